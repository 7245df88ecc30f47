/*
 * Keeps the device's Wi-Fi connected to the OBC access points whose SSIDs start with "FCAP".
 * onReceive dispatches system and app broadcasts to handlers that share state held in
 * TrackItApplication. That state covers the scan started/completed flags, the connecting and
 * connected flags, the current SSID, per-SSID usage records, and a shutdown-required flag with its
 * last time. Scan results are filtered by signal level, sorted FCAP-first and passed to the
 * connection helpers. A failed connection attempt leads to a device shutdown through ShutdownUtil.
 * Devices with a WVA license skip all of it.
 */
package com.sybetor.obcnetwork;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.sybetor.AppVariables;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.network.UsedSsId;
import com.sybetor.network.Utilities;
import com.sybetor.network.Utils;
import com.sybetor.obc.OBCNetworkUtilities;
import com.sybetor.revisednetwork.WifiUtilities;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.ShutdownUtil;
import com.sybetor.util.SsIdUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WifiReceiver extends BroadcastReceiver {
    public static final String WATCHDOG_NO_NETWORK_ACTION = "com.sybetor.watchdog.NO_NETWORK";
	public static final String WIFI_AP_STATE_CHANGED = "android.net.wifi.WIFI_AP_STATE_CHANGED";
	public static final String WIFI_CONFIG_CHANGE = "android.net.wifi.CONFIGURED_NETWORKS_CHANGE";
	public static final String FORCE_SCAN_IF_NEEDED = "com.sybetor.FORCE_SCAN_IF_NEEDED";
	public static final String WIFI_LINK_CHANGED = "android.net.wifi.LINK_CONFIGURATION_CHANGED";
	public static final String CONNECT_TO_HOTSPOT_ACTION = "com.sybetor.CONNECT_TO_HOTSPOT";

	private static final String NO_NETWORK_EXTRA = "noNetwork";

	
	private static final String TAG = "WifiReceiver";

	// Number of threshold used in failed phase 2
	private static final int SIGNAL_THRESHOLD = 3;

	// After trying connecting so much times to the same wlan, we will forget about it.
	private static final int MAX_CONNECTING = 30;
	
	// SSID prefix of the OBC access points
	public static final String TORVEREN_AP_PREFIX = "FCAP";
	/**
	 * CONNECTING events for the same SSID within this window add to its connecting counter; a
	 * later event resets the count instead.
	 */
	private static final long CONNECTING_THRESHOLD = 60 * 1000; // 1 minute
	/**
	 * 30 × 60 × 1000 = 1,800,000 ms must pass after the last shutdown time before an unforced
	 * shutdown happens.
	 */
	private static final long SHUTDOWN_THRESHOLD = 30 * 60 * 1000; // 30 minutes

	/**
	 * Extra of CONNECT_TO_HOTSPOT_ACTION that carries the serial number of the target hotspot.
	 */
	public static final String EXTRA_SERIAL_NUMBER = "serial_number";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null) {
			return;
		}
		
		final String action = intent.getAction();
		
		final TrackItApplication trackItApplication = Utilities.getTrackItApplication(context);

		// Nothing to do when the device has a WVA license
		if (trackItApplication.hasWvaLicense()) {
			return;
		}

		Log.i(TAG, "Got intent " + action);
		
		// This runs before the action dispatch for every intent, so a pending shutdown fires on
		// the first broadcast that arrives 30 minutes after the last shutdown time.
		tryShutdown(context, trackItApplication, false);
		
		if (FORCE_SCAN_IF_NEEDED.equals(action)) {
			forceScanIfNeeded(context, trackItApplication);
		} else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
			// While a health check runs, results are not processed; the flags are set to completed
			// and not started, so the next pass through checkAndProcessScanResults starts a new
			// scan.
			if (!trackItApplication.isHealthCheckStarted()) {
				checkAndProcessScanResults(context, trackItApplication);
			} else {
				trackItApplication.setScanCompleted(true);
				trackItApplication.setScanStarted(false);
			}
		} else if (WIFI_CONFIG_CHANGE.equals(action)) {
			// The configuration-change, link-change and connectivity branches only log and change
			// no state.
			WifiConfiguration wConf = null ;
			wConf = intent.getParcelableExtra("wifiConfiguration") ;
            Log.i(TAG, "wConf=" + (wConf == null ? "null" : wConf.toString().replaceAll("\n"," ")));
		} else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
			final NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
			final WifiInfo wifiInfo = (WifiInfo) intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);
			
			Log.i(TAG, "networkInfo = " + networkInfo);
			Log.i(TAG, "wifiInfo = " + wifiInfo);
			
			processNetworkStateChange(context, trackItApplication, networkInfo);
		} else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
			int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1);
			int previousState = intent.getIntExtra(WifiManager.EXTRA_PREVIOUS_WIFI_STATE, -1);
			
			Log.i(TAG, "state = " + getState(state) + ", previous state = " + getState(previousState));
			
			processWifiStateChange(context, trackItApplication, state);
		} else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
			final NetworkInfo otherNetwork = intent.getParcelableExtra(ConnectivityManager.EXTRA_OTHER_NETWORK_INFO);
			final boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
			final boolean isFailover = intent.getBooleanExtra(ConnectivityManager.EXTRA_IS_FAILOVER, false);
			
			Log.i(TAG, "activeNetwork = " + activeNetwork);
			Log.i(TAG, "otherNetwork = " + otherNetwork);
			Log.i(TAG, "noConnectivity = " + noConnectivity + ", isFailover = " + isFailover);
			
		} else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(action)) {
			final SupplicantState state = (SupplicantState) intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
			final int error = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1);
			// An INACTIVE supplicant ends the connection attempt, which lets
			// checkIfScanCompletedButNotConnected allow a rescan.
			if (state == SupplicantState.INACTIVE) {
				trackItApplication.setConnecting(false);
			}
			Log.i(TAG, "state = " + state + ", error = " + error);
		} else if (WIFI_LINK_CHANGED.equals(action)) {
			Object props = intent.getParcelableExtra("linkProperties") ;
			Log.i(TAG, "props = " + props);
		} else if (CONNECT_TO_HOTSPOT_ACTION.equals(action)) {
			String serialNumber = intent.getStringExtra(EXTRA_SERIAL_NUMBER);
			// The serial number may be null or empty; connectToHotspot ignores such requests.
			connectToHotspot(context, trackItApplication, serialNumber);
		} else if (WATCHDOG_NO_NETWORK_ACTION.equals(action)) {
			boolean noNetwork = intent.getBooleanExtra(NO_NETWORK_EXTRA, false);
			// A missing extra defaults to false, which means the network is present.
			ensureConnection(context, trackItApplication, noNetwork);
		}
	}

	private boolean doNotNeedToProceed(TrackItApplication trackItApplication, String action) {
		if (!trackItApplication.isLoginCompleted() && FORCE_SCAN_IF_NEEDED.equals(action) ) {

		} else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {

		} else {
			return true;
		}
		return false;
	}
	
	private void ensureConnection(Context context, TrackItApplication application, boolean noNetwork) {
		String ssId = application.getCurrentNetworkSsId();
		// Acts only in the login/logout phase, on an OBC SSID that already has a usage record
		// marked connected.
		if (application.isLoginLogout() && OBCNetworkUtilities.isTorverenSsIdOBC(ssId)) {
			final UsedSsId usedSsId = application.getSsId(ssId);
			
			if (usedSsId == null) {
				return;
			}
			
			if (usedSsId.isConnected()) {
				if (noNetwork) {
					// With no network, the OBC network is forgotten once its record says it is
					// time to drop; with a network, a due reset clears every record.
					if (usedSsId.isTimeToDrop()) {
						OBCNetworkUtilities.forgetNetworkbySsIdOBC(context, ssId);
					}
				} else if (usedSsId.isTimeToReset()){
					resetUsedSsIds(application);
				}
				
			}
		}
	}

	/**
	 * Clean up manager and reset every counter, timestamps.
	 * @param application {@link TrackItApplication}
	 */
	private void resetUsedSsIds(TrackItApplication application) {
		application.clearUsedSsIds();
		application.setShutdownRequired(false);
		// Restarting the shutdown clock here makes any later shutdown wait a full 30 minutes,
		// because a forced shutdown happens only while this time is zero.
		application.setLastShutdownTime(ClockUtilities.currentTimeMillis());
	}
	
	private void checkAndProcessScanResults(Context context, TrackItApplication trackItApplication) {
		// The scan flags form a cycle: not started means start a scan; started and completed means
		// rescan only if neither connecting nor connected; results are read only while a scan is
		// started but not yet completed.
		if (!trackItApplication.isScanStarted() || trackItApplication.isScanCompleted()) {
			if (!trackItApplication.isScanStarted()) {
				OBCNetworkUtilities.startWifiScanOBC(context);
			} else if (checkIfScanCompletedButNotConnected(context, trackItApplication)) {
				trackItApplication.setScanCompleted(false);
				OBCNetworkUtilities.startWifiScanOBC(context);
			}
			return;
		}

		WifiManager wifiManager = OBCNetworkUtilities.getWifiManagerOBC(context);
		List<ScanResult> wlans = wifiManager.getScanResults();

		//Failed scenario phase 2, process scan result
		if (!trackItApplication.isExecutingWvaNeedsConfiguration()) {
            // Results are skipped while the WVA configuration task is running.
            processScanResults(context, trackItApplication, wlans);
        }
	}
	
	private void processScanResults(Context context, TrackItApplication trackItApplication, List<ScanResult> results) {
		// A null or empty list, like an all-weak list below, marks the scan completed and clears
		// the usage records when a connection is still needed.
		if (results == null || results.isEmpty()) {
			trackItApplication.setScanCompleted(true);
			resetUsedSsIdsIfNecessary(context, trackItApplication);
			return;
		}
		
		// Filter out scan results with low signal quality then sort them
		ArrayList<ScanResult> filterResults = new ArrayList<ScanResult>();
		
		for (ScanResult scanResult : results) {
			// Filter out results with signal level < 3
			if (WifiUtilities.calculateSignalLevel(scanResult.level) < SIGNAL_THRESHOLD) {
				continue;
			}
			filterResults.add(scanResult);
		}
		
		if (filterResults.isEmpty()) {
			trackItApplication.setScanCompleted(true);
			resetUsedSsIdsIfNecessary(context, trackItApplication);
			return;
		}
		
		// Sort scan results, wlans without the FCAP prefix are at the end of the list
		Collections.sort(filterResults, new ScanResultComparator());
		
		// Stores the sorted list in the application for the connection helpers and for the hotspot
		// lookup below.
		trackItApplication.addScanResult(filterResults);

		// When a connection is needed in login/logout, a failed attempt marks a shutdown as
		// required; with no previous shutdown time (0) it shuts down at once, otherwise only after
		// 30 minutes.
		if (checkLoginLogoutAndConnection(context, trackItApplication)) {
			if (!OBCNetworkUtilities.tryToConnectOBC(context)) {
				trackItApplication.setShutdownRequired(true);
				if (trackItApplication.getLastShutdownTime() == 0) {
					tryShutdown(context, trackItApplication, true);
				} else {
					tryShutdown(context, trackItApplication, false);
				}
			}
		}else {

            // Otherwise a stored serial number means hotspot mode: the SSID is built as prefix +
            // serial + "_" + vehicle number, so serial "123" and vehicle "45" give "FCAP123_45",
            // and the matching result is taken from the stored list and connected to.
            if (!TextUtils.isEmpty(trackItApplication.getSerialNumber()) ) {
                // that means hotspot mode
                ScanResult hotspotSsid = trackItApplication.getScanResultAndClean(TORVEREN_AP_PREFIX + trackItApplication.getSerialNumber() + "_" +
																					  AppVariables.getVehicleNum());

                OBCNetworkUtilities.tryToConnectOBC(context, hotspotSsid);
            }
		}
	}
	
	private void resetUsedSsIdsIfNecessary(Context context, TrackItApplication trackItApplication) {
		if (checkLoginLogoutAndConnection(context, trackItApplication)) {
			resetUsedSsIds(trackItApplication);
		}
	}
	
	/**
	 * Nothing happens until a failed connection attempt sets the shutdown-required flag; force
	 * skips the 30-minute wait.
	 */
	private void tryShutdown(Context context, TrackItApplication trackItApplication, boolean force) {
		if (!trackItApplication.isShutdownRequired()) {
			return;
		}
		
		if (force) {
			ShutdownUtil.shutdown(context, trackItApplication, "couldnt_connect_to_wifi");
		} else {
			// With the last shutdown at time t, a call at t + 1,800,000 ms shuts down, while one a
			// millisecond earlier keeps waiting.
			if (ClockUtilities.currentTimeMillis() - trackItApplication.getLastShutdownTime() >= SHUTDOWN_THRESHOLD) {
				ShutdownUtil.shutdown(context, trackItApplication, "couldnt_connect_to_wifi");
			}
		}
	}

	/**
	 * Verify whether device is OBC in LoginLogout state and need an internet connection
	 * @param context - {@link Context}
	 * @param trackItApplication - {@link TrackItApplication}
	 * @return true if need an internet connection
	 */
	private boolean checkLoginLogoutAndConnection(Context context, TrackItApplication trackItApplication) {
		return trackItApplication.isLoginLogout() && !OBCNetworkUtilities.isCurrentlyConnectedOBC(context);
	}

	/**
	 * Verify whether the scan has completed but the device is neither connecting nor connected
	 * @param context - {@link Context}
	 * @param trackItApplication - {@link TrackItApplication}
	 * @return true if the scan completed without a connection
	 */
	private boolean checkIfScanCompletedButNotConnected(Context context, TrackItApplication trackItApplication) {
		return trackItApplication.isScanStarted()
				&& trackItApplication.isScanCompleted()
				&& !trackItApplication.isConnecting()
				&& !OBCNetworkUtilities.isCurrentlyConnectedOBC(context);
	}
	
	
	private void processWifiStateChange(Context context, TrackItApplication application, int state) {
		// While a hotspot is needed, Wi-Fi that has been turned off is switched back on.
		if (state == WifiManager.WIFI_STATE_DISABLED && application.isNeedHotspot()) {
			OBCNetworkUtilities.enableWifiOBC(context);
		} else if (state == WifiManager.WIFI_STATE_ENABLED) {
			// connectToHotspot enabled Wi-Fi and set this flag; this ENABLED broadcast finishes
			// that request by scanning for the hotspot with the stored serial number, and the flag
			// is cleared so it runs once.
			if (application.isConnectingToHotspot()) {
				application.setConnectingToHotspot(false);
				OBCNetworkUtilities.checkAndScanForHotspotOBC(context, application.getSerialNumber());
				return;
			}
			// Otherwise a scan starts only if none is under way or finished.
			if ( !application.isScanStarted() && !application.isScanCompleted() ) {
				OBCNetworkUtilities.startWifiScanOBC(context);
			}
		}
	}

	private void connectToHotspot(Context context, TrackItApplication application, String serialNumber) {
		if (!TextUtils.isEmpty(serialNumber)) {
			// With Wi-Fi unavailable, the serial number and flag are stored and Wi-Fi is enabled;
			// processWifiStateChange resumes the work when the ENABLED broadcast arrives.
			if(!OBCNetworkUtilities.isWifiAvailableOBC(context)) {
				application.setSerialNumber(serialNumber);
				application.setConnectingToHotspot(true);
				OBCNetworkUtilities.enableWifiOBC(context);
			} else {
				OBCNetworkUtilities.checkAndScanForHotspotOBC(context, serialNumber);
			}
		}
	}
	
	private void processNetworkStateChange(Context context, TrackItApplication application, NetworkInfo networkInfo) {
		if (networkInfo == null) {
			return;
		}
		
		Log.i(TAG, "connectedOrConnecting = " + networkInfo.isConnectedOrConnecting() 
				+ ", state = " + networkInfo.getState()
				+ ", detailedState = " + networkInfo.getDetailedState()
				+ ", extraInfo = " + networkInfo.getExtraInfo());
		
		// On CONNECTED the SSID record is updated before processConnected sets the flags; on
		// DISCONNECTED, checkDisconnectedSsId must read the current SSID before
		// processDisconnected clears it.
		if (networkInfo.getState() == NetworkInfo.State.CONNECTING) {
			processConnecting(context, application, networkInfo);
		} else if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
			checkConnectedSsId(application, networkInfo);
			processConnected(context, application);
			
			
		} else if (networkInfo.getState() == NetworkInfo.State.DISCONNECTED) {
			checkDisconnectedSsId(application);
			
			processDisconnected(context, application);			
		}
		
        // if wifi is disconnected, just set connecting back to false
		if (networkInfo.getDetailedState() == DetailedState.FAILED 			
				|| networkInfo.getDetailedState() == DetailedState.CONNECTED		// In case we missing DISCONNECT action
				|| networkInfo.getDetailedState() == DetailedState.DISCONNECTED) {	
			// The connecting flag is also cleared on FAILED, so a failed attempt does not leave it
			// set.
			Log.i(TAG, "Done, set connecting to false...");
			application.setConnecting(false);
		}

	}

	private void processDisconnected(Context context, TrackItApplication application) {

        Log.i(TAG, "Current SSID = " + application.getCurrentNetworkSsId()
                + ", connected = " + application.isConnected()
                + ", SSID = " + application.getSsid()
                + ", serialNumber = " + application.getSerialNumber());

		boolean isStartingNewScan = false ;

		// Only a disconnect from a known, connected network is acted on: a non-FCAP SSID triggers
		// a rescan and an FCAP SSID reconnects to the previous OBC.
		if ( application.getCurrentNetworkSsId() != null && application.isConnected() ){

			// we disconnected from a network without the FCAP prefix, scan again
			if ( !application.getCurrentNetworkSsId().startsWith(TORVEREN_AP_PREFIX) ) {
				application.setScanCompleted(false);
				OBCNetworkUtilities.startWifiScanOBC(context);

				isStartingNewScan = true ;

			}else {
				OBCNetworkUtilities.connectToPreviousOBC(context);
			}
		}

		// The flags and current SSID are cleared only after the checks above, which need the old
		// values.
		application.setConnecting(false);
		application.setConnected(false);
		application.setCurrentNetworkSsId(null);


		// Before login this scans again unless a connection still exists or a scan was just
		// started above, so one disconnect never starts two scans.
		if ( !application.isLoginCompleted() &&
				// make sure the device does not have a hotspot connection
			 !OBCNetworkUtilities.isCurrentlyConnectedOBC(context) &&
				// an new scan was not started from the disconnect
			 !isStartingNewScan    ) {
			application.setScanCompleted(false);
			OBCNetworkUtilities.startWifiScanOBC(context);
		}

	}

	private void processConnected(Context context, TrackItApplication application) {
		application.setConnecting(false);
		application.setConnected(true);
		
		// After login, and while not logging out, the OBC link is dropped; when a hotspot is
		// needed, the helper is given the serial number instead.
		if (application.isLoginCompleted() && !application.isLogout()) {
			if (!application.isNeedHotspot()){
				OBCNetworkUtilities.disconnectIfOBC(context);
			} else {
				OBCNetworkUtilities.disconnectIfNoOBCMatchOBC(context, application.getSerialNumber());
			}
		}
	}
	
	private void checkConnectedSsId(TrackItApplication application, NetworkInfo networkInfo) {
		// The SSID is taken from the NetworkInfo extra info after Utils.stripQuotation.
		String ssId = Utils.stripQuotation(networkInfo.getExtraInfo());
		if (application.isLoginLogout() && OBCNetworkUtilities.isTorverenSsIdOBC(ssId)) {
			final UsedSsId usedSsId = application.getOrCreateSsId(ssId);
			
			// A null record clears the used-SSID list through clearUsedSsIds(ssId, true) instead
			// of marking anything connected.
			if (usedSsId == null) {
				// Connected to non-existing network, just reset whole used ssid list
				Log.i(TAG, "Connected to unknown network, reset...");
				application.clearUsedSsIds(ssId, true);
				return;
			}
			
			usedSsId.setConnected(true);
		}
	}

	/**
	 * Mark the current SSID as disconnected and increase its usage counter.
	 * @param application
	 */
	private void checkDisconnectedSsId(TrackItApplication application) {
		String ssId = application.getCurrentNetworkSsId();
		
		if (application.isLoginLogout() && OBCNetworkUtilities.isTorverenSsIdOBC(ssId)) {
			final UsedSsId usedSsId = application.getOrCreateSsId(ssId);
			
			if (usedSsId == null) {
				Log.e(TAG, "Disconnected from non-existing network " + ssId);
				return;
			}
			
			// Each disconnect from an OBC SSID during login/logout marks its record disconnected
			// and adds one to its usage counter.
			usedSsId.setConnected(false);
			// Increase usage counter
			usedSsId.incrementUsageCounter();
			
		}
	}

	private void processConnecting(Context context, TrackItApplication application, NetworkInfo networkInfo) {
		String ssId = Utils.stripQuotation(networkInfo.getExtraInfo());
        // Set for every CONNECTING event; only OBC SSIDs count toward the forget limit.
        application.setConnecting(true);
        application.setCurrentNetworkSsId(ssId);
        if (OBCNetworkUtilities.isTorverenSsIdOBC(ssId)){
        	checkAndForgetIfNecessary(application, ssId, context);
        }
	}
	
	private void forceScanIfNeeded(Context context, TrackItApplication trackItApplication) {
        // restart scanning when not connected or a connection to the OBC is still needed
        if (!OBCNetworkUtilities.isCurrentlyConnectedOrConnectingOBC(context)
				|| OBCNetworkUtilities.isNeedToConnectToOBC(context, trackItApplication.getSerialNumber())) {
			// Both flags are cleared before the scan starts, which restarts the scan cycle used by
			// checkAndProcessScanResults.
			trackItApplication.setScanCompleted(false);
			trackItApplication.setScanStarted(false);
			OBCNetworkUtilities.startWifiScanOBC(context);
        }else if (!trackItApplication.isLoginCompleted() && trackItApplication.isExecutingWvaNeedsConfiguration()) {
			// Before login, the WVA configuration task also gets a new scan even while already
			// connected.
			trackItApplication.setScanCompleted(false);
			trackItApplication.setScanStarted(false);
			OBCNetworkUtilities.startWifiScanOBC(context);
		}
	}

	
	/**
	 * Track number of attempt to connect on particular SSID, if reaches max then 
	 * forget network by that SSID, and clear the last used SSID.
	 * @param application - {@link TrackItApplication}
	 * @param ssId - String
	 */
	private void checkAndForgetIfNecessary(TrackItApplication application, String ssId, Context context) {
		// Only the SSID of the most recent connection attempt is tracked; switching to another
		// SSID starts a new record.
		UsedSsId usedSsId = application.getLastUsedSsId();
		
		if (usedSsId == null) {
			usedSsId = new UsedSsId(ssId);
			application.setLastUsedSsId(usedSsId);
		}
		
		long currentTime = ClockUtilities.currentTimeMillis();
		
		if (SsIdUtil.edcSsidsMatch(ssId, usedSsId.getSsId())) {
			// If within threshold then increase connecting counter else reset counter
			if (currentTime - usedSsId.getLastConnectingTime() < CONNECTING_THRESHOLD) {
				// The window is measured from getLastConnectingTime, which this class sets only on
				// a reset: with t as that time, an event at t + 59 s increments the counter and
				// one at t + 61 s resets it and restarts the window.
				usedSsId.incrementConnectingCounter();
			} else {
				resetUsedSsId(usedSsId, currentTime);
			}
		} else {
			// Different currently connected ssId vs usedSsId, so create new used ssId
			usedSsId = new UsedSsId(ssId);
			resetUsedSsId(usedSsId, currentTime); 
			application.setLastUsedSsId(usedSsId);
		}
		
		// If reaches threshold then reset usedSsId to null
		if (usedSsId.getConnectingCounter() >= MAX_CONNECTING) {
			// At 30 counted attempts the record is dropped and the network forgotten, so the next
			// attempt starts a new record.
			application.setLastUsedSsId(null);
			OBCNetworkUtilities.forgetNetworkbySsIdOBC(context, ssId);
		}
	}
	
	private static void resetUsedSsId(UsedSsId usedSsId, long currentTime) {
		usedSsId.setLastConnectingTime(currentTime);
		usedSsId.resetConnectingCounter();
	}
	
	private static String getState(int state) {
		// Labels for logging; the -1 default used when an extra is missing falls through to
		// "UNKNOWN".
		switch (state) {
		case WifiManager.WIFI_STATE_DISABLED:
	        return "WIFI_STATE_DISABLED";
	    case WifiManager.WIFI_STATE_DISABLING:
	        return "WIFI_STATE_DISABLING";
	    case WifiManager.WIFI_STATE_ENABLED:
	    	return "WIFI_STATE_ENABLED";
	    case WifiManager.WIFI_STATE_ENABLING:
	        return "WIFI_STATE_ENABLING";
	    case WifiManager.WIFI_STATE_UNKNOWN:
	        return "WIFI_STATE_UNKNOWN";
		}
		
		return "UNKNOWN";
	}
	
	/**
	 * FCAP networks come first and every other pair compares equal. The "before" test uses
	 * isTorverenSsIdOBC, but the "other side" test uses the plain prefix check.
	 */
	private static class ScanResultComparator implements Comparator<ScanResult> {
		@Override
		public int compare(ScanResult lhs, ScanResult rhs) {
			// Empty SSIDs count as non-FCAP in the other-side checks. Collections.sort is stable,
			// so results that compare equal keep the order returned by getScanResults.
			if (OBCNetworkUtilities.isTorverenSsIdOBC(lhs.SSID)) {
				if (TextUtils.isEmpty(rhs.SSID) || !rhs.SSID.startsWith(TORVEREN_AP_PREFIX)) {
					return -1;
				}
				
				return 0;
			} else {
				if (OBCNetworkUtilities.isTorverenSsIdOBC(rhs.SSID)) {
					if (TextUtils.isEmpty(lhs.SSID) || !lhs.SSID.startsWith(TORVEREN_AP_PREFIX)) {
						return 1;
					}
					
					return 0;
				}
			}
		
			return 0;
		}
	}
}
