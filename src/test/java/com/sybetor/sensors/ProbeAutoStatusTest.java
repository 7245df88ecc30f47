/*
 * Walks the probe manager through one pour. Login turns the probe setup into a map from sensor
 * status codes to status ids. A BEGIN_POUR load status in probe data then triggers the mapped
 * BEGIN_WORK auto status. After that, supplemental data infers the end of the pour and queues it.
 * The steps must run in order: each processStatus call sets the status the next step starts from,
 * and the triggered auto statuses are cleared before moving on.
 */
package com.sybetor.sensors;

import com.sybetor.status.AutoStatusChange;
import com.sybetor.drs.ProbeManager;
import com.sybetor.drs.SensorEndPourStatusHealth;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.json.JsonProbeData;
import com.sybetor.model.TrakitLocation;
import com.torveren.model.common.JsonProbeSupplementalDataDTO;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The fleet's operator gives the vehicle a probe licence and its auto statuses, which login applies
 * (ProbeManager.initialize); then, as GpsData drives the probe manager, probe load statuses become auto status
 * changes, and the end of the pour is inferred from the drum turning back to charging and the truck driving off.
 */
public class ProbeAutoStatusTest extends SensorTestBase {

    /**
     * Each id serves as both statusId and statusNum; status() pairs them with the meaning ids 8, 9
     * and 10 that processStatus receives.
     */
    private static final int ARRIVE_JOB = 208, BEGIN_WORK = 209, END_WORK = 210;

    /** The probe setup as the login reply carries it: the licence, the statuses and the sensor statuses they answer. */
    private static final String PROBE = "{\"hasProbeLicense\":true,\"statuses\":[" + status(ARRIVE_JOB, 8) + ","
            + status(BEGIN_WORK, 9) + "," + status(END_WORK, 10) + "],\"jsonAutoStatus\":{\"sensorStatusIdToStatusIdMap\":{\""
            + SensorStatusType.BEGIN_POUR.getCode() + "\":" + BEGIN_WORK + ",\"" + SensorStatusType.END_POUR.getCode() + "\":"
            + END_WORK + "}}}";

    @Test
    public void beginPourStatusAndInferredEndPour() throws Exception {
        login(PROBE);
        ProbeManager probe = ProbeManager.getInstance();
        // Sets the current status to ARRIVE_JOB, meaning 8, at 1 000 ms, before any probe data
        // arrives.
        probe.processStatus(8, ARRIVE_JOB, 1_000L);

        // the probe reports the pour began
        probe.handleProbeData(1, "<x/>", null, data(2_000, -3.0, SensorStatusType.BEGIN_POUR.getCode()), start.application());
        List<AutoStatusChange> changes = new ArrayList<>();
        // Drains the triggered auto statuses into the list. Exactly one is expected, the
        // BEGIN_WORK mapped from BEGIN_POUR.
        ProbeManager.processAutoStatuses(changes::addAll);
        assertEquals(1, changes.size());
        assertEquals(BEGIN_WORK, changes.get(0).getStatusId());
        // Clears the trigger and then records BEGIN_WORK at 2 000 ms, so the later data is judged
        // from the begin-work state.
        probe.clearTriggeredAutoStatuses();
        probe.processStatus(9, BEGIN_WORK, 2_000L);

        // the drum turns back to charging at 3 s; the truck drives off at 20 m/s at 4 s
        JsonProbeSupplementalDataDTO charging = probe.handleSupplementalData(2, "<x/>", null, data(3_000, 2.0, null));
        // The drum RPM went from -3.0 during the pour to 2.0 here, and the end of pour is stamped
        // with this record's time, 3 000 ms.
        assertEquals(Long.valueOf(3_000), charging.getEndPourTimestamp());
        android.location.Location fix = new android.location.Location("gps");
        fix.setSpeed(20f);
        TrakitLocation moving = new TrakitLocation(fix);
        // The next record at 4 000 ms comes with a 20 m/s fix. It confirms the end with SUCCESS
        // health, while the timestamp stays at the earlier 3 000 ms.
        JsonProbeSupplementalDataDTO driving = probe.handleSupplementalData(3, "<x/>", moving, data(4_000, 2.0, null));
        assertEquals(SensorEndPourStatusHealth.SUCCESS, driving.getEndPourHealth());
        assertEquals(Long.valueOf(3_000), driving.getEndPourTimestamp());
        // queued for the next GPS-fix message (ProbeManager.getAdditionalData)
        assertEquals(1, ProbeManager.getSupplementalDataList().size());
    }

    /**
     * Builds a minimal probe record. A null load status means the record reports none.
     */
    private static JsonProbeData data(long time, double rpm, Integer loadStatus) {
        JsonProbeData d = new JsonProbeData();
        d.setTimestamp(time);
        d.setDrumRPM(rpm);
        d.setLoadStatus(loadStatus);
        return d;
    }

    private static String status(int statusId, int meaningId) {
        return "{\"statusId\":" + statusId + ",\"statusNum\":" + statusId + ",\"statusMeaningId\":" + meaningId
                + ",\"eod\":false,\"hideStatusButton\":false,\"supportPreviousStatus\":false,\"allowSwap\":false}";
    }
}
