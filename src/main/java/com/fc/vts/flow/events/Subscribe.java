/*
 * Registers the device's data subscriptions over a Wi-Fi Direct HTTP client, one PUT at a time.
 * runMe works out which SPNs are not yet subscribed and may first send engine-fault and ignition
 * or device-state subscriptions. processNext then drives a chain: each success, non-empty reply,
 * or 404/500/503 failure moves to the next SPN. When the iterator is empty, the subscribed list is
 * stored on the device and the success event fires. The shared pendingStarts counter holds the
 * chain back until every initial request has answered. Any other failure records COULDNT_SUBSCRIBE
 * and fires FAILURE.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.enums.FailingMessage;
import com.fc.vts.model.SpnMap;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.SpnUtil;
import com.sybetor.logger.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

public class Subscribe extends HttpEventListener {

    private final static String TAG = Subscribe.class.getSimpleName();

    private static final String SUBSCRIPTION_URI = "subscriptions/";
    private static final String VEHICLE_URI = "vehicle/data/";

    /**
     * Iterator over the SPNs still to subscribe. It is built in runMe and advanced by one element
     * per processNext call once the start count reaches zero.
     */
    private Iterator<Integer> itr = null;
    /**
     * Number of processNext calls still awaited before the SPN chain starts.
     */
    private final AtomicInteger pendingStarts = new AtomicInteger();
    /**
     * SPN ids for which a PUT was issued, handed to the device when the chain ends.
     */
    private JSONArray subscribed = new JSONArray();
    private final Event successEvent;

    public Subscribe(EventDispatcher listener, Context context, Event successEvent) {
        super(listener, context);
        this.successEvent = successEvent;
    }

    @Override
    protected void runMe(final Event event) {
        String address = digiDevice.getHostIPAddress();
        if (!digiDevice.isWifiDirectConnected() || TextUtils.isEmpty(address)) {
            Log.w(TAG, "Wi-Fi direct is not connected or host address is empty");
            FailureManager.makeFailure(event, digiDevice, FailingMessage.COULDNT_SUBSCRIBE);
            fireEvent(Event.FAILURE_AFTER_RETRY);
            return;
        }
        final HttpClient client = networkManager.getClientForDirectWifi(address, 10000L, 10000L);
        Set<Integer> spnSet;
        try {
            JSONArray spnsArray = digiDevice.getSpns();
            Set<Integer> subscriptionSet = makeSet(digiDevice.getSubscriptions());
            spnSet = makeSet(spnsArray);
            // Set difference, for example SPNs [100, 110, 190] with subscriptions [110] leaves
            // {100, 190} to request.
            spnSet.removeAll(subscriptionSet);
        } catch (JSONException e) {
            // If either array can't be read as integers, no SPN is requested, but the initial
            // subscriptions still run.
            Log.e(TAG, e.toString(), e);
            spnSet = Collections.emptySet();
        }
        itr = spnSet.iterator();
        // One arrival comes from the ignition/device-state step (its callback or the direct call
        // below), plus one from the engine-faults callback when that step is needed.
        pendingStarts.set(digiDevice.isEngineFaultsNeeded() ? 2 : 1);

        if (digiDevice.isEngineFaultsNeeded()) {
            Log.d(TAG, "Subscribing to engine faults...");
            subscribeForEvents(client, 300D, "vehicle/faults/all", "subscriptions/all_faults", event);
        }

        // Ignition takes precedence, so device state is requested only when ignition is not
        // needed. The SPN chain starts once that request's callback, or the direct call here, and
        // any engine faults callback have all arrived.
        if (digiDevice.needIgnition()) {
            subscribeForEvents(client, 4D, "vehicle/ignition", "subscriptions/ignition", event);
        } else {
            if (digiDevice.needDeviceState()) {
                subscribeForEvents(client, 4D, "vehicle/status", "subscriptions/devicestate", event);
            } else {
                processNext(client, event);
            }
        }
    }

    /**
     * The body is built by string concatenation, so a double interval prints with a decimal (4D
     * gives 4.0) and the endpoint is inserted as is. If parsing throws, no call is added and this
     * start never reaches processNext.
     */
    private void subscribeForEvents(final HttpClient client, final double interval, final String endpoint, final String subscriptionUri, final Event event) {
        final JSONObject subscription;
        try {
            Log.i(TAG, "Add endpoint = " + endpoint);
            subscription = new JSONObject("{\"subscription\": {\"interval\": " + interval + ",\"uri\": \"" + endpoint + "\",\"buffer\": \"discard\"}}");
            addCall(client.put(subscriptionUri, subscription, new HttpClient.ExpectEmptyCallback() {
                @Override
                public void onBodyNotEmpty(String body) {
                    genericOnBodyNotEmpty(client, event);
                }

                @Override
                public void onSuccess() {
                    genericOnSuccess(client, event);
                }

                @Override
                public void onFailure(Throwable e) {
                    genericOnFailure(client, event, e, subscriptionUri);
                }
            }));
        } catch (JSONException e) {
            Log.e(TAG, "Unexpected JSON exception", e);
        }
    }

    /**
     * A null array gives an empty set and duplicates collapse. getInt throws JSONException on a
     * non-numeric entry, which runMe catches.
     */
    private Set<Integer> makeSet(JSONArray jsonArray) throws JSONException {
        Set<Integer> set = new HashSet<Integer>();
        if (jsonArray == null) {
            return set;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            set.add(jsonArray.getInt(i));
        }
        return set;
    }

    private void processNext(final HttpClient client, final Event event) {
        // Once stopping, no further request is made and no event fires.
        if (isStopping()) {
            return;
        }
        // For example, with engine faults needed the count starts at 2. The first call drops it to
        // 1 and returns, and the second drops it to 0 and goes on. Later calls see 0 and skip the
        // decrement.
        if (pendingStarts.get() > 0 && pendingStarts.decrementAndGet() > 0) {
            return;
        }
        if (itr.hasNext()) {
            Integer temp = itr.next();
            makeSubscription(temp, client, event);
        } else {
            // If the iterator is already empty on the first pass, no SPN request is made and the
            // success event fires with whatever list has been collected.
            digiDevice.setSubscribed(subscribed);
            fireEvent(successEvent);
        }
    }

    private void makeSubscription(Integer spnId, final HttpClient client, final Event event) {
        SpnMap spnMap = SpnUtil.getSpn(spnId);
        // checkExistence is tested first, so getSpecial is only reached for known ids. Unknown or
        // special ids move on through processNext without a request, one level of recursion per
        // skipped id.
        if ((!SpnUtil.checkExistence(spnId))
                || spnMap.getSpecial()) {
            processNext(client, event);
            return;
        } else {
            // The id is recorded before the request is sent, so it stays in the list even when the
            // reply is a skipped 404, 500 or 503.
            subscribed.put(spnId);
        }
        final JSONObject subscription = new JSONObject();
        final JSONObject post = new JSONObject();
        try {
            double rate = spnMap.getRate();
            // The map rate is divided by 1000, so for example a rate of 500 gives an interval of
            // 0.5.
            subscription.put("interval", rate / 1000);
            subscription.put("uri", VEHICLE_URI + spnMap.getEndPoint());
            subscription.put("buffer", spnMap.isQueue() ? "queue" : "discard");
            post.put("subscription", subscription);
        } catch (JSONException e) {
            Log.e(TAG, "Unexpected JSON exception", e);
        }
        // uri is used only to name the request in the failure log. The PUT path is built the same
        // way.
        final String uri = SUBSCRIPTION_URI + spnMap.getEndPoint();
        addCall(client.put(SUBSCRIPTION_URI + spnMap.getEndPoint(), post, new HttpClient.ExpectEmptyCallback() {

            @Override
            public void onBodyNotEmpty(String body) {
                genericOnBodyNotEmpty(client, event);
            }

            @Override
            public void onSuccess() {
                genericOnSuccess(client, event);
            }

            @Override
            public void onFailure(Throwable e) {
                genericOnFailure(client, event, e, uri);
            }
        }));
    }

    private void genericOnBodyNotEmpty(final HttpClient client, final Event event) {
        // A non-empty reply is handled exactly like an empty success.
        genericOnSuccess(client, event);
    }

    private void genericOnSuccess(final HttpClient client, final Event event) {
        processNext(client, event);
    }

    private void genericOnFailure(final HttpClient client, final Event event, Throwable e, String uri) {
        Log.e(TAG, "Failure for " + uri, e);
        if (isStopping()) {
            return;
        }
        // Any failure not matched by these three checks ends the whole chain with FAILURE.
        if (!is404(e) && !is500(e) && !is503(e)) {
            FailureManager.makeFailure(event, digiDevice, FailingMessage.COULDNT_SUBSCRIBE);
            fireEvent(Event.FAILURE);
        } else {
            // 404, 500 and 503 are skipped and the next subscription is processed
            processNext(client, event);
        }
    }
}
