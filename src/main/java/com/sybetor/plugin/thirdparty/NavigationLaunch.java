/*
 * Answers page calls about outside navigation apps: reading or clearing the last saved
 * NavigationData, recording which tickets already triggered auto navigation, and launching
 * navigation. Any action other than the three data actions is treated as a launch. The action name
 * picks the navigation source, and unknown names fall back to the geo source. A launch saves its
 * NavigationData first; get-last-nav-data returns that data until clear-last-nav-data removes it.
 */
package com.sybetor.plugin.thirdparty;

import android.app.Activity;

import com.google.gson.Gson;
import com.sybetor.AppVariables;
import com.sybetor.enums.NavigationType;
import com.sybetor.logger.Log;
import com.sybetor.service.ObserveService;
import com.sybetor.thirdparty.navigation.AutoNavigationData;
import com.sybetor.thirdparty.navigation.INavigationSource;
import com.sybetor.thirdparty.navigation.NavigationData;
import com.sybetor.thirdparty.navigation.NavigationFactory;

import java.util.TreeSet;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * This class is responsible for handling communication between cordova's javascript and any 
 * external Navigation systems.
 *
 */
public class NavigationLaunch extends CordovaPlugin {
	private static final String TAG = "NavigationLaunch";

	
	public static final String BEONROAD = "beonroad";
	public static final String SYGIC = "sygic";
	public static final String GOOGLE = "google";
	public static final String WAZE = "waze";
	public static final String CHECK_AUTO_NAV_DATA = "check-auto-nav-data";
	public static final String GET_LAST_NAV_DATA = "get-last-nav-data";
	public static final String CLEAR_LAST_NAV_DATA = "clear-last-nav-data";
	
	
	@Override
	public boolean execute(final String action, final JSONArray data, final CallbackContext callbackContext) throws JSONException {
		Log.i(TAG, "Action="+action + " args=" + data);

        Activity activity = cordova.getActivity();

		if(GET_LAST_NAV_DATA.equals(action)) {
            NavigationData navigationData = NavigationData.get(activity);
            if (navigationData != null) {
                Log.i(TAG, "Got saved navigation data: " + navigationData);
                // The saved data goes back as a JSON string; when nothing is saved, the success
                // carries no message.
                callbackContext.success(new Gson().toJson(navigationData));
            } else {
                callbackContext.success();
            }

			return true;
		} else if(CLEAR_LAST_NAV_DATA.equals(action)) {
            NavigationData.clear(activity);
            Log.i(TAG, "Deleted saved navigation data");
            callbackContext.success();

			return true;
		} else if(CHECK_AUTO_NAV_DATA.equals(action)) {
			AutoNavigationData autoNavigationData = AutoNavigationData.get(activity);
			// The ticket number is the only argument read for this action.
			String ticketNumber = data.getString(0);
			checkAutoNavigation(callbackContext, autoNavigationData, ticketNumber, activity);
			return true;
		} else {
			// Every unmatched action ends up here, so execute never returns false.
			launchNavigation(activity, action, data, callbackContext);
			return true;
		}
	}

	/**
	 * Rejects a ticket that is already in the saved set with an error; otherwise it records the
	 * ticket and succeeds. Having no saved data counts the same as an empty set.
	 */
	private static void checkAutoNavigation(CallbackContext callbackContext, 
											AutoNavigationData autoNavigationData, 
											String ticketNumber, 
											Activity activity) {
		if (autoNavigationData != null) {
			TreeSet<String> ticketsNumberSet = autoNavigationData.getTicketsNumberSet();
			if(ticketNumber != null && ticketsNumberSet.contains(ticketNumber)) {
				callbackContext.error("Already auto navigated with ticket number "+ticketNumber);
				return;
			} else {
				saveAutoNavigation(callbackContext, ticketNumber, autoNavigationData, activity);
				return;
			}
		} else {
			saveAutoNavigation(callbackContext, ticketNumber, null, activity);
			return;
		}		
	}

	private static void saveAutoNavigation(CallbackContext callbackContext,
										   String ticketNumber, 
			AutoNavigationData autoNavigationData, 
			Activity activity) {
		if(autoNavigationData == null) {
			autoNavigationData = new AutoNavigationData();
		}
		// Adds the ticket, then lets clearIfMaxTicketsExceeded trim the set before it is written;
		// the TreeSet keeps one copy of each number.
		autoNavigationData.getTicketsNumberSet().add(ticketNumber);
		autoNavigationData.clearIfMaxTicketsExceeded();
		autoNavigationData.save(activity);
		callbackContext.success();
	}

	private void launchNavigation(final Activity activity, String action, final JSONArray data, final CallbackContext callbackContext) throws JSONException {
		// Initialize action
		String actionName = action!=null?action:"";
		// Extract parameters
		String longitude = data.getString(0);
		// Longitude is argument 0 and latitude argument 1, in that order; if either is missing,
		// JSONException propagates out of execute.
		String latitude = data.getString(1);
		// The type stays UNKNOWN when only two arguments are passed.
		NavigationType type = NavigationType.UNKNOWN;
		if(data.length() > 2) {
			type = NavigationType.getByName(data.getString(2));//Navigation type is the third parameter
		}

		final NavigationData navigationData = new NavigationData(type, longitude, latitude);

		// Success is sent before the launch runs on the thread pool, so it only confirms that the
		// coordinates were read, not that an app opened.
		callbackContext.success("Longitude="+longitude+",Latitude="+latitude);

		cordova.getThreadPool().execute(() -> {
			INavigationSource navigationSource;

			String lastLaunched;

			// Each case pairs a factory source with the tag stored in lastLaunched3rdParty. For
			// example, "waze" gives the WAZE source and "navigation.waze". A null action was
			// mapped to an empty name above and falls to default.
			switch (actionName) {
				case BEONROAD:
					navigationSource = NavigationFactory.CreateNavigationManager(NavigationFactory.NavType.BEONROAD);
					lastLaunched = "navigation.beonroad";
					break;
				case SYGIC:
					navigationSource = NavigationFactory.CreateNavigationManager(NavigationFactory.NavType.SYGIC);
					lastLaunched = "navigation.sygic";
					break;
				case GOOGLE:
					navigationSource = NavigationFactory.CreateNavigationManager(NavigationFactory.NavType.GOOGLE);
					lastLaunched = "navigation.google";
					break;
				case WAZE:
					navigationSource = NavigationFactory.CreateNavigationManager(NavigationFactory.NavType.WAZE);
					lastLaunched = "navigation.waze";
					break;
				default:
					Log.i(TAG, "executing Default action for action="+actionName);
					navigationSource = NavigationFactory.CreateNavigationManager(NavigationFactory.NavType.GEO);
					lastLaunched = "navigation.geo";
					break;
			}

			AppVariables.lastLaunched3rdParty = lastLaunched;

			// Saved before launching, so get-last-nav-data can later return the last destination.
			navigationData.save(activity);
			ObserveService.makeBackgroundForActivity(activity);
			Log.i(TAG, "Launch navigation with data: " + navigationData);
			navigationSource.LaunchNavigation(longitude, latitude, activity);
		});

	}
	
}
