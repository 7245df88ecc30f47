/*
 * Formats and parses UTC timestamps with two patterns: an ISO-8601 style with milliseconds and a
 * trailing Z for data exchange, and a dash-joined style for logs. Each thread lazily builds its
 * own SimpleDateFormat on first use and caches it in a ThreadLocal, because a SimpleDateFormat
 * holds mutable parsing state and must not be shared between threads.
 */
package biz.mideza.vehicledataservice.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    public static final String ISO8601_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    public static ThreadLocal<DateFormat> utcDateFormat = new ThreadLocal<DateFormat>();

    private static ThreadLocal<DateFormat> logDateFormat = new ThreadLocal<DateFormat>();

    public static String logDateFormater (Date date){
        return getLogDateFormatter().format(date);
    }

    private static DateFormat getLogDateFormatter() {
        DateFormat formatter = logDateFormat.get();
        if(formatter == null) {
            formatter = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss", Locale.US);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            logDateFormat.set(formatter);
        }
        return formatter;
    }

    private static DateFormat getDatetimeFormatter() {
        DateFormat formatter = utcDateFormat.get();
        if(formatter == null) {
            formatter = new SimpleDateFormat(ISO8601_DATE_FORMAT, Locale.US);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            utcDateFormat.set(formatter);
        }
        return formatter;
    }

    public static String formatDate (Date date) {
        String strDate = "";
        if (date != null) {
            strDate = getDatetimeFormatter().format(date);
        }
        return strDate;
    }

    /**
     * Never returns null: a null string or one that fails to parse yields the epoch date, so
     * callers cannot tell a bad input from a real epoch value.
     */
    public static Date parseDate(String strDate) {
        Date date = new Date(0);
        if (strDate == null)
            return date;

        try {
            // The exact pattern is 24 characters long; a longer string keeps its first 22
            // characters, which end after two fractional digits, and gets Z appended, so a
            // 27-character value with six fractional digits becomes 23 characters.
            if(strDate.length() > 24)
                strDate = strDate.substring(0, 22) + "Z"; // Truncate overlong timestamps before parsing
            date =  getDatetimeFormatter().parse(strDate);
        } catch (ParseException e) {
            // Falls back to the epoch date
        }
        return date;
    }
}
