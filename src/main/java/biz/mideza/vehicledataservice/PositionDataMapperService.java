package biz.mideza.vehicledataservice;

import android.content.Intent;

import biz.mideza.vehicledataservice.domain.PositionData;
import biz.mideza.vehicledataservice.util.DateUtil;

/**
 * Maps {@link biz.mideza.vehicledataservice.domain.PositionData} to Android
 * {@link Intent}s. All of the domain object's fields are mapped to Intent
 * 'extras'. For example, the
 * {@link biz.mideza.vehicledataservice.domain.PositionData#getLongitude()}
 * method corresponds to the "longitudeDecimalDegrees" key in an Intent.
 * <p/>
 * The public static {@code map} method accepts a domain object and places
 * that object's field values into a given Intent.
 */
public class PositionDataMapperService extends DomainMapperService {

    /**
     * Puts values of a {@link biz.mideza.vehicledataservice.domain.PositionData}
     * into a given {@link Intent}. For example, the {@link biz.mideza.vehicledataservice.domain.PositionData#getLongitude() }
     * value will get placed into the Intent using the "longitudeDecimalDegrees" key.
     *
     * @param positionData
     *            the positionData
     * @param intent
     *            the Intent
     */
    public static void map(PositionData positionData, Intent intent) {
        // Each field is written independently; unlike the other mappers, no value here is tied to
        // its own timestamp.
        if (positionData.getLatitude() != null) {
            intent.putExtra("latitudeDecimalDegrees", positionData.getLatitude());
        }
        if (positionData.getLongitude() != null) {
            intent.putExtra("longitudeDecimalDegrees", positionData.getLongitude());
        }
        if (positionData.getGpsFixAccuracyMeters() != null) {
            intent.putExtra("gpsFixAccuracyMeters",
                    positionData.getGpsFixAccuracyMeters());
        }
        // The fix time is stored under "timeOfFixUtc", a name that differs from the getter.
        if (positionData.getPositionTimestampUTC() != null) {
            intent.putExtra("timeOfFixUtc",
                    DateUtil.formatDate(positionData.getPositionTimestampUTC()));
        }
    }

    /**
     * Creates a new {@link biz.mideza.vehicledataservice.domain.PositionData} from the given
     * {@link Intent}. Values for the PositionData are expected to be placed in
     * the Intent using specific keys.
     *
     * @param intent
     *            the Intent
     *
     * @return the new PositionData
     */
    public static PositionData createPositionData(Intent intent) {
        PositionData posData = new PositionData();
        // A missing coordinate, absent or put as null (as the broadcaster does before the first
        // fix), is left unset, so getLatitude then returns null.
        if (intent.getSerializableExtra("latitudeDecimalDegrees") != null) {
            posData.setLatitude(intent.getDoubleExtra("latitudeDecimalDegrees", -1.0));
        }
        if (intent.getSerializableExtra("longitudeDecimalDegrees") != null) {
            posData.setLongitude(intent.getDoubleExtra("longitudeDecimalDegrees", -1.0));
        }
        // The Double overload of the setter is chosen here; a missing accuracy reads back as -1.0.
        posData.setGpsFixAccuracyMeters(intent.getDoubleExtra("gpsFixAccuracyMeters",-1.0));

        posData.setPositionTimestampUTC(parseDateString(intent, "timeOfFixUtc"));

        // map never writes "gpsTime", so this is null unless another writer puts that key.
        posData.setGpsTimestampUTC(parseDateString(intent, "gpsTime"));

        return posData;
    }
}
