/*
 * Works out which subscription endpoints on the device connected over Wi‑Fi Direct are no longer
 * wanted, then deletes them one at a time. runMe builds the delete set from the device's current
 * subscriptions minus the wanted SPN endpoints, plus the unexpected endpoints other than four
 * special names. processNext then walks a shared iterator, starting each DELETE from the previous
 * one's success callback. When every delete has succeeded, the removed set is stored on the device
 * and the success event given at construction fires. A failed delete fires FAILURE, and a missing
 * connection or address fires FAILURE_AFTER_RETRY.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.model.SpnMap;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.SpnUtil;
import com.sybetor.logger.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Tells the Digi Devices to unsubscribe from everything not used.
 */
public class Unsubscribe extends HttpEventListener
{
	private static final String TAG = Unsubscribe.class.getSimpleName();
	private final Event successEvent;
	/**
	 * Endpoint names to delete; rebuilt on each run and read again at the end to record what was
	 * removed.
	 */
	private Set<String> toUnSubscribed = null;
	/**
	 * Shared cursor over toUnSubscribed; processNext advances it once per completed request, so
	 * the deletions run strictly in sequence.
	 */
	private Iterator<String> itr = null;

    private static final String SUBSCRIPTION_URI = "subscriptions/";

	public Unsubscribe(EventDispatcher eventDispatcher, Context applicationContext, Event successEvent)
	{
		super(eventDispatcher, applicationContext);
		this.successEvent = successEvent;
	}

	@Override
	protected void runMe(final Event event)
	{
		String address = digiDevice.getHostIPAddress();
		if (digiDevice.isWifiDirectConnected() && !TextUtils.isEmpty(address))
		{
			HttpClient localClient = networkManager.getClientForDirectWifi(address, 10000, 10000);
			try
			{
				Set<String> newSpn = makeSet(digiDevice.getSpns());
				toUnSubscribed = makeSet(digiDevice.getSubscriptions());
				Set<String> unEx = makeSet(digiDevice.getUnexpected());
				// Each need-flag is true only when its name is absent from the unexpected list;
				// for example, an unexpected list containing "ignition" sets needIgnition to
				// false.
				digiDevice.setNeedIgnition(!unEx.contains("ignition"));
				digiDevice.setNeedDeviceState(!unEx.contains("devicestate"));
                digiDevice.setNeedsFaults(!unEx.contains("all_faults"));
				// These special names are stripped so they are never sent as deletions; only the
				// remaining unexpected names join the delete set.
				unEx.removeAll(Arrays.asList("ignition","event_channel_status","devicestate","all_faults"));
				// Example: subscriptions {a,b,c}, wanted {b} and unexpected {d,"ignition"} give
				// the delete set {a,c,d}.
				toUnSubscribed.removeAll(newSpn);
				toUnSubscribed.addAll(unEx);
			}
			catch (JSONException e)
			{
				Log.e(TAG, e.toString(), e);
				// On malformed JSON nothing is deleted; the walk ends at once and fires the
				// success event with an empty removed list.
				toUnSubscribed =  Collections.emptySet();
			}
			itr = toUnSubscribed.iterator();
			processNext(localClient,event);
		}
		else
		{
			Log.w(TAG, "Wi-Fi direct is not connected or host address is empty");
            FailureManager.makeFailure(event, digiDevice, FailingMessage.COULDNT_UNSUBSCRIBE);
			fireEvent(Event.FAILURE_AFTER_RETRY);
		}
	}

	/**
	 * Converts a JSON array into endpoint names: string entries are kept as they are, and other
	 * entries are looked up as integer SPN codes through SpnUtil. Codes with no mapping are
	 * dropped, a null array gives an empty set, and duplicates collapse.
	 */
	private Set<String> makeSet(JSONArray array) throws JSONException
	{
		Set<String> result = new HashSet<>();
		if (array == null)
			return result;
		for (int i = 0; i < array.length(); i++)
		{
			Object spnVal = array.get(i);
			if (spnVal instanceof String)
				result.add((String) spnVal);
			else
			{
				SpnMap map = SpnUtil.getSpn((Integer) spnVal);
				if (map != null)
				{
					result.add(map.getEndPoint());
				}
			}
		}
		return result;
	}

	private void processNext(final HttpClient localClient,final Event event)
	{
		// Checked before each request so that a stopped listener issues no further deletes and
		// fires no event.
		if (isStopping())
		{
			return;
		}
		if (itr.hasNext())
		{
			final String ep = itr.next();
			Log.i(TAG, "Remove endpoint = " + ep);
			addCall(localClient.delete(SUBSCRIPTION_URI + ep, new HttpClient.ExpectEmptyCallback()
			{
				@Override
				public void onBodyNotEmpty(String bodyString)
				{
					// A non-empty reply body still counts as success, so the walk continues.
					onSuccess();
				}

				@Override
				public void onSuccess()
				{
					processNext(localClient,event);
				}

				@Override
				public void onFailure(Throwable t)
				{
					Log.e(TAG, "Failure for " + ep, t);
					if (isStopping())
					{
						return;
					}

                    FailureManager.makeFailure(event, digiDevice, FailingMessage.COULDNT_UNSUBSCRIBE);
					// Endpoints after the failed one are not attempted.
					fireEvent(Event.FAILURE);
				}
			}));
		}
		else
		{
            // Reaching this branch means every delete succeeded, so the whole computed set is
            // recorded as unsubscribed.
            digiDevice.setUnsubscribed(new JSONArray(toUnSubscribed));
			fireEvent(successEvent);
		}

	}
}
