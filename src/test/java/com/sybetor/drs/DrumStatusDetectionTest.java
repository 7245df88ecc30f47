/*
 * Runs one truck cycle through DrsManagerAccess as a series of samples 10 s apart, and checks
 * which auto statuses each sample triggers and what is saved. A configured DrumManager is saved
 * first. Each feed() call then hands one sample to processDrsData, saves what the data callback
 * flags, waits for the status callback, applies each triggered status through processStatus, and
 * clears the triggered list. The fields hold the clock, rotation counters and water pulses that
 * sample() advances, so the order of sample calls sets every timestamp and count. The last rows
 * carry each detection's health and the batch volume and water figures.
 */
package com.sybetor.drs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.sybetor.TrackItApplication;
import com.sybetor.database.DrsDataDB;
import com.sybetor.json.JsonDRSData;
import com.sybetor.status.AutoStatusChange;
import com.torveren.model.server.JsonAutoStatusDTO;
import com.torveren.model.server.emptylists.StatusDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * Driven through the app's classes under Robolectric: drum samples fed through
 * DrsManagerAccess, as Communicator feeds them, for a loading, loaded, pour and wash cycle. The
 * DRS data callback saves each sample in DrsDataDB and the status callback's auto status changes
 * are applied back through DrsManagerAccess.processStatus, as the app does. The application is a
 * TrackItApplication that is not started (the DRS path only needs it as the application; the ESM
 * is not connected, so the drum volume broadcast is dropped).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DrumStatusDetectionTest.DrsApplication.class)
public class DrumStatusDetectionTest {

	// Status ids of the fleet's status setup, by meaning
	private static final int ARRIVE_PLANT = 203, LOADING = 204, LOADED = 205, ARRIVE_JOB = 208,
			BEGIN_WORK = 209, END_WORK = 210, WASHING = 220;

	/**
	 * Fixed base time. Every sample is T0 plus a multiple of 10 s, which the timestamp checks on
	 * saved rows depend on.
	 */
	private static final long T0 = 1_700_000_000_000L;
	private static final double POUR_LAT = 45.0, POUR_LON = -93.0;

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Holds every sample the data callback flagged for saving; read back at the end of the test.
	 */
	private final DrsDataDB db = new DrsDataDB(context);

	private long time = T0;
	/**
	 * Charging grows by 2 in each charging sample; discharging changes only where the test adds to
	 * it.
	 */
	private double charging = 100, discharging = 50;
	private long waterPulses = 1000;

	@After
	public void release() {
		// Undoes the test's setCreateOnDemand(true), so the setting does not carry into other
		// tests.
		DrsManagerAccess.setCreateOnDemand(context, false);
	}

	@Test
	public void loadingLoadedPourWashCycleTriggersTheStatusesAndSavesEverySample() throws Exception {
		storeConfiguredDrumManager();
		DrsManagerAccess.setCreateOnDemand(context, true);
		// Puts the truck at the plant a minute before the first sample, at T0 + 10 s, so later
		// statuses follow it in time.
		DrsManagerAccess.processStatus(context, ARRIVE_PLANT, T0 - 60_000);
		// Ticket and load for work id T100 with an 8 m3 batch; row 0 later shows T100 as its work
		// id.
		DrsManagerAccess.processTrackitInterface(context, "T100_1_1", Arrays.asList(
				"<Packet><Command>SetNewTicket</Command><BatchVolume>8</BatchVolume></Packet>",
				"<Packet><Command>SetNewLoad</Command><BatchVolume>8</BatchVolume><CementWeight>2400</CementWeight>"
						+ "<WaterWeight>1000</WaterWeight><TargetWCRatio>0.4</TargetWCRatio><MaxWCRatio>0.5</MaxWCRatio></Packet>"));

		// Loading: three still, charging samples faster than 5 rpm
		assertEquals(Arrays.asList(), feed(sample(1, 12, 0)));
		assertEquals(Arrays.asList(), feed(sample(1, 12, 0)));
		// Only the third sample triggers LOADING, so detection needs three matching samples in a
		// row. That sample is row 2.
		assertEquals(Arrays.asList(LOADING), feed(sample(1, 12, 0)));

		// Loaded: the drum slows down by more than 20% (seen on the second slow sample)
		List<Integer> triggered = new ArrayList<>();
		for (int i = 0; i < 6; i++) {
			// Three samples at 12 rpm, then three at 4 rpm, a 67% drop. LOADED comes on the second
			// slow sample, the eighth sample overall, which is row 7.
			triggered.addAll(feed(sample(1, i < 3 ? 12 : 4, 0)));
		}
		assertEquals(Arrays.asList(LOADED), triggered);

		// At the job: 40 flow meter pulses of 0.5 L, then discharging past the 3.6 priming turns
		DrsManagerAccess.processStatus(context, ARRIVE_JOB, time);
		// 40 pulses at 0.5 L each are 20 L, checked at the end as 20 kg of added water.
		waterPulses += 40;
		feed(sample(1, 4, 0));
		assertEquals(Arrays.asList(), feed(sample(-1, 4, 0)));
		// The priming turns scale between PrimingEmpty 2 and PrimingFull 4 over VolumeLoaded 10: 2
		// + 8 / 5 = 3.6 at 8 m3. Five discharged turns pass that, so row 11 begins the pour.
		discharging += 5;
		assertEquals(Arrays.asList(BEGIN_WORK), feed(sample(-1, 4, 0)));

		// The drum turns back to charging at the pour, and the truck drives off
		discharging += 4;
		feed(sample(-1, 4, 0));
		// The time of the next sample, row 13, when the drum turns back to charging; row 14
		// reports it as the end pour time.
		long endPourTime = time + 10_000;
		assertEquals(Arrays.asList(), feed(sample(1, 4, 0)));
		// END_WORK needs the truck moving as well: the 0 mph charging sample before it triggered
		// nothing.
		assertEquals(Arrays.asList(END_WORK), feed(sample(1, 4, 20)));

		// Washing: 0.06 miles from the pour with the washout sensor on for 60 s
		triggered.clear();
		// The time of the first wash sample, row 15. Rows 15 to 21 span 60 s, so row 20 at 50 s is
		// INSUFFICIENT_TIME and row 21 triggers WASHING.
		long washStart = time + 10_000;
		for (int i = 0; i < 7; i++) {
			JsonDRSData wash = sample(1, 4, 0);
			// 0.0009° of latitude is about 0.06 miles, over the 0.01 mile moving threshold set in
			// the washing parameters.
			wash.setLatitude(POUR_LAT + 0.0009);
			wash.setWashoutSensorStatusIsOn(true);
			triggered.addAll(feed(wash));
		}
		assertEquals(Arrays.asList(WASHING), triggered);

		// Every sample is saved, with the health of each detection and the batch figures
		List<JsonDRSData> rows = db.pollRecords(100, "event");
		// 3 loading, 6 loaded, 3 at the job, 3 at the pour and 7 washing samples make 22, so every
		// sample was saved.
		assertEquals(22, rows.size());
		assertEquals(SensorLoadingStatusHealth.SUCCESS, rows.get(2).getLoadingHealth());
		assertEquals(SensorLoadedStatusHealth.SUCCESS, rows.get(7).getLoadedHealth());
		assertEquals(SensorBeginPourStatusHealth.SUCCESS, rows.get(11).getBeginPourHealth());
		assertEquals(SensorEndPourStatusHealth.SUCCESS, rows.get(14).getEndPourHealth());
		assertEquals(Long.valueOf(endPourTime), rows.get(14).getEndPourTimestamp());
		assertEquals(SensorWashingStatusHealth.SUCCESS, rows.get(21).getWashingHealth());
		assertEquals(Long.valueOf(washStart), rows.get(21).getWashingTimestamp());
		assertEquals(SensorWashingStatusHealth.INSUFFICIENT_TIME, rows.get(20).getWashingHealth());
		assertEquals("T100", rows.get(0).getWorkId());
		// 8 m3 + 20 L of water, less the 9 discharged turns beyond priming (2 + 8.02 / 5 turns at
		// 8.02 m3) at 0.5 m3 a turn
		assertEquals(8.02 - 0.5 * (9 - (2 + 8.02 / 5)), rows.get(21).getVolumeInCubicMeters(), 1e-9);
		assertEquals(20.0, rows.get(21).getAddedWaterInKilograms(), 1e-9);
	}

	/**
	 * The manager state the app restores at start: the status setup, the sensor status mapping and
	 * the washing settings from login, and the drum and system parameters.
	 */
	private void storeConfiguredDrumManager() {
		DrumManager drumManager = new DrumManager();
		// statusMeaningId is the meaning each status stands for; the sensor status ids are mapped
		// to these status ids just below.
		drumManager.processStatusesSetup(ImmutableList.of(status(ARRIVE_PLANT, 3), status(LOADING, 4),
				status(LOADED, 5), status(ARRIVE_JOB, 8), status(BEGIN_WORK, 9), status(END_WORK, 10),
				status(WASHING, 20)));
		drumManager.setAutoStatusData(JsonAutoStatusDTO.builder()
				.putSensorStatusIdToStatusIdMap(5, LOADING)
				.putSensorStatusIdToStatusIdMap(6, LOADED)
				.putSensorStatusIdToStatusIdMap(2, BEGIN_WORK)
				.putSensorStatusIdToStatusIdMap(3, END_WORK)
				.putSensorStatusIdToStatusIdMap(4, WASHING)
				.build());
		drumManager.processCalculationsOnTablet(true);
		// 0.01 miles of movement and 60 s, with the washout sensor installed; these drive the
		// washing detection.
		drumManager.processWashingParameters(new LoginWashingParameters(0.01, 60, true));
		// VolumeLoaded and the two priming values give the priming turns used by the begin-pour
		// check and the volume figure.
		drumManager.processXml("<Packet><Command>SetDrumParam</Command><VolumeLoaded>10</VolumeLoaded>"
				+ "<PrimingFull>4</PrimingFull><PrimingEmpty>2</PrimingEmpty><UnloadingTurnFull>20</UnloadingTurnFull></Packet>");
		// FMVPP 0.5 is the 0.5 L per flow meter pulse behind the added water figure.
		drumManager.processXml("<Packet><Command>SetSystemParam</Command><FMVPP>0.5</FMVPP></Packet>");
		// Saved before any processStatus or processDrsData call, since those work on this stored
		// state.
		DrsManagerAccess.saveState(context, drumManager);
	}

	private static StatusDTO status(int statusId, int meaningId) {
		// statusNum equals statusId here, and every boolean flag is false.
		return StatusDTO.builder().statusId(statusId).statusNum(statusId).statusMeaningId(meaningId)
				.eod(false).hideStatusButton(false).supportPreviousStatus(false).allowSwap(false).build();
	}

	/**
	 * The next sample, 10 s after the last; charging samples add 2 turns to the charging count.
	 */
	private JsonDRSData sample(int direction, double rpm, int mph) {
		// The clock advances before the sample is built, so the first sample is at T0 + 10 s.
		time += 10_000;
		if (direction > 0) {
			// Only the charging direction adds turns; discharging turns are added by the test
			// itself.
			charging += 2;
		}
		JsonDRSData data = new JsonDRSData();
		data.setTimestamp(time);
		data.setDrumRotationDirection(direction);
		data.setDrumRotationSpeed(rpm);
		data.setChargingRotationCount(charging);
		data.setDischargingRotationCount(discharging);
		// The total rotation count is kept as charging plus discharging.
		data.setDrumRotationCount(charging + discharging);
		data.setWaterPulseCount(waterPulses);
		data.setVehicleSpeedInMph(mph);
		data.setLatitude(POUR_LAT);
		data.setLongitude(POUR_LON);
		return data;
	}

	private List<Integer> feed(JsonDRSData data) throws InterruptedException {
		return feed(context, db, data);
	}

	/**
	 * Feeds one sample as Communicator does and applies the triggered statuses; returns their ids.
	 */
	static List<Integer> feed(Context context, DrsDataDB db, JsonDRSData data) throws InterruptedException {
		// The status callback counts this down; feed waits up to 5 s for it before reading the
		// changes.
		CountDownLatch done = new CountDownLatch(1);
		List<AutoStatusChange> changes = new ArrayList<>();
		// processDrsData must accept the sample. The first callback inserts a row only when told
		// to save it.
		assertTrue(DrsManagerAccess.processDrsData(context, data,
				(jdd, save) -> {
					if (save) {
						db.insert(jdd);
					}
				},
				autoStatusChanges -> {
					changes.addAll(autoStatusChanges);
					done.countDown();
				}));
		assertTrue(done.await(5, TimeUnit.SECONDS));

		List<Integer> ids = new ArrayList<>();
		for (AutoStatusChange change : changes) {
			ids.add(change.getStatusId());
			Long when = change.getTimestampInMilliseconds();
			// A change without its own timestamp is applied at the sample's time.
			DrsManagerAccess.processStatus(context, change.getStatusId(), when != null ? when : data.getTimestamp());
		}
		// Cleared after the statuses are applied, so each feed call returns only the triggers of
		// its own sample.
		DrsManagerAccess.clearTriggeredAutoStatuses();
		return ids;
	}

	/**
	 * The washing settings that login carries (movement in miles, time in seconds).
	 */
	private static class LoginWashingParameters extends RequestWashingParameters {
		private final double miles;
		private final int seconds;
		private final boolean sensor;

		LoginWashingParameters(double miles, int seconds, boolean sensor) {
			super(null);
			this.miles = miles;
			this.seconds = seconds;
			this.sensor = sensor;
		}

		@Override
		public double getWashingMovingThreshold() {
			return miles;
		}

		@Override
		public int getWashingTimeThreshold() {
			return seconds;
		}

		@Override
		public boolean isWashingSensorInstalled() {
			return sensor;
		}
	}

	/**
	 * The empty onCreate skips super.onCreate, so none of the application's start-up runs under
	 * Robolectric.
	 */
	public static class DrsApplication extends TrackItApplication {
		@Override
		public void onCreate() {
		}
	}
}
