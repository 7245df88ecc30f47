/*
 * Runs the protocol over one open link to the OBC: a JSON handshake first, then, in the order the
 * connected task calls them, an optional ED configuration send, and repeated rounds of receiving
 * one packet, handing each of its fields to the GPS listener or UI, and replying. Each message is
 * one JSON line. setReaderWriter must be called before any other method, because every send and
 * receive goes through the stored reader and writer.
 */
package com.sybetor.network;

import com.google.gson.Gson;
import com.sybetor.GpsListener;
import com.sybetor.json.JsonDRSData;
import com.sybetor.json.JsonInterDev;
import com.sybetor.json.JsonInterDevEDConfig;
import com.sybetor.json.JsonInterDevHandshake;
import com.sybetor.json.JsonInterDevRet;
import com.sybetor.json.JsonMcNeilusData;
import com.sybetor.json.JsonProbeData;
import com.sybetor.json.JsonServletMessageRet;
import com.sybetor.json.JsonStatusChangeRetObj;
import com.sybetor.logger.Log;
import com.sybetor.pojo.StatusChange;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;

public class IdConnectedProcessor {
	private static final String TAG = IdConnectedProcessor.class.getSimpleName();
	private final IdCommunicator communicator;
	/**
	 * Both stay null until setReaderWriter is called.
	 */
	private BufferedReader br;
	private PrintWriter writer;

	IdConnectedProcessor(IdCommunicator communicator) {
		this.communicator = communicator;
	}

	public void setReaderWriter(BufferedReader br, PrintWriter writer) {
		this.br = br;
		this.writer = writer;
	}

	/**
	 * Sends vehicle id, site context and app version as one line, waits for input, then reads one
	 * reply line. It copies the reply's version into the given Version and returns the reply's
	 * result flag. Any exception is logged and turns into false, so the caller drops the
	 * connection.
	 */
	protected boolean doHandshake(Version version, IdInfo info, Thread thread) {
		boolean result = false;

		try {
			// 1 - create handshake object
			JsonInterDevHandshake h = new JsonInterDevHandshake();
			h.setVehicleId(info.getVehicleId());
			h.setContext(info.getSiteContext());
			h.setVersion(info.getAppVersion());

			// 2 - send handshake to OBC
			Gson gson = new Gson();
			String json = gson.toJson(h);
			writer.println(json);
			writer.flush();

			// 3 - get response
			result = false;
			Utils.checkInputStreamReady(br, thread, 200);

			// If the thread was interrupted while waiting, no reply is read and the handshake
			// fails.
			if (!thread.isInterrupted()) {
				String jsonResponse = br.readLine();
				JsonInterDevRet ret = gson.fromJson(jsonResponse,
						JsonInterDevRet.class);
				// A null reply line (end of stream) makes Gson return null, so this throws and the
				// catch turns it into a false result.
				version.setVersion(ret.getVersion());
				result = ret.isResult();
			}
		} catch (Exception e) {
			Log.e(TAG, "Handshake Error", e);
		}

		return result;
	}
	
	protected void sendEdConfig(Gson gson) {
		Log.i(TAG, "Sending ED Configuration to OBC...");
		JsonInterDevEDConfig jsonEdConfig = new JsonInterDevEDConfig();
		jsonEdConfig.setEdConfig(communicator.getEdConfig());
		writer.println(gson.toJson(jsonEdConfig));
		writer.flush();
	}

	/**
	 * Unlike doHandshake, errors are not caught here, so a read failure ends the caller's receive
	 * loop.
	 */
	protected JsonInterDev receivePacket(Gson gson, Thread thread) throws IOException {
		Utils.checkInputStreamReady(br, thread, 200);
		String jsonRet = br.readLine();
		JsonInterDev data = gson.fromJson(jsonRet, JsonInterDev.class);
		return data;
	}

	protected void processServerCheck(JsonInterDev data) {
		Boolean serverCheck = data.getServerCheck();
		// The flag is a nullable Boolean, so only an explicit true triggers the check; null or
		// false does nothing.
		if (serverCheck != null && serverCheck.booleanValue()) {
			// This local shadows the field and refers to the network Communicator, not the
			// IdCommunicator.
			Communicator communicator = this.communicator.getTrackitInterface().getCommunicator();
			if (communicator != null) {
				communicator.sendCheck();
			}
		}

	}

	protected void processIgnition(JsonInterDev data, GpsListener listener) {
		Boolean ignition = data.getIgnitionState();
		// Without a GPS listener the ignition state is dropped.
		if (ignition != null && listener != null) {
			Log.i(TAG, "Ignition State is " + ignition);
			listener.setIgnition(ignition);
		}
	}

	protected void processOdometer(JsonInterDev data, GpsListener listener) {
		if (data.getSavedOdometer() != null && listener != null) {
			listener.setSavedOdometerInfo(data.getSavedOdometer(), data.getSavedOdometerTimestamp());
		}
	}

	protected void processEdInfoAndEvents(JsonInterDev data, GpsListener listener) {

		// ED info needs a listener, but an ED event below goes to the UI even when the listener is
		// null.
		if (data.getEdInfo() != null && listener != null) {
			listener.setEdInfoFromStandalone(data.getEdInfo());
			listener.sendCurrentEdLocationToUi();
		}

		if (data.getEdEvent() != null) {
			communicator.getTrackitInterface().sendEdEventToUi(data.getEdEvent());
		}
	}

	/**
	 * Copies the four status fields of each change into a return object and hands the whole batch
	 * to the UI as one JSON string. It does nothing when the list is null or empty.
	 */
	protected void processStatusChanges(JsonInterDev data, Gson gson) {
		List<StatusChange> scArray = data.getStatusChanges();
		if (scArray != null && !scArray.isEmpty()) {
			JsonServletMessageRet retObj = new JsonServletMessageRet();
			// add status changes in
			for (StatusChange sc : scArray) {
				JsonStatusChangeRetObj statusObj = new JsonStatusChangeRetObj();
				statusObj.setStatusId(sc.getStatusId());
				statusObj.setStatusNum(sc.getStatusNum());
				statusObj.setStatusMeaningId(sc.getStatusMeaningId());
				statusObj.setStatusMeaning(sc.getStatusMeaning());

				Log.i(TAG,"processStatusChanges: StatusId" + sc.getStatusId() +
						", StatusNum: " + sc.getStatusNum() + ", StatusMeaningId: " +
						sc.getStatusMeaningId() + ", StatusMeaning: " +
						sc.getStatusMeaning());
				retObj.addStatusChange(statusObj);
			}
			communicator.getTrackitInterface().handleEdEventStatusChange(gson.toJson(retObj));
		}
	}

	protected void processProbe(JsonInterDev data) {
		JsonProbeData probe = data.getProbeData();
		if (probe != null) {
			communicator.getTrackitInterface().sendProbeDataToUi(probe);
		}
	}

	protected void processMcNeilus(JsonInterDev data) {
		JsonMcNeilusData mcNeilus = data.getMcNeilusData();
		if (mcNeilus != null) {
			communicator.getTrackitInterface().sendMcNeilusDataToUi(mcNeilus);
		}
	}

	protected void processDRS(JsonInterDev data) {
		JsonDRSData drs = data.getDRSData();
		if (drs != null) {
			communicator.getTrackitInterface().sendDRSDataToUi(drs);
		}
	}

	protected void processTimeZone(JsonInterDev data) {
		String tzId = data.getCurrentTimeZoneID();
		if (tzId != null) {
			communicator.getTrackitInterface().setDefaultTimeZone(tzId);
		}
	}

	protected void sendResponse(Gson gson) {
		// - create a response object
		JsonInterDevRet ret = new JsonInterDevRet();
		// The result is always true; the reply acknowledges the packet whatever the processing
		// did.
		ret.setResult(true);

		// - send any status changes over, if any
		BlockingQueue<StatusChange> scChanges = communicator.getStatusChangesInTablet();
		if (scChanges != null) {
			List<StatusChange> newList = new ArrayList<StatusChange>();
			// Drains the tablet's queue, so these changes leave the queue before the write is
			// known to succeed.
			while (!scChanges.isEmpty()) {
				newList.add(scChanges.poll());
			}
			// An empty batch is not set, so the reply carries no status list.
			if (!newList.isEmpty()) {
				ret.setStatusChanges(newList);
			}
		}

		// - send Tablet's network connectivity status
		Communicator netCommunicator = communicator.getTrackitInterface().getCommunicator();
		if (netCommunicator != null) {
			// noInternet is the inverse of the tablet's success flag and stays unset when no
			// network communicator exists.
			ret.setNoInternet(!netCommunicator.isTabletSuccess());
		}

		// - send response
		String json = gson.toJson(ret);
		writer.println(json);
		writer.flush();
	}
}
