/*
 * Asks a web service, over HTTP GET, whether an EDC is assigned to the device's vehicle in its
 * company context. The public entry point gets the device and network manager from the
 * application, and each private overload checks one level of input for null or empty, returning
 * UNKNOWN when anything is missing. The request is asynchronous, so a WaitInteger carries the
 * callback's code back to the calling thread, which blocks up to WS_TIMEOUT. Only a success maps
 * to YES, and only a 400 error carrying the not-found text maps to NO.
 */
package com.sybetor.util;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.flow.events.HttpEventListener;
import com.fc.vts.model.DigiDevice;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.network.NetworkManager;
import com.sybetor.network.Utilities;
import com.sybetor.threads.WaitInteger;

public class TrackitWsUtilities
{
	private static final String TAG = TrackitWsUtilities.class.getSimpleName();

	/**
	 * Integer codes passed through WaitInteger and mapped back to EdcAssignedState after the wait.
	 */
	private static final int ASSIGNED_YES  = 1;
	private static final int ASSIGNED_NO = 2;
	private static final int ASSIGNED_UNKNOWN = 3;

	/**
	 * Upper case, because the error message is upper-cased before the search.
	 */
	private static final String EDC_NOT_FOUND_STRING = "EDC DEVICE IS NOT FOUND";

	/**
	 * 30,000 ms, passed as both client timeout arguments and also used as the wait limit.
	 */
	private static final long WS_TIMEOUT = 30 * 1000;

	private TrackitWsUtilities()
	{
	}

	/**
	 * Check if there is an assigned EDC
	 *
	 * @param context the Context
	 * @return {@code EdcAssignedState} indicating whether an EDC is assigned.  Missing data returns UNKNOWN
	 */
	public static EdcAssignedState isEdcAssigned(Context context)
	{
		// Stays UNKNOWN when no application instance can be resolved from the context.
		EdcAssignedState rv = EdcAssignedState.UNKNOWN;

		TrackItApplication trackItApplication = Utilities.getTrackItApplication(context);

		if (trackItApplication == null)
		{
			Log.i(TAG, "isEdcAssigned TrackItApplication is null");
		}
		else
		{
			rv = isEdcAssigned(trackItApplication.getDigiDevice(), trackItApplication.getNetworkManager(), context);
		}

		return rv;
	}

	private static EdcAssignedState isEdcAssigned(DigiDevice digiDevice, NetworkManager networkManager, Context context)
	{
		EdcAssignedState rv = EdcAssignedState.UNKNOWN;

		if (digiDevice == null)
		{
			Log.i(TAG, "isEdcAssigned DigiDevice is null");
		}
		else
		{
			rv = isEdcAssigned(digiDevice,  digiDevice.getCompanyContext(), digiDevice.getTruck(), networkManager, context);
		}

		return rv;
	}

	private static EdcAssignedState isEdcAssigned(DigiDevice digiDevice, String company, String vehicle, NetworkManager networkManager, Context context)

	{
		Log.i(TAG, "isEdcAssigned DigiDevice " + ((digiDevice == null) ? "null" : "not null") + " CompanyContext " + company + " Vehicle " + vehicle);

		EdcAssignedState rv = EdcAssignedState.UNKNOWN;

		// Company and vehicle must both be non-null and non-empty, or no request is made and the
		// result is UNKNOWN.
		if (digiDevice != null && (company != null && !TextUtils.isEmpty(company) && (vehicle != null && !TextUtils.isEmpty(vehicle))))
		{
			String host = digiDevice.getWsHost();

			// For example, uri "/edc", vehicle "T1" and company "c1" give
			// "/edc?context=c1&vehicleNumber=T1".
			String uri = makeUri(digiDevice.getWsUri(), vehicle, company);

			Log.i(TAG, "isEdcAssigned Host " + host + " uri " + uri);

			if (!TextUtils.isEmpty(host))
			{
				// An empty host, or a null or invalid client, skips the request and leaves rv
				// UNKNOWN.
				HttpClient httpClient = networkManager.getClientForInternet(host, WS_TIMEOUT, WS_TIMEOUT);
				if (httpClient != null && httpClient.isValid())
				{
					// Seeded with ASSIGNED_UNKNOWN, which the default branch below maps to
					// UNKNOWN.
					final WaitInteger w = new WaitInteger(ASSIGNED_UNKNOWN);

					httpClient.get(uri, new HttpClient.HttpCallback()
					{
						@Override
						public void onSuccess(JSONObject reply)
						{
							w.release(ASSIGNED_YES);
						}

						@Override
						public void onFailure(Throwable error)
						{
							// Both conditions are required, so a 400 with any other message, or
							// any other error status, stays unknown.
							if (HttpEventListener.is400(error) && isEDCNotFoundMessage(error.getMessage()))
							{
								w.release(ASSIGNED_NO);
							}
							else
								{
								// for any other error return unknown.
								w.release(ASSIGNED_UNKNOWN);
							}
						}
					}, Utilities.getDeviceTokenHeader(context, digiDevice.getWsUri() + "?context=" + company, httpClient));

					// Blocks the calling thread for up to WS_TIMEOUT while the callback delivers a
					// code.
					w.tryWait(WS_TIMEOUT);

					Log.i(TAG, "isEdcAssigned " + w.getResult());

					// Any code other than YES or NO, including the seed value, leaves rv UNKNOWN.
					switch (w.getResult())
					{
						case ASSIGNED_YES:
						{
							rv = EdcAssignedState.YES;
						}
						break;

						case ASSIGNED_NO:
						{
							rv = EdcAssignedState.NO;
						}
						break;

						default:
						{
						}
						break;
					}
				}
			}
		}

		return rv;
	}

	private static String makeUri(String uri, String vehicle, String company)
	{
		// Values are concatenated without URL encoding.
		return uri + "?context=" + company + "&vehicleNumber=" + vehicle;
	}

	private static boolean isEDCNotFoundMessage(String message)
	{
		// Case-insensitive containment, so "Error: Edc device is not found" matches; a null
		// message never matches.
		return (message != null && message.toUpperCase().contains(EDC_NOT_FOUND_STRING));
	}

	public enum EdcAssignedState
	{
		YES,
		NO,
		UNKNOWN
	}
}
