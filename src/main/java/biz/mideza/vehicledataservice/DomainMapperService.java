package biz.mideza.vehicledataservice;

import android.content.Intent;

import biz.mideza.vehicledataservice.util.DateUtil;

import java.util.Date;

/**
 * Abstract superclass containing convenience methods that can be used by
 * concrete domain mapper services.
 */
public abstract class DomainMapperService {

    /**
     * Parses a date string out of the given Intent. If the date string was never
     * placed into the Intent, null will be returned. All of the date strings
     * managed by this service are expected to be UTC time.
     *
     * @param intent the Intent
     * @param dateKey the key for looking up the date string in the Intent
     * @return the corresponding Date object. This can be null if the date
     *         String referenced by the key was not found in the Intent.
     */
    protected static Date parseDateString(Intent intent, String dateKey) {
        // A missing key and an extra stored under another type both come back null here, so the
        // caller cannot tell them apart.
        String date = intent.getStringExtra(dateKey);
        if (date == null) {
            return null;
        }
        // Only non-null strings reach the parser; what it does with a malformed string is left to
        // DateUtil.
        return DateUtil.parseDate(date);
    }
}
