/*
 * Builds fixed-width text fragments for log output: each formatter turns a null value into an
 * empty string and otherwise pads it to a fixed column width, with dates shown through DateUtil's
 * UTC log pattern. logFormatTwoColumns joins a keyword, sensor, data value and timestamp into one
 * padded line, and printIgnitionChangeLog logs the broadcaster's string form under the caller's
 * class name.
 */
package biz.mideza.vehicledataservice.util;

import android.app.Application;

import biz.mideza.integrationbroadcaster.IntegrationBroadcaster;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogUtil {

    private static final String NULL_VALUE              = "";
    /**
     * Three decimals, right-aligned in 20 characters, so 12.5 becomes fourteen spaces followed by
     * 12.500.
     */
    private static final String logFormatDouble         = "%20.3f";
    private static final String logFormatString         = "%20s";
    private static final String logFormatTwoColumns     = "%15s[%12s:%20s ][%20s ]%n";


    public static String logFormatTwoColumns(String keyword, String sensor, String data, Date timestamp) {

        // A null or empty data value drops the whole line, keyword and timestamp included, rather
        // than printing an empty column.
        if (data == null || data.equals(NULL_VALUE))
            return "";

        // A non-empty keyword gets a trailing colon; a null or empty keyword becomes an empty
        // string so the format never prints null.
        if( keyword != null && !"".equals(keyword) )
            keyword = keyword + ":";
        else
            keyword = "";
        return String.format(logFormatTwoColumns, keyword, sensor, data, logFormatDate(timestamp));
    }

    public static String logFormatDate(Date timeStamp) {
        return timeStamp == null ? NULL_VALUE : DateUtil.logDateFormater(timeStamp);
    }

    public static String logFormatDouble(Double value) {
        return value == null ? NULL_VALUE : String.format(logFormatDouble,value);
    }

    public static String logFormatInteger(Integer value) {
        return value == null ? NULL_VALUE : String.format(logFormatString, value);
    }

    public static String logFormatBoolean(Boolean value) {
        return value == null ? NULL_VALUE : String.format(logFormatString, value);
    }

    public static void printIgnitionChangeLog(Application application) {
        // Stack frame 1 is the method that called this one, so the entry goes to that caller's
        // logger rather than to LogUtil's.
        final String guilty = new Exception().getStackTrace()[1].getClassName();
        final Logger logger = LoggerFactory.getLogger(guilty);
        logger.info("Ignition Change:\n" + IntegrationBroadcaster.getInstance(application));
    }
}
