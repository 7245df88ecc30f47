/*
 * Receives events from the ED library and forwards them to the app-wide TrackItServiceClient,
 * creating that client on demand from the stored context. The constructor publishes the instance
 * in AppVariables.edInterface, and setContext has to run before any method that uses the context.
 * Report events are offered first to handlers that requestItems registered with the router, and
 * they fall back to full processing when the router does not take them.
 */
package com.sybetor.obc;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.fc.vts.util.EdcEsmInstrumentation;
import com.sybetor.AppVariables;
import com.sybetor.EDInterface;
import com.sybetor.TrackItActivity;
import com.sybetor.boundservice.ESMResponseService;
import com.sybetor.edlibrary.EDIntentSender;
import com.sybetor.edlibrary.IHandleReportEvent;
import com.sybetor.edlibrary.IntentServiceHandler;
import com.sybetor.edlibrary.ReportEventRouter;
import com.sybetor.edlibrary.json.JsonEDCustomEvent;
import com.sybetor.edlibrary.json.JsonEDFaultEvent;
import com.sybetor.edlibrary.json.JsonEDItemState;
import com.sybetor.logger.Log;
import com.sybetor.model.TrakitLocation;
import com.sybetor.network.Utilities;
import com.sybetor.service.ObserveService;
import com.sybetor.service.TrackItServiceClient;
import com.sybetor.util.healthstate.EsmDataState;

import java.util.ArrayList;
import java.util.List;

public class EDInterfaceImpl implements EDInterface {

	private static final String TAG = "EDInterfaceImpl";
	/**
	 * Set by setContext; used to build the service client, start activities and send intents.
	 */
	Context context;
	/**
	 * Holds the route handlers registered by requestItems, which handleReportEvent consults.
	 */
	ReportEventRouter reportEventRouter = new ReportEventRouter();

	public EDInterfaceImpl() {
		// Publishes the instance as soon as it is built, so the most recently constructed one is
		// the one held globally.
		AppVariables.edInterface = this;

	}

	public void setContext(Context context) {
		this.context = Utilities.getTrackItApplication(context);
	}

	@Override
	public void handleCustomEvent(JsonEDCustomEvent jsonEDCustomEvent) {
		ensureTrackItServiceClient();
		AppVariables.trackItServiceClient.addCustomEvent(jsonEDCustomEvent);
	}

	@Override
	public void handleFaultEvent(JsonEDFaultEvent jsonEDFaultEvent) {
		ensureTrackItServiceClient();
		AppVariables.trackItServiceClient.addFaultEvent(jsonEDFaultEvent);
	}

	// Routes the report to a registered handler, or processes it as a full report otherwise
	@Override
	public void handleReportEvent(List<JsonEDItemState> itemStateList, String route) {
		ensureTrackItServiceClient();
		// The health-state update is skipped when no EsmDataState is available; the report is
		// still processed.
		EsmDataState esmDataState = Utilities.getEsmDataState(this.context);
		if (esmDataState != null) {
			esmDataState.setReportEventReceivedCurrent();
		}

		// Counted for every report, whether a route handler takes it or not.
		EdcEsmInstrumentation.updateReportEventCount();
		// route returns true when a registered handler took the list; otherwise the whole list
		// goes to processEdReport.
		if (!reportEventRouter.route(route, itemStateList))
			AppVariables.trackItServiceClient.processEdReport(itemStateList);
	}

	@Override
	public void putAppInForeground() {
		ensureTrackItServiceClient();
		AppVariables.trackItServiceClient.bringAppForeground();
	}

	/**
	 * Unlike putAppInForeground, this goes straight to ObserveService and neither creates nor uses
	 * the service client.
	 */
	public void putAppInForegroundNoCheck() {
		Log.i("putAppInFrgndNoCheck", "Starting TrackIt UI from request from ED");

		// setContext stores the application context, so the application is taken from it directly.
		ObserveService.makeForeground((Application) this.context.getApplicationContext());
	}

	public void initBoot(){
		Log.i("initBoot", "Starting TrackIt App from Boot reciever");

		// Hands this instance to both receivers before the activity is started.
		IntentServiceHandler.setEDInterface(this);
		ESMResponseService.setEDInterface(this);

		// The activity is picked by the action string rather than a class; NEW_TASK is needed
		// because an activity is started here from a context that is not an activity.
		Intent i = new Intent("com.sybetor.INIT_BOOT");
		// Start TrackIt Activity
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.context.startActivity(i);

	}

	@Override
	public void shutdownEngineEvent() {
		// Only makes sure the client exists; no other shutdown work happens here.
		ensureTrackItServiceClient();
	}

	@Override
	public TrakitLocation getLatestLocation() {
		ensureTrackItServiceClient();
		return AppVariables.trackItServiceClient.getLastLocation();
	}

	/**
	 * Lazily creates the shared client in AppVariables with this instance's context; each method
	 * that uses the client calls this first.
	 */
	private void ensureTrackItServiceClient() {
		if (AppVariables.trackItServiceClient == null) {
			AppVariables.trackItServiceClient = new TrackItServiceClient(context);
		}
	}

	@Override
	public void requestItems(String route, IHandleReportEvent handler, ArrayList<String> itemIds) {
		// The handler is registered before the request goes out, so a reply on this route can find
		// it.
		reportEventRouter.register(route, handler);
		EDIntentSender.requestItemIds(itemIds, route, context);
	}

	@Override
	public void registerItems(ArrayList<String> itemIds) {
		// Unlike requestItems, this registers no route handler.
		EDIntentSender.registerItems(context, itemIds);
	}

}
