package biz.mideza.vehicledataservice.domain;

import biz.mideza.vehicledataservice.util.LogUtil;
import biz.mideza.vehicledataservice.v1.DeprecatedPositionData;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Raw position data.
 */
public class PositionData extends DeprecatedPositionData {

    /**
     * Constant for converting HDOP to a calculated GPS accuracy
     */
    private static final float HDOP_TO_ACCURACY_CONVERSION_FACTOR = 5.0f;

    /**
     * All fields are nullable; null means not set, and toString and the mapper treat it that way.
     */
    private Double latitude;
    private Double longitude;
    private Double gpsFixAccuracyMeters;
    private Date positionTimestampUTC;
    /**
     * Named gpsTimestamp but exposed through get/setGpsTimestampUTC.
     */
    private Date gpsTimestamp;

    public PositionData() {
        super();
    }

    /**
     * @return the latitude, or null if it has not been set
     */
    public Double getLatitude() {
        return latitude;
    }

    /**
     * Sets the latitude.
     *
     * @param latitude the latitude
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * @return the longitude, or null if it hasn't been set
     */
    public Double getLongitude() {
        return longitude;
    }

    /**
     * Sets the longitude.
     *
     * @param longitude the longitude
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     *
     * @return The GPS fix accuracy in meters, or null if it hasn't been set
     */
    public Double getGpsFixAccuracyMeters () { return gpsFixAccuracyMeters; }

    /**
     * Sets the GpsFixAccuracyMeters, the accuracy of the GPS fix.
     * @param gpsFixAccuracyMeters the fix accuracy in meters
     */
    public void setGpsFixAccuracyMeters(Float gpsFixAccuracyMeters) {
        // Widens the float through BigDecimal; the stored double is the exact binary value of the
        // float, so 0.1f becomes about 0.10000000149.
        BigDecimal accuracy = new BigDecimal(gpsFixAccuracyMeters);
        this.gpsFixAccuracyMeters = accuracy.doubleValue();
    }

    /**
     * This overload accepts null and stores it as-is.
     */
    public void setGpsFixAccuracyMeters(Double gpsFixAccuracyMeters) {
        this.gpsFixAccuracyMeters = gpsFixAccuracyMeters;
    }

    /**
     * Sets the GPS fix accuracy from an HDOP value, assuming a constant ratio.
     * @param HDOP The horizontal dilution of position
     */
    public void setGpsFixAccuracyFromHDOP(Double HDOP) {
        // Example: HDOP 2.0 gives 10.0 m. A null HDOP throws NullPointerException on unboxing.
        this.gpsFixAccuracyMeters = HDOP * HDOP_TO_ACCURACY_CONVERSION_FACTOR;
    }

    /**
     * Gets the timestamp indicating the most recent time position was updated.
     *
     * @return the position timestamp, or null if it hasn't been set
     */
    public Date getPositionTimestampUTC() {
        return positionTimestampUTC;
    }

    /**
     * Sets the timestamp indicating when the most recent position update occurred.
     *
     * @param positionTimestampUTC the position timestamp
     */
    public void setPositionTimestampUTC(Date positionTimestampUTC) {
        this.positionTimestampUTC = positionTimestampUTC;
    }

    /**
     * Sets the timestamp indicating the GPS time from the fix
     *
     * @param gpsTimestamp timestamp of GPS fix
     */
    public void setGpsTimestampUTC(Date gpsTimestamp) { this.gpsTimestamp = gpsTimestamp; }

    /**
     * Gets the timestamp indicating the GPS time for this position fix.
     * @return Date indicating the GPS time, null if not set
     */
    public Date getGpsTimestampUTC() { return this.gpsTimestamp; }

    /**
     * Gets the HDOP, derived from the GPS fix accuracy using a constant ratio.
     *
     * @deprecated use the gpsFixAccuracyMeters field instead.
     *
     * @return the HDOP, or null if it hasn't been set
     */
    @Deprecated
    public Float getHDOP() {
        if (gpsFixAccuracyMeters == null) {
            return null;
        } else {
            // Reverses setGpsFixAccuracyFromHDOP, computed in float: 10.0 m gives HDOP 2.0.
            return gpsFixAccuracyMeters.floatValue() / HDOP_TO_ACCURACY_CONVERSION_FACTOR;
        }
    }

    @Override
    public String toString() {
        StringBuilder output = new StringBuilder();

        // All three lines use the position timestamp, since latitude, longitude and accuracy share
        // one fix time.
        output.append(
                LogUtil.logFormatTwoColumns("positionData", "gpsFixMeters", LogUtil
                        .logFormatDouble(getGpsFixAccuracyMeters()), getPositionTimestampUTC()));

        output.append(
                LogUtil.logFormatTwoColumns("", "latitude", LogUtil
                        .logFormatDouble(getLatitude()), getPositionTimestampUTC()));

        output.append(
                LogUtil.logFormatTwoColumns("", "longitude", LogUtil
                        .logFormatDouble(getLongitude()), getPositionTimestampUTC()));
        return output.toString();
    }
}
