/*
 * Drives the washing algorithm and DrumManager with hand-built JsonDRSData samples and checks what
 * they write back into each sample. Washing runs against PouredDrum, whose pour position, movement
 * threshold and status changes are fixed and recorded; volume and water tests set up a real
 * DrumManager with XML packets, load 8 m3, then feed counters and read the result from the same
 * sample.
 */
package com.sybetor.drs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.common.collect.ImmutableList;
import com.sybetor.enums.SensorStatusType;
import com.sybetor.json.JsonDRSData;
import com.sybetor.status.AutoStatusResult;
import com.torveren.model.server.emptylists.StatusDTO;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Rules of the washing, volume and added water algorithms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrumAlgorithmsTest {

	/**
	 * The %s slot takes optional elements such as a slump-to-turns table; with 10 m3 loaded over
	 * 20 unloading turns, a full drum gives 0.5 m3 a turn.
	 */
	private static final String DRUM_PARAMS = "<Packet><Command>SetDrumParam</Command><VolumeLoaded>10</VolumeLoaded>"
			+ "<PrimingFull>4</PrimingFull><PrimingEmpty>2</PrimingEmpty><UnloadingTurnFull>20</UnloadingTurnFull>%s</Packet>";
	private static final String LOAD_8_M3 = "<Packet><Command>SetNewLoad</Command><BatchVolume>8</BatchVolume></Packet>";

	@Test
	public void washingIsTimedFromTheLastUnbrokenSensorOnAwayFromThePour() {
		PouredDrum drum = new PouredDrum();
		WashingAlgorithm washing = new WashingAlgorithm();
		washing.setWashingSensorInstalled(true);
		washing.setWashingTimeThreshold(60_000);

		assertEquals(SensorWashingStatusHealth.INSUFFICIENT_MOVEMENT, run(washing, drum, wash(0, 45.0, true)));
		// 0.001 degrees of latitude is about 0.07 miles, past the 0.05 threshold, so the movement
		// check passes and time becomes the limit.
		assertEquals(SensorWashingStatusHealth.INSUFFICIENT_TIME, run(washing, drum, wash(10_000, 45.001, true)));
		// The sensor going off breaks the run of on readings, so timing restarts at 30_000.
		assertEquals(SensorWashingStatusHealth.INSUFFICIENT_TIME, run(washing, drum, wash(20_000, 45.001, false)));
		assertEquals(SensorWashingStatusHealth.INSUFFICIENT_TIME, run(washing, drum, wash(30_000, 45.001, true)));
		// 80_000 − 30_000 = 50_000, still short of 60_000.
		assertEquals(SensorWashingStatusHealth.INSUFFICIENT_TIME, run(washing, drum, wash(80_000, 45.001, true)));
		assertTrue(drum.attempts.isEmpty());

		JsonDRSData done = wash(90_000, 45.001, true);
		// 90_000 − 30_000 reaches the 60_000 threshold, so the reported washing time is the start
		// of the last unbroken run.
		assertEquals(SensorWashingStatusHealth.SUCCESS, run(washing, drum, done));
		assertEquals(Long.valueOf(30_000), done.getWashingTimestamp());
		assertEquals(1, drum.attempts.size());
		assertTrue(washing.hasStarted());
		// Once washing has started, later samples get no health value.
		assertNull(run(washing, drum, wash(100_000, 45.001, true)));
	}

	@Test
	public void washingWithoutASensorNeedsTheDrumCharging() {
		PouredDrum drum = new PouredDrum();
		WashingAlgorithm washing = new WashingAlgorithm();
		// A zero threshold takes time out of the check, leaving direction and location.
		washing.setWashingTimeThreshold(0);

		JsonDRSData discharging = wash(0, 45.001, true);
		discharging.setDrumRotationDirection(-1);
		assertEquals(SensorWashingStatusHealth.INVALID_DRUM_DIRECTION, run(washing, drum, discharging));

		drum.pourLatitude = null;
		assertEquals(SensorWashingStatusHealth.INVALID_POURING_LOCATION, run(washing, drum, wash(10_000, 45.001, false)));
		drum.pourLatitude = 45.0;
		// With no sensor installed, a sample with the sensor off still succeeds once the drum
		// charges away from the pour.
		assertEquals(SensorWashingStatusHealth.SUCCESS, run(washing, drum, wash(20_000, 45.001, false)));
	}

	@Test
	public void dischargeUnloadsOnlyBeyondPrimingAndACounterRestartUnloadsNothing() {
		DrumManager drumManager = loadedDrum("");

		// 3.6 priming turns at 8 m3 (2 + 8 / 5), then 0.5 m3 a turn
		assertEquals(8.0, discharge(drumManager, 50), 1e-9);
		// The first reading of 50 only sets the base; 5 turns later, 1.4 lie beyond the 3.6
		// priming turns and unload 0.7 m3.
		assertEquals(8.0 - 0.5 * 1.4, discharge(drumManager, 55), 1e-9);
		// A count below the last one is taken as a counter restart and unloads nothing.
		assertEquals(7.3, discharge(drumManager, 3), 1e-9);
		// From the new base 3, all 2 further turns unload, priming being already done.
		assertEquals(7.3 - 0.5 * 2, discharge(drumManager, 5), 1e-9);
	}

	@Test
	public void theTicketsTargetSlumpPicksTheTurnsToUnloadAFullDrum() {
		DrumManager drumManager = loadedDrum("<UseSlumpTurns>true</UseSlumpTurns><SlumpTurns>"
				+ "<Entry><SlumpMm>50</SlumpMm><Turns>40</Turns></Entry><Entry><SlumpMm>150</SlumpMm><Turns>10</Turns></Entry>"
				+ "</SlumpTurns>");
		// Target slump 100 mm lies halfway between the table's 50 and 150 mm entries, so the turns
		// lie halfway between 40 and 10: 25.
		drumManager.processXml("T7_1_1",
				"<Packet><Command>SetNewTicket</Command><BatchVolume>8</BatchVolume><TargetSlumpMm>100</TargetSlumpMm></Packet>");

		// This reading sets the base; the next, 10 turns on, unloads the 6.4 turns beyond priming.
		discharge(drumManager, 50);
		// 25 turns empty the 10 m3 drum at 100 mm, so 0.4 m3 a turn beyond the 3.6 priming turns
		assertEquals(8.0 - 0.4 * 6.4, discharge(drumManager, 60), 1e-9);
	}

	@Test
	public void waterAddedAtTheJobIsCustomerWaterAndCountsFromTheFirstPulseSeen() {
		DrumManager drumManager = loadedDrum("");
		// With FMVPP 0.5, each pulse adds 0.5 kg, as 20 pulses giving 10 kg show.
		drumManager.processXml("<Packet><Command>SetSystemParam</Command><FMVPP>0.5</FMVPP></Packet>");
		drumManager.processStatusesSetup(ImmutableList.of(status(7, 7), status(8, 8)));

		// The first pulse count seen is the base and adds no water.
		assertEquals(0.0, water(drumManager, 500L).getAddedWaterInKilograms(), 1e-9);
		assertEquals(10.0, water(drumManager, 520L).getAddedWaterInKilograms(), 1e-9);
		drumManager.updateStatus(8, 1_000L);
		water(drumManager, 540L);
		drumManager.updateStatus(7, 2_000L);
		// After the switch to status 7, the 20 pulses from 540 to 560 count as customer water (10
		// kg), while the total from 500 reaches 60 pulses, 30 kg.
		JsonDRSData last = water(drumManager, 560L);
		assertEquals(30.0, last.getAddedWaterInKilograms(), 1e-9);
		assertEquals(10.0, last.getCustomerAddedWaterInKilograms(), 1e-9);
	}

	// ------------------------------------------------------------------------------------------

	private static DrumManager loadedDrum(String slumpTurns) {
		DrumManager drumManager = new DrumManager();
		drumManager.processXml(String.format(DRUM_PARAMS, slumpTurns));
		drumManager.processXml("T7_1_1", LOAD_8_M3);
		return drumManager;
	}

	private static double discharge(DrumManager drumManager, double dischargingCount) {
		JsonDRSData data = new JsonDRSData();
		data.setDrumRotationDirection(-1);
		data.setChargingRotationCount(0.0);
		data.setDischargingRotationCount(dischargingCount);
		drumManager.processDrsData(new DrsDataWrapper(data));
		return data.getVolumeInCubicMeters();
	}

	private static JsonDRSData water(DrumManager drumManager, long pulses) {
		JsonDRSData data = new JsonDRSData();
		data.setWaterPulseCount(pulses);
		drumManager.processDrsData(new DrsDataWrapper(data));
		return data;
	}

	private static StatusDTO status(int statusId, int meaningId) {
		return StatusDTO.builder().statusId(statusId).statusNum(statusId).statusMeaningId(meaningId)
				.eod(false).hideStatusButton(false).supportPreviousStatus(false).allowSwap(false).build();
	}

	private static SensorWashingStatusHealth run(WashingAlgorithm washing, DrumManager drum, JsonDRSData data) {
		washing.process(drum, data);
		return data.getWashingHealth();
	}

	/**
	 * Every sample charges (direction 1) and lies on the pour longitude, so only latitude sets the
	 * distance.
	 */
	private static JsonDRSData wash(long timestamp, double latitude, boolean sensorOn) {
		JsonDRSData data = new JsonDRSData();
		data.setTimestamp(timestamp);
		data.setLatitude(latitude);
		data.setLongitude(-93.0);
		data.setDrumRotationDirection(1);
		data.setWashoutSensorStatusIsOn(sensorOn);
		return data;
	}

	/**
	 * A drum whose pour ended at (45.0, -93.0), with a 0.05 mile washing movement threshold; status
	 * changes are recorded and succeed.
	 */
	private static class PouredDrum extends DrumManager {
		Double pourLatitude = 45.0;
		final List<SensorStatusType> attempts = new ArrayList<>();

		@Override
		boolean hasBeginPourStarted() {
			return true;
		}

		@Override
		Double getPouringLatitude() {
			return pourLatitude;
		}

		@Override
		Double getPouringLongitude() {
			return -93.0;
		}

		@Override
		boolean hasExceededWashingMovementThreshold(double distance) {
			return distance >= 0.05;
		}

		@Override
		public AutoStatusResult attemptStatusChange(SensorStatusType status, Long timestamp) {
			attempts.add(status);
			return AutoStatusResult.SUCCESS;
		}
	}
}
