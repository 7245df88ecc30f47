package biz.mideza.vehicledataservice;

import android.content.Intent;

import biz.mideza.vehicledataservice.domain.VehicleStatus;
import biz.mideza.vehicledataservice.util.DateUtil;

/**
 * Maps {@link VehicleStatus} to Android {@link Intent}s. All of the domain
 * object's fields are mapped to Intent 'extras'. For example, the
 * {@link VehicleStatus#isBlackBoxConnected()} method corresponds to the
 * "blackBoxConnected" key in an Intent.
 * <p/>
 * The public static {@code map} method accepts a domain object and places
 * that object's field values into a given Intent.
 */
public class VehicleStatusMapperService extends DomainMapperService {

    /**
     * Puts values of a {@link VehicleStatus} into a given {@link Intent}. For
     * example, the {@link VehicleStatus#isBlackBoxConnected()} value will get
     * placed into the Intent using the "blackBoxConnected" key.
     *
     * @param vehicleStatus
     *            the VehicleStatus
     * @param intent
     *            the Intent
     */
    public static void map(VehicleStatus vehicleStatus, Intent intent) {
        // Only the timestamp is checked; if isBlackBoxConnected is null, putExtra receives a null
        // Boolean under this key.
        if (vehicleStatus.getBlackBoxConnectedTimestampUTC() != null) {
            intent.putExtra("blackBoxConnected", vehicleStatus.isBlackBoxConnected());
            intent.putExtra("blackBoxConnectionTimestampUtc",
                    DateUtil.formatDate(vehicleStatus.getBlackBoxConnectedTimestampUTC()));
        }

        // For the other flags both the value and its timestamp must be present before either is
        // written.
        if ((vehicleStatus.isECMConnected() != null) &&
                (vehicleStatus.getECMConnectedTimestampUTC() != null)) {
            intent.putExtra("ecmConnected", vehicleStatus.isECMConnected());
            intent.putExtra("ecmConnectionTimestampUtc",
                    DateUtil.formatDate(vehicleStatus.getECMConnectedTimestampUTC()));
        }

        if ((vehicleStatus.isIgnitionOn() != null) &&
                (vehicleStatus.getIgnitionOnTimestampUTC() != null)) {
            intent.putExtra("ignitionOn", vehicleStatus.isIgnitionOn());
            intent.putExtra("ignitionTimestampUtc",
                    DateUtil.formatDate(vehicleStatus.getIgnitionOnTimestampUTC()));
        }

        if ((vehicleStatus.isEngineOn() != null) &&
                (vehicleStatus.getEngineOnTimestampUTC() != null)) {
            intent.putExtra("engineOn", vehicleStatus.isEngineOn());
            intent.putExtra("engineTimestampUtc",
                    DateUtil.formatDate(vehicleStatus.getEngineOnTimestampUTC()));
        }

        if ((vehicleStatus.getVehicleId() != null) &&
                (vehicleStatus.getVehicleIdTimestampUTC() != null)) {
            intent.putExtra("vehicleID", vehicleStatus.getVehicleId());
            intent.putExtra("vehicleIDTimestampUtc",
                    DateUtil.formatDate(vehicleStatus.getVehicleIdTimestampUTC()));
        }

        if ((vehicleStatus.getVin() != null) &&
                (vehicleStatus.getVinTimestampUTC() != null)) {
            intent.putExtra("vin", vehicleStatus.getVin());
            intent.putExtra("vinTimestampUtc",
                    DateUtil.formatDate(vehicleStatus.getVinTimestampUTC()));
        }

        // Written as an Integer, so it must be read back with getIntExtra as below.
        if ((vehicleStatus.getTimeSinceEngineStartSeconds() != null) &&
                (vehicleStatus.getTimeSinceEngineStartTimestampUTC() != null)) {
            intent.putExtra("timeSinceEngineStartSeconds",
                    vehicleStatus.getTimeSinceEngineStartSeconds());
            intent.putExtra("timeSinceEngineStartTimestampUtc",
                    DateUtil.formatDate(vehicleStatus.getTimeSinceEngineStartTimestampUTC()));
        }

    }

    /**
     * Creates a new {@link VehicleStatus} from the given {@link Intent}. Values
     * for the VehicleStatus are expected to be placed in the Intent using
     * specific keys. Note that for boolean values, their default will be set to
     * false.
     *
     * @param intent
     *            the Intent
     *
     * @return the new VehicleStatus
     */
    public static VehicleStatus createVehicleStatus(Intent intent) {
        VehicleStatus vehicleStatus = new VehicleStatus();

        // A missing flag reads as false, so absence cannot be told from a real false; the
        // timestamp being null is the only sign it was not sent.
        vehicleStatus.setBlackBoxConnected(intent.getBooleanExtra("blackBoxConnected", false));
        vehicleStatus.setBlackBoxConnectedTimestampUTC(parseDateString(intent, "blackBoxConnectionTimestampUtc"));

        vehicleStatus.setECMConnected(intent.getBooleanExtra("ecmConnected",false));
        vehicleStatus.setECMConnectedTimestampUTC(parseDateString(intent,"ecmConnectionTimestampUtc"));

        vehicleStatus.setIgnitionOn(intent.getBooleanExtra("ignitionOn",false));
        vehicleStatus.setIgnitionOnTimestampUTC(parseDateString(intent, "ignitionTimestampUtc"));

        vehicleStatus.setEngineOn(intent.getBooleanExtra("engineOn", false));
        vehicleStatus.setEngineOnTimestampUTC(parseDateString(intent, "engineTimestampUtc"));

        vehicleStatus.setVehicleId(intent.getStringExtra("vehicleID"));
        vehicleStatus.setVehicleIdTimestampUTC(parseDateString(intent, "vehicleIDTimestampUtc"));

        vehicleStatus.setVin(intent.getStringExtra("vin"));
        vehicleStatus.setVinTimestampUTC(parseDateString(intent, "vinTimestampUtc"));

        // A missing duration becomes -1 rather than null.
        vehicleStatus.setTimeSinceEngineStartSeconds(intent.getIntExtra("timeSinceEngineStartSeconds",-1));
        vehicleStatus.setTimeSinceEngineStartTimestampUTC(parseDateString(intent,"timeSinceEngineStartTimestampUtc"));

        return vehicleStatus;
    }
}
