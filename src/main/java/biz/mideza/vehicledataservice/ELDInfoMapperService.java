package biz.mideza.vehicledataservice;

import android.content.Intent;

import biz.mideza.vehicledataservice.domain.ELDInfo;
import biz.mideza.vehicledataservice.util.DateUtil;

/**
 * Maps {@link biz.mideza.vehicledataservice.domain.ELDInfo} to Android
 * {@link Intent}s. All of the domain object's fields are mapped to Intent
 * 'extras'. For example, the
 * {@link biz.mideza.vehicledataservice.domain.ELDInfo#getEldIdentifier()}
 * method corresponds to the "eldIdentifier" key in an Intent.
 * <p/>
 * The public static {@code map} method accepts a domain object and places
 * that object's field values into a given Intent.
 */
public class ELDInfoMapperService extends DomainMapperService {

    /**
     * Puts values of a {@link ELDInfo} into a given {@link Intent}. For
     * example, the {@link ELDInfo#getEldIdentifier()} value will get placed into the
     * Intent using the "eldIdentifier" key.
     *
     * @param eldInfo
     *            the ELDInfo
     * @param intent
     *            the Intent
     */
    public static void map(ELDInfo eldInfo, Intent intent) {

        // A value is written only together with its timestamp, so a reader never sees an
        // identifier without the time it was taken.
        if ((eldInfo.getEldIdentifier() != null) &&
                (eldInfo.getEldIdentifierTimestampUTC() != null)) {
            intent.putExtra("eldIdentifier", eldInfo.getEldIdentifier());
            // Dates travel as formatted strings and must be read back through parseDateString with
            // the same key.
            intent.putExtra("eldIdentifierTimestampUtc",
                    DateUtil.formatDate(eldInfo.getEldIdentifierTimestampUTC()));
        }

        // Same pairing rule as above: a provider without a timestamp is dropped entirely.
        if ((eldInfo.getEldProvider() != null) &&
                (eldInfo.getEldProviderTimeStampUTC() != null)) {
            intent.putExtra("eldProvider", eldInfo.getEldProvider());
            intent.putExtra("eldProviderTimestampUtc", DateUtil
                    .formatDate(eldInfo.getEldProviderTimeStampUTC()));
        }

        // The extra keys use "ID" in upper case here, unlike the getter names; createELDInfo must
        // match them exactly.
        if ((eldInfo.getEldRegistrationId() != null) &&
                (eldInfo.getEldRegistrationIdTimestampUTC() != null)) {
            intent.putExtra("eldRegistrationID",
                    eldInfo.getEldRegistrationId());
            intent.putExtra("eldRegistrationIDTimestampUtc", DateUtil
                    .formatDate(eldInfo.getEldRegistrationIdTimestampUTC()));
        }
    }

    /**
     * Creates a new {@link ELDInfo} from the given {@link Intent}. Values
     * for the ELDInfo are expected to be placed in the Intent using
     * specific keys.
     *
     * @param intent
     *            the Intent
     *
     * @return the new ELDInfo
     */
    public static ELDInfo createELDInfo(Intent intent) {
        ELDInfo eldInfo = new ELDInfo();
        // Absent string extras come back as null, so an empty Intent yields an ELDInfo with every
        // field null.
        eldInfo.setEldIdentifier(intent.getStringExtra("eldIdentifier"));
        eldInfo.setEldIdentifierTimestampUTC(parseDateString(intent, "eldIdentifierTimestampUtc"));
        eldInfo.setEldProvider(intent.getStringExtra("eldProvider"));
        // The key is "Timestamp" while the domain getter spells it "TimeStamp"; only the key
        // matters for the round trip.
        eldInfo.setEldProviderTimeStampUTC(parseDateString(intent, "eldProviderTimestampUtc"));
        eldInfo.setEldRegistrationId(intent.getStringExtra("eldRegistrationID"));
        eldInfo.setEldRegistrationIdTimestampUTC(parseDateString(intent, "eldRegistrationIDTimestampUtc"));
        return eldInfo;
    }
}
