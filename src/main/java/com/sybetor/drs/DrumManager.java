/*
 * Coordinates one drum's concrete batch, parameters and a fixed set of DRS algorithms. XML
 * commands arrive through processXml. The single-argument form applies drum, system and DRS
 * settings to DrumParameters. The work-identifier form applies new load and new ticket commands,
 * first resetting the batch, history and every algorithm when ConcreteBatch reports that the
 * ticket requires it. processDrsData runs each sample through the algorithms in a fixed order, but
 * only while a work identifier is set, and then records every non-null sample in the history.
 * Other entry points set washing thresholds, extra DRS parameters, status changes and a
 * ticket-to-plant map used to find plant loading zones.
 */
package com.sybetor.drs;

import com.torveren.model.server.PlantDTO;
import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.Expose;
import com.sybetor.enums.StatusMeaning;
import com.sybetor.json.JsonDRSData;
import com.sybetor.json.JsonTicket;
import com.sybetor.logger.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Document;

/**
 * The DrumManager manages the concrete batch and the DRS algorithms for a drum.
 */
class DrumManager extends DrsManager {
	private static final String TAG = DrumManager.class.getSimpleName();

	private final XmlLoader xmlLoader = new XmlLoader();
	@Expose private final DrumParameters drumParameters = new DrumParameters();
	@Expose private final ConcreteBatch concreteBatch = new ConcreteBatch();
	@Expose private final PlantManager plantManager = new PlantManager();
	/**
	 * Maps ticket id to plant id. processTicketPlantSetup replaces it as a whole, and
	 * getPlantLoadingZones reads it by parsing the work identifier as a ticket id.
	 */
	@Expose private final Map<Long, Integer> ticketPlantMap = new HashMap<>();

	//  Algorithms
	//  ----------
	@Expose private final LoadingAlgorithm loadingAlgorithm = new LoadingAlgorithm();
	@Expose private final LoadedAlgorithm loadedAlgorithm = new LoadedAlgorithm();
	@Expose private final BeginPourAlgorithm beginPourAlgorithm = new BeginPourAlgorithm();
	@Expose private final EndPourAlgorithm endPourAlgorithm = new EndPourAlgorithm();
	@Expose private final WashingAlgorithm washingAlgorithm = new WashingAlgorithm();
	@Expose private final UpdateVolumeAlgorithm updateVolumeAlgorithm = new UpdateVolumeAlgorithm();
	@Expose private final UpdateAddedWaterAlgorithm updateAddedWaterAlgorithm = new UpdateAddedWaterAlgorithm();
	@Expose private final EndWashingAlgorithm endWashingAlgorithm = new EndWashingAlgorithm();
	@Expose private final LeftOverAlgorithm leftOverAlgorithm = new LeftOverAlgorithm();



	DrumManager() {
		super(DrsManagerType.DRS);

		// Sums the registration value of each of the nine algorithm types. processDrsData stamps
		// this total on every non-null sample.
		algorithmsImplemented = beginPourAlgorithm.getDrsAlgorithmType().getRegistration()
				+ updateVolumeAlgorithm.getDrsAlgorithmType().getRegistration()
				+ updateAddedWaterAlgorithm.getDrsAlgorithmType().getRegistration()
				+ endPourAlgorithm.getDrsAlgorithmType().getRegistration()
				+ loadingAlgorithm.getDrsAlgorithmType().getRegistration()
				+ loadedAlgorithm.getDrsAlgorithmType().getRegistration()
				+ washingAlgorithm.getDrsAlgorithmType().getRegistration()
				+ endWashingAlgorithm.getDrsAlgorithmType().getRegistration()
				+ leftOverAlgorithm.getDrsAlgorithmType().getRegistration()
		;
	}

	@Override
    DrumParameters getDrumParameters() {
		return drumParameters;
	}

	@Override
	ConcreteBatch getConcreteBatch() {
		return concreteBatch;
	}

	@Override
	public String getTicketIdentifier() {
		return concreteBatch.getTicketIdentifier();
	}

	@Override
	public void processXml(String xml) {
		// Null XML is silently ignored here. Only the parameter commands handled in
		// process(Document) have any effect.
		if (xml != null) {
			//	Process DRS parameters and DRS settings only.
			Document xmlDoc = xmlLoader.loadDOM(xml);
			process(xmlDoc);
		}
	}

	@Override
	public void processXml(String workIdentifier, String xml) {

		// Null XML is not skipped as in the other overload; it is passed on as a null document so
		// that process still gets the work identifier.
		Document xmlDoc = xml != null ? xmlLoader.loadDOM(xml) : null;
		process(workIdentifier, xmlDoc);
	}

	private void process(Document xmlDoc) {
		final BaseParams baseParams = new BaseParams(xmlDoc);

		if (baseParams.getCommand() == null) {
			return;
		}

		// Load and ticket commands fall into default here, since only the work-identifier overload
		// handles them.
		switch (baseParams.getCommand()) {
			case SET_DRUM_PARAM:
				setDrumParams(xmlDoc);
				break;

			case SET_SYSTEM_PARAM:
				setSystemParams(xmlDoc);
				break;

			case SET_DRS_SETTINGS:
				setDrsParams(xmlDoc);
				break;

			default:
				break;
		}
	}

	private void process(String workIdentifier, Document xmlDoc) {
		final BaseParams baseParams = new BaseParams(xmlDoc);

		// Even with no recognised command, a changed work identifier still clears the drum before
		// returning.
		if (baseParams.getCommand() == null) {
			conditionalReset(workIdentifier);
			return;
		}

		switch (baseParams.getCommand()) {
			case SET_NEW_LOAD:
				// The reset must come before the new parameters are stored; the other way round, a
				// reset triggered by the new identifier would wipe the values just written.
				conditionalReset(workIdentifier);
				setLoadParams(workIdentifier, xmlDoc);
				break;

			case SET_NEW_TICKET:
				conditionalReset(workIdentifier);
				setTicketParams(workIdentifier, xmlDoc);
				break;

			default:
				break;
		}
	}

	private void conditionalReset(String workIdentifier) {
		//	Reset the drum if the job has changed.
		if (concreteBatch.doesTicketRequireReset(workIdentifier)) {
			reset();
		}
	}

	/**
	 * Clears the batch, the sample history, all nine algorithms and the triggered auto statuses.
	 * drumParameters, plantManager and ticketPlantMap are left untouched, so configuration
	 * survives a job change.
	 */
	private void reset() {
		Log.i(TAG, "Reset");

		concreteBatch.reset();
		jsonDrsDataHistory.reset();

		updateVolumeAlgorithm.reset();
		updateAddedWaterAlgorithm.reset();

		loadingAlgorithm.reset();
		loadedAlgorithm.reset();
		beginPourAlgorithm.reset();
		endPourAlgorithm.reset();

		washingAlgorithm.reset();
		endWashingAlgorithm.reset();

		leftOverAlgorithm.reset();

		clearTriggeredAutoStatuses();
	}

	private void setTicketParams(String workIdentifier, Document xmlDoc) {
		final TicketParams ticketParams = new TicketParams(xmlDoc);
		concreteBatch.setTicketParams(workIdentifier, ticketParams);
		// The target slump is stored in the batch and also pushed straight into the volume
		// algorithm.
		updateVolumeAlgorithm.updateTargetSlumpMm( ticketParams.getTargetSlumpMm());
	}

	private void setLoadParams(String workIdentifier, Document xmlDoc) {
		concreteBatch.setLoadParams(workIdentifier, new LoadParams(xmlDoc));
	}

	private void setDrumParams(Document xmlDoc) {
		drumParameters.setDrumParams(new DrumParams(xmlDoc));
	}

	private void setSystemParams(Document xmlDoc) {
		drumParameters.setSystemParams(new SystemParams(xmlDoc));
	}

	private void setDrsParams(Document xmlDoc) {
		drumParameters.setDrsParams(new DrsParams(xmlDoc));
	}

	@Override
	public void processDrsData(DrsDataWrapper wrapper) {

		Log.i(TAG, "processDrsData()");

		// A null wrapper or null data returns early, so the sample is neither marked for saving
		// nor added to the history.
		final JsonDRSData drsData = wrapper == null ? null : wrapper.getDrsData();

		if (drsData == null) {
			return;
		}

		//	Algorithms only run when a work identifier is set.
		final String workIdentifier = getWorkIdentifier();
		Log.i(TAG, "processDrsData(), workIdentifier=" + workIdentifier );

		// The identifier is stamped on the sample even when it is blank.
		drsData.setWorkId(workIdentifier);


		// A null, empty or whitespace-only identifier skips every algorithm, but the sample is
		// still stamped, saved and added to the history below.
		if (StringUtils.isNotBlank(workIdentifier)) {

			Log.i(TAG, "called algorithms");

			// The order is fixed: the added-water and volume updates run first, then loading and
			// loaded, begin and end pour, washing and end washing, and left-over last. Algorithms
			// receive this manager and can read each other's state through accessors such as
			// hasBeginPourStarted.
			updateAddedWaterAlgorithm.process(this, drsData);
			updateVolumeAlgorithm.process(this, drsData);
			loadingAlgorithm.process(this, drsData);
			loadedAlgorithm.process(this, drsData);

			beginPourAlgorithm.process(this, drsData);
			endPourAlgorithm.process(this, drsData);
			washingAlgorithm.process(this, drsData);
			endWashingAlgorithm.process(this, drsData);

			leftOverAlgorithm.process(this, drsData);

		}

		drsData.setTabletAlgorithms(algorithmsImplemented);

		wrapper.setSave(true);
		jsonDrsDataHistory.insert(drsData);
	}

	@Override
	public void updateStatus(int status, Long dateTime) {
		// autoStatus turns the raw status code into a StatusMeaning. Only the volume and
		// added-water algorithms are told about it.
		final StatusMeaning statusMeaning = autoStatus.setCurrentStatus(status, dateTime);
		updateVolumeAlgorithm.updateStatus(statusMeaning);
		updateAddedWaterAlgorithm.updateStatus(this, statusMeaning);
	}

	private String getWorkIdentifier() {
		return concreteBatch.getWorkIdentifier();
	}

	/**
	 * These package-level accessors expose algorithm state to other algorithms, which receive this
	 * manager in process.
	 */
	boolean hasBeginPourStarted() {
		return beginPourAlgorithm.hasStarted();
	}

	boolean hasWashingStarted() {
		return washingAlgorithm.hasStarted();
	}

	boolean hasEndWashingStarted() {
		return endWashingAlgorithm.hasStarted();
	}

	Double getPouringLatitude() {
		return endPourAlgorithm.getPouringLatitude();
	}

	Double getPouringLongitude() {
		return endPourAlgorithm.getPouringLongitude();
	}

	@Override
	public void processWashingParameters(RequestWashingParameters washingParameters) {

		if (washingParameters != null) {
			double movement = washingParameters.getWashingMovingThreshold();
			if (movement >= 0) {
				autoStatus.setWashingMovementThreshold(movement);
			}

			// Time thresholds arrive in seconds and are stored in milliseconds, so 30 becomes
			// 30000. A negative value leaves the current threshold unchanged, and so does a
			// negative movement threshold.
			int washTime = washingParameters.getWashingTimeThreshold();
			if (washTime >= 0) {
				washingAlgorithm.setWashingTimeThreshold(washTime * 1000);
			}

			int endWashTime= washingParameters.getEndWashingTimeThreshold();
			if (endWashTime >= 0) {
				endWashingAlgorithm.setEndWashingThreshold(endWashTime * 1000L);
			}

			// The sensor flag has no "unchanged" value and is applied to both washing algorithms
			// on every call.
			washingAlgorithm.setWashingSensorInstalled(washingParameters.isWashingSensorInstalled());
			endWashingAlgorithm.setWashingSensorInstalled(washingParameters.isWashingSensorInstalled());
		}
	}

	@Override
	public void processAdditionalDrsParameters(RequestAdditionalDrsParameters drsParameters) {
		if (drsParameters != null) {
			// Both values are passed through without range checks.
			drumParameters.setBeginPourMinimumDischargeVolume(drsParameters.getBeginPourMinimumDischargeVolume());
			endPourAlgorithm.setUseVolumeTesting(drsParameters.getUseEndPourVolumeTesting());
		}
	}

	@Override
	public void processPtoSensorConfigParameters(RequestPtoSensorConfigParameters ptoSensorConfigParameters) {

	}

	boolean hasExceededWashingMovementThreshold(double distance) {
		return autoStatus.hasExceededWashingMovementThreshold(distance);
	}

	@Override
	public double getTargetWaterCementRatio() {
		return concreteBatch.getTargetWaterCementRatio();
	}

	@Override
	public void processPlantSetup(ImmutableList<PlantDTO> plants) {
		plantManager.setPlantsAndSetup(plants);
	}

	@Override
	public void processTicketPlantSetup(List<JsonTicket> tickets) {
		// A null list keeps the existing map, while an empty list clears it. The new map is built
		// separately and then swapped in. Tickets with no plant id are dropped, and for duplicate
		// ticket ids the last one wins.
		if (tickets == null) {
			return;
		}

		final Map<Long, Integer> newTicketPlantMap = new HashMap<>();
		for (JsonTicket ticket : tickets) {
			if (ticket != null && ticket.getPlantId() != null) {
				newTicketPlantMap.put(ticket.getId(), ticket.getPlantId());
			}
		}

		ticketPlantMap.clear();
		ticketPlantMap.putAll(newTicketPlantMap);
	}

	@Override
	public List<LoadingZone> getPlantLoadingZones(String workIdentifier) {
		// Returns null rather than an empty list in three cases: the identifier is null, it is not
		// a long (for example "12A"), or its ticket has no plant in the map. For "1234", the plant
		// stored under ticket 1234 is looked up.
		if (workIdentifier == null) {
			return null;
		}

		long ticketId;
		try {
			ticketId = Long.parseLong(workIdentifier);
		}
		catch (NumberFormatException ex) {
			return null;
		}

		Integer plantId = ticketPlantMap.get(ticketId);
		if (plantId == null) {
			return null;
		}

		return plantManager.getLoadingZones(plantId);
	}
}
