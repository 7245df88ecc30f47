/*
 * Describes one health aspect's state for a phone, optionally tied to a vehicle and an employee,
 * as a plain object ready for JSON. It is built either from a database row or from an Aspect, its
 * WrappedState and an optional AspectExtra. The concrete subtype of the AspectExtra decides which
 * extra fields get filled. toString turns the numeric aspect id back into an Aspect so that log
 * lines are readable.
 */
package com.sybetor.json;

import android.database.Cursor;

import com.sybetor.enums.Aspect;
import com.sybetor.model.WrappedState;
import com.sybetor.util.healthstate.AspectExtra;
import com.sybetor.util.healthstate.ConnectivityAspectExtra;
import com.sybetor.util.healthstate.EdcAspectExtra;
import com.sybetor.util.healthstate.EldAspectExtra;
import com.sybetor.util.healthstate.ExtendedAspectExtra;
import com.sybetor.util.healthstate.GpsAspectExtra;
import com.sybetor.util.healthstate.MemoryAspectExtra;

public class JsonAspectState {
    private int aspectId;
    private long phoneId;
    /**
     * Boxed so that a missing vehicle is represented as null, whereas the primitive phoneId falls
     * back to 0.
     */
    private Long vehicleId;
    private long startTimestamp;
    private String state;
    /**
     * Holds an EDC ssid or, when built from an ELD extra, that extra's module id.
     */
    private String ssId;
    private String additionalData;
    /**
     * Boxed for the same reason as vehicleId: an absent employee stays null.
     */
    private Long employeeId;

    public void setAspectId(int aspectId) {
        this.aspectId = aspectId;
    }

    public void setPhoneId(long phoneId) {
        this.phoneId = phoneId;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSsId(String ssId) {
        this.ssId = ssId;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public int getAspectId() {
        return aspectId;
    }

    public long getPhoneId() {
        return phoneId;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public String getState() {
        return state;
    }

    public String getSsId() {
        return ssId;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public JsonAspectState() {
    }

    /**
     * Reads the cursor's current row by column name. vehicle_id and employee_id are checked with
     * isNull first, so a NULL column stays null instead of being read as a number.
     */
    public JsonAspectState(Cursor cursor) {
        aspectId = cursor.getInt(cursor.getColumnIndex("aspect_id"));
        phoneId = cursor.getLong(cursor.getColumnIndex("phone_id"));
        if (cursor.isNull(cursor.getColumnIndex("vehicle_id"))){
            vehicleId = null;
        } else {
            vehicleId = cursor.getLong(cursor.getColumnIndex("vehicle_id"));
        }
        startTimestamp = cursor.getLong(cursor.getColumnIndex("start_timestamp_utc"));
        state = cursor.getString(cursor.getColumnIndex("aspect_state"));
        ssId = cursor.getString(cursor.getColumnIndex("edc_ssid"));
        additionalData = cursor.getString(cursor.getColumnIndex("additional_data"));
        if (cursor.isNull(cursor.getColumnIndex("employee_id"))){
            employeeId = null;
        } else {
            employeeId = cursor.getLong(cursor.getColumnIndex("employee_id"));
        }
    }

    /**
     * aspect and wrappedState must be non-null. With a null aspectExtra, phoneId stays 0 and
     * vehicleId, additionalData, ssId and employeeId all stay null.
     */
    public JsonAspectState(Aspect aspect, WrappedState wrappedState, AspectExtra aspectExtra) {
        aspectId = aspect.getId();
        state = wrappedState.getState();
        startTimestamp = wrappedState.getTimestamp();
        if (aspectExtra != null) {
            phoneId = aspectExtra.phoneId;
            vehicleId = aspectExtra.vehicleId;
            additionalData = aspectExtra.additionalData;
            // Called after the common fields are copied, so only the subtype-specific values are
            // left to fill.
            fillAdditional(aspectExtra);
        }
    }

    /**
     * Tests the extra against each known subtype in turn and takes the first match. EDC and ELD
     * extras fill ssId as well as employeeId, the other four subtypes fill only employeeId, and an
     * extra of any other type leaves both fields untouched.
     */
    private void fillAdditional(AspectExtra aspectExtra) {
        if (aspectExtra instanceof EdcAspectExtra) {
            ssId = ((EdcAspectExtra) aspectExtra).ssId;
            this.employeeId = ((EdcAspectExtra) aspectExtra).employeeId;
        } else if (aspectExtra instanceof MemoryAspectExtra) {
            this.employeeId = ((MemoryAspectExtra) aspectExtra).employeeId;
        } else if (aspectExtra instanceof GpsAspectExtra) {
            this.employeeId = ((GpsAspectExtra) aspectExtra).employeeId;
        } else if (aspectExtra instanceof EldAspectExtra) {
            ssId = ((EldAspectExtra) aspectExtra).moduleId;
            this.employeeId = ((EldAspectExtra) aspectExtra).employeeId;
        } else if (aspectExtra instanceof ConnectivityAspectExtra) {
            this.employeeId = ((ConnectivityAspectExtra) aspectExtra).employeeId;
        } else if (aspectExtra instanceof ExtendedAspectExtra) {
            this.employeeId = ((ExtendedAspectExtra) aspectExtra).employeeId;
        }
    }

    @Override
    public String toString() {
        // Aspect.getById converts the stored id back into its enum for display, while every other
        // field is printed as stored.
        return String.format("JsonAspectState{aspect=%s, phoneId=%s, vehicleId=%s, startTimestamp=%s, state=%s, additionalData=%s, ssId=%s, employeeId=%s}", Aspect.getById(aspectId), phoneId, vehicleId, startTimestamp, state, additionalData, ssId, employeeId);
    }

}
