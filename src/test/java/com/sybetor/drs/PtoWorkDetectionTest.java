/*
 * Checks, under Robolectric, how the stored PTO manager turns PTO on/off samples into begin-work
 * and end-work statuses. Each test stores or selects a manager, lets DrsManagerAccess create it on
 * demand, and gives it a ticket and an arrive-job status. It then feeds samples through
 * DrumStatusDetectionTest.feed, which returns the status ids each sample produced. The event rows
 * the manager saved in DrsDataDB are read back afterwards to check health, timestamps, sensor type
 * and work id.
 */
package com.sybetor.drs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.sybetor.database.DrsDataDB;
import com.sybetor.json.JsonDRSData;
import com.sybetor.model.SensorType;
import com.torveren.model.server.JsonAutoStatusDTO;
import com.torveren.model.server.emptylists.StatusDTO;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Driven through the app's classes under Robolectric: PTO samples fed through
 * DrsManagerAccess to the stored PTO manager give begin work after the PTO has been on for the
 * 4 s debounce at the job, and end work, stamped when the PTO went off, after it has been off for
 * 4 s.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DrumStatusDetectionTest.DrsApplication.class)
public class PtoWorkDetectionTest {

	/**
	 * Status ids 308 to 311 are paired with meaning ids 8 to 11 in storeConfiguredPtoManager. 309
	 * and 310 are also the statuses that sensor statuses 2 and 3 map to.
	 */
	private static final int ARRIVE_JOB = 308, BEGIN_WORK = 309, END_WORK = 310, DEPART_JOB = 311;
	/**
	 * Base sample time in epoch milliseconds; every sample and status time below is an offset from
	 * it.
	 */
	private static final long T0 = 1_700_000_000_000L;

	private final Context context = RuntimeEnvironment.getApplication();
	private final DrsDataDB db = new DrsDataDB(context);

	/**
	 * Turns on-demand creation off after each test, so a later test starts without it.
	 */
	@After
	public void release() {
		DrsManagerAccess.setCreateOnDemand(context, false);
	}

	@Test
	public void ptoOnAtTheJobBeginsWorkAndPtoOffEndsIt() throws Exception {
		storeConfiguredPtoManager();

		DrsManagerAccess.setCreateOnDemand(context, true);
		assertTrue(DrsManagerAccess.isAlwaysProcess());
		// The ticket T5_1_1; the saved rows later carry work id T5 from it.
		DrsManagerAccess.processTrackitInterface(context, "T5_1_1", null);
		// The arrive-job status is dated 60 s before the first sample, so the truck is already at
		// the job when the PTO comes on.
		DrsManagerAccess.processStatus(context, ARRIVE_JOB, T0 - 60_000);

		// On at T0 starts the 4 s debounce. At T0 + 2 s only 2 s have passed, and at T0 + 4 s the
		// full 4 s produce begin work.
		assertEquals(Arrays.asList(), feed(pto(T0, true)));
		assertEquals(Arrays.asList(), feed(pto(T0 + 2_000, true)));
		assertEquals(Arrays.asList(BEGIN_WORK), feed(pto(T0 + 4_000, true)));
		// Off at T0 + 10 s starts the off debounce. At T0 + 14 s it has lasted 4 s, so end work
		// follows.
		assertEquals(Arrays.asList(), feed(pto(T0 + 10_000, false)));
		assertEquals(Arrays.asList(END_WORK), feed(pto(T0 + 14_000, false)));

		// Reads up to 100 saved event rows in order. With the T0 + 2 s sample not saved, index 1
		// is the T0 + 4 s begin-work row and index 3 the T0 + 14 s end-work row.
		List<JsonDRSData> rows = db.pollRecords(100, "event");
		// The second sample changes nothing, so the PTO manager does not save it
		assertEquals(4, rows.size());
		assertEquals(SensorPtoBeginWorkStatusHealth.SUCCESS, rows.get(1).getPtoBeginWorkHealth());
		assertEquals(SensorPtoEndWorkStatusHealth.SUCCESS, rows.get(3).getPtoEndWorkHealth());
		// The end-work timestamp is when the PTO went off, T0 + 10 s, not the T0 + 14 s sample
		// that confirmed it.
		assertEquals(Long.valueOf(T0 + 10_000), rows.get(3).getPtoEndWorkTimestamp());
		assertEquals(SensorType.PTO, rows.get(3).getSensorType());
		assertEquals("T5", rows.get(3).getWorkId());
	}

	@Test
	public void aLaterJobsEndWorkIsStampedWhenItsOwnPtoWentOff() throws Exception {
		storeConfiguredPtoManager();
		DrsManagerAccess.setCreateOnDemand(context, true);
		DrsManagerAccess.processTrackitInterface(context, "T5_1_1", null);
		DrsManagerAccess.processStatus(context, ARRIVE_JOB, T0 - 60_000);
		feed(pto(T0, true));
		assertEquals(Arrays.asList(BEGIN_WORK), feed(pto(T0 + 4_000, true)));
		feed(pto(T0 + 10_000, false));
		assertEquals(Arrays.asList(END_WORK), feed(pto(T0 + 14_000, false)));

		// The next job: the PTO goes off at T0 + 110 s and the driver departs before the 4 s debounce
		DrsManagerAccess.processStatus(context, ARRIVE_JOB, T0 + 60_000);
		// Begin work for the second job again needs 4 s of PTO on, so it comes at T0 + 104 s.
		feed(pto(T0 + 100_000, true));
		assertEquals(Arrays.asList(BEGIN_WORK), feed(pto(T0 + 104_000, true)));
		feed(pto(T0 + 110_000, false));
		// Departing at T0 + 111 s comes 1 s after the PTO went off, before the off debounce would
		// end at T0 + 114 s.
		DrsManagerAccess.processStatus(context, DEPART_JOB, T0 + 111_000);
		feed(pto(T0 + 112_000, false));

		List<JsonDRSData> rows = db.pollRecords(100, "event");
		// The last row must carry this job's own off time, T0 + 110 s, rather than the first job's
		// T0 + 10 s.
		assertEquals(Long.valueOf(T0 + 110_000), rows.get(rows.size() - 1).getPtoEndWorkTimestamp());
	}

	@Test
	public void switchingToPtoReplacesAStoredDrumManager() throws Exception {
		// An earlier response saved the default DRS manager; login then brings a PTO sensor config
		DrsManagerAccess.saveState(context, new DrumManager());
		DrsManagerAccess.setCreateOnDemand(context, true);
		// With the type set to PTO, the sample below must be saved as a PTO row even though a
		// DrumManager was stored.
		DrsManagerAccess.setManagerType(context, DrsManager.DrsManagerType.PTO);
		DrsManagerAccess.processTrackitInterface(context, "T5_1_1", null);

		feed(pto(T0, true));

		List<JsonDRSData> rows = db.pollRecords(100, "event");
		assertEquals(SensorType.PTO, rows.get(0).getSensorType());
	}

	/**
	 * The PTO manager state the app restores at start: the status setup and the sensor status mapping from login.
	 */
	private void storeConfiguredPtoManager() {
		// Statuses, auto-status mapping and on-tablet calculations are all set before saving, so
		// the manager that the access layer restores already has them.
		PtoManager ptoManager = new PtoManager();
		ptoManager.processStatusesSetup(ImmutableList.of(status(ARRIVE_JOB, 8), status(BEGIN_WORK, 9), status(END_WORK, 10),
				status(DEPART_JOB, 11)));
		ptoManager.setAutoStatusData(JsonAutoStatusDTO.builder()
				.putSensorStatusIdToStatusIdMap(2, BEGIN_WORK)
				.putSensorStatusIdToStatusIdMap(3, END_WORK)
				.build());
		ptoManager.processCalculationsOnTablet(true);
		DrsManagerAccess.saveState(context, ptoManager);
	}

	private static JsonDRSData pto(long timestamp, boolean on) {
		JsonDRSData data = new JsonDRSData();
		data.setTimestamp(timestamp);
		data.setPtoSensorIsOn(on);
		// Speed is zero in every sample, so the truck stays stationary throughout.
		data.setVehicleSpeedInMph(0);
		return data;
	}

	private static StatusDTO status(int statusId, int meaningId) {
		return StatusDTO.builder().statusId(statusId).statusNum(statusId).statusMeaningId(meaningId)
				.eod(false).hideStatusButton(false).supportPreviousStatus(false).allowSwap(false).build();
	}

	/**
	 * Delegates to the drum test's helper, which returns the status ids the sample produced; an
	 * empty list means none.
	 */
	private List<Integer> feed(JsonDRSData data) throws InterruptedException {
		return DrumStatusDetectionTest.feed(context, db, data);
	}
}
