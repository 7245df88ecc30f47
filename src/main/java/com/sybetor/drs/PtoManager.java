/*
 * Processes PTO sensor samples for the current ticket and decides which of them go into the data
 * history. For each sample it stamps the work id and runs the begin-work then the end-work
 * algorithm, but only when that id is non-blank. It then tags the implemented algorithms and saves
 * the sample if it differs from the last saved one or a minute has passed. A ticket XML message
 * with a new identifier resets the history, both algorithms and the ticket state. Sensor config
 * pushes debounce times and a shared speed limit into the algorithms. Most other manager hooks do
 * nothing or return null or zero.
 */
package com.sybetor.drs;

import com.torveren.model.server.PlantDTO;
import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.Expose;
import com.sybetor.json.JsonDRSData;
import com.sybetor.json.JsonTicket;
import com.sybetor.logger.Log;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Document;

public class PtoManager extends DrsManager {

	private static final String TAG = "PtoManager";
	/**
	 * A sample is saved once its timestamp is more than this far past the last saved sample's,
	 * even if nothing changed.
	 */
	private static final long MAXIMUM_INTERVAL_BETWEEN_SAVES_MSEC = 60000L;

	private final XmlLoader xmlLoader = new XmlLoader();

	@Expose
	private final BatchState ticketState = new BatchState();

	@Expose
	private final PtoBeginWorkAlgorithm beginWorkAlgorithm = new PtoBeginWorkAlgorithm();

	@Expose
	private final PtoEndWorkAlgorithm endWorkAlgorithm = new PtoEndWorkAlgorithm();

	@Override
	public boolean isAlwaysProcess() {
		// Returning true makes this manager process samples unconditionally.
		return true;
	}

	public PtoManager() {
		super(DrsManagerType.PTO);
		algorithmsImplemented = DrsAlgorithmType.All_ALGORITHMS.getRegistration();
		Log.i("PTOtest", TAG + " constructed...");
	}

	@Override
	ConcreteBatch getConcreteBatch() {
		return null;
	}

	@Override
	public double getTargetWaterCementRatio() {
		return 0;
	}

	@Override
	DrumParameters getDrumParameters() {
		return null;
	}

	@Override
	public void processDrsData(DrsDataWrapper drsDataWrapper) {
		JsonDRSData drsData = drsDataWrapper == null ? null : drsDataWrapper.getDrsData();
		Log.i("PTOtest", TAG + " processDrsData(), drsData=" + drsData);

		// A null wrapper or null data returns early, so nothing is saved or marked.
		if (drsData == null) {
			return;
		}

		String workId = getWorkIdentifier();
		drsData.setWorkId(workId);
		// Without a work identifier neither algorithm runs, so the health fields are left as the
		// sample arrived.
		if (StringUtils.isNotBlank(workId)) {
			beginWorkAlgorithm.process(this, drsData);
			endWorkAlgorithm.process(this, drsData);
		}
		drsData.setTabletAlgorithms(algorithmsImplemented);

		// A sample is marked for saving only when it is inserted into the history. That history is
		// what determineSave compares against next time.
		if (determineSave(drsData)) {
			drsDataWrapper.setSave(true);
			jsonDrsDataHistory.insert(drsData);
		}
	}

	private boolean determineSave(JsonDRSData drsData) {
		JsonDRSData lastDrsData = jsonDrsDataHistory.getMostRecentRecord();

		if (drsData == null) {
			return false;
		} else if (lastDrsData == null) {
			return true;
		} else if (drsData.getTimestamp() - lastDrsData.getTimestamp() > MAXIMUM_INTERVAL_BETWEEN_SAVES_MSEC) {
			return true;
		}

		// A sample is also saved when either health value, the end-work timestamp or the sensor
		// state differs. Objects.equals treats two nulls as equal.
		return !Objects.equals(drsData.getPtoBeginWorkHealth(), lastDrsData.getPtoBeginWorkHealth()) || !Objects.equals(drsData.getPtoEndWorkHealth(), lastDrsData.getPtoEndWorkHealth()) || !Objects.equals(drsData.getPtoEndWorkTimestamp(), lastDrsData.getPtoEndWorkTimestamp()) || drsData.isPtoSensorIsOn() != lastDrsData.isPtoSensorIsOn();
	}

	@Override
	public String getTicketIdentifier() {
		return ticketState.getTicketIdentifier().getIdentifier();
	}

	private String getWorkIdentifier() {
		return ticketState.getTicketIdentifier().getWorkIdentifier();
	}

	@Override
	public void processPtoSensorConfigParameters(RequestPtoSensorConfigParameters requestPtoSensorConfigParameters) {

		if (requestPtoSensorConfigParameters != null) {
			int beginWorkDebounceTime = requestPtoSensorConfigParameters.getBeginWorkDebounceTime();
			// Values below zero are the "not configured" marker from
			// RequestPtoSensorConfigParameters and leave the current setting. Seconds become
			// milliseconds as a long, so 5 becomes 5000.
			if (beginWorkDebounceTime >= 0) {
				Long beginWorkDebounceTimeInMillis = beginWorkDebounceTime * 1000L;
				beginWorkAlgorithm.setDebounceTimeMillis(beginWorkDebounceTimeInMillis);
			}
			double beginWorkSpeedLimit = requestPtoSensorConfigParameters.getBeginWorkMaxSpeedLimit();
			// One speed limit from config is applied to both the begin-work and end-work
			// algorithms.
			if (beginWorkSpeedLimit >= 0) {
				beginWorkAlgorithm.setSpeedThresholdInMph(beginWorkSpeedLimit);
				endWorkAlgorithm.setSpeedThresholdInMph(beginWorkSpeedLimit);
			}
			int endWorkDebounceTime = requestPtoSensorConfigParameters.getEndWorkDebounceTime();
			if (endWorkDebounceTime >= 0) {
				Long endWorkDebounceTimeInMillis = endWorkDebounceTime * 1000L;
				endWorkAlgorithm.setDebounceTimeMillis(endWorkDebounceTimeInMillis);
			}
		}
	}

	@Override
	public void processXml(String ticketIdentifier, String message) {
		process(ticketIdentifier, message == null ? null : xmlLoader.loadDOM(message));
	}

	@Override
	public void processXml(String message) {
		// not implemented
	}

	private void process(String ticketIdentifier, Document document) {
		new BaseParams(document).getCommand();

		// A null ticket identifier leaves all state as it was.
		if (ticketIdentifier != null) {
			conditionalReset(ticketIdentifier);
		}
	}

	@Override
	public List<LoadingZone> getPlantLoadingZones(String plantNumber) {
		return null;
	}

	@Override
	public void processAdditionalDrsParameters(RequestAdditionalDrsParameters params) {
		//Not used for PTO manager
	}

	@Override
	public void processWashingParameters(RequestWashingParameters parameters) {
		//Not used by PTO manager
	}

	@Override
	public void processTicketPlantSetup(List<JsonTicket> tickets) {
		//Not used for PTO manager
	}

	@Override
	public void processPlantSetup(ImmutableList<PlantDTO> plants) {
		//Not used for PTO manager
	}

	private void conditionalReset(String ticketIdentifier) {
		if (ticketState.isNewTicket(ticketIdentifier)) {
			reset();
			// The identifier is stored after reset so that ticketState.reset() cannot clear the
			// new value.
			ticketState.setTicketIdentifier(ticketIdentifier);
		}
	}

	private void reset() {
		Log.i(TAG, "Reset");
		jsonDrsDataHistory.reset();
		beginWorkAlgorithm.reset();
		endWorkAlgorithm.reset();
		ticketState.reset();
		clearTriggeredAutoStatuses();
	}

	@Override
	public void updateStatus(int status, Long timestamp) {
		Log.i("PTOtest", "updateStatus() called for " + status);
		// The status and timestamp are forwarded to the shared auto-status tracker. That tracker
		// supplies the current status meaning the algorithms read.
		autoStatus.setCurrentStatus(status, timestamp);
	}

}
