package biz.mideza.vehicledataservice;

import android.content.Intent;

import biz.mideza.vehicledataservice.domain.VehicleData;
import biz.mideza.vehicledataservice.util.DateUtil;

/**
 * Maps {@link VehicleData} to Android {@link Intent}s. All of the domain
 * object's fields are mapped to Intent 'extras'. For example, the
 * {@link VehicleData#getOdometer()} method corresponds to the "odometerKm" key
 * in an Intent.
 * <p/>
 * The public static {@code map} method accepts a domain object and places
 * that object's field values into a given Intent.
 */
public class VehicleDataMapperService extends DomainMapperService {

    /**
     * Puts values of a {@link VehicleData} into a given {@link Intent}. For
     * example, the {@link VehicleData#getOdometer()} value will get placed into
     * the Intent using the "odometerKm" key.
     *
     * @param vehicleData
     *            the VehicleData
     * @param intent
     *            the Intent
     */
    public static void map(VehicleData vehicleData, Intent intent) {
        // Odometer, speed and engine hours are each sent only with their timestamp; a value
        // lacking its time is dropped.
        if ((vehicleData.getOdometer() != null) && (vehicleData.getOdometerTimestampUTC() != null)) {
            intent.putExtra("odometerKm", vehicleData.getOdometer());
            intent.putExtra("odometerTimestampUtc",
                    DateUtil.formatDate(vehicleData.getOdometerTimestampUTC()));
        }
        if ((vehicleData.getSpeed() != null) && (vehicleData.getSpeedTimestampUTC() != null)) {
            intent.putExtra("roadSpeedKmh", vehicleData.getSpeed());
            intent.putExtra("roadSpeedTimestampUtc",
                    DateUtil.formatDate(vehicleData.getSpeedTimestampUTC()));
        }
        if ((vehicleData.getEngineHours() != null) &&
                (vehicleData.getEngineHoursTimestampUTC() != null)) {
            intent.putExtra("engineHours", vehicleData.getEngineHours());
            intent.putExtra("engineHoursTimestampUtc",
                    DateUtil.formatDate(vehicleData.getEngineHoursTimestampUTC()));
        }
    }

    /**
     * Creates a new {@link VehicleData} from the given {@link Intent}. Values
     * for the VehicleData are expected to be placed in the Intent using
     * specific keys.
     *
     * @param intent
     *            the Intent
     *
     * @return the new VehicleData
     */
    public static VehicleData createVehicleData(Intent intent) {
        VehicleData vehicleData = new VehicleData();
        // Missing numbers become -1.0, not null, so readers should check the matching timestamp
        // for presence instead of testing for null.
        vehicleData.setOdometer(intent.getDoubleExtra("odometerKm",-1.0));
        vehicleData.setOdometerTimestampUTC(parseDateString(intent, "odometerTimestampUtc"));
        vehicleData.setSpeed(intent.getDoubleExtra("roadSpeedKmh",-1.0));
        vehicleData.setSpeedTimestampUTC(parseDateString(intent, "roadSpeedTimestampUtc"));
        vehicleData.setEngineHours(intent.getDoubleExtra("engineHours",-1.0));
        vehicleData.setEngineHoursTimestampUTC(parseDateString(intent, "engineHoursTimestampUtc"));

        return vehicleData;
    }
}
