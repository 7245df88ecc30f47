/*
 * Bound service that receives Intents wrapped in Messages from the event manager and turns them
 * into report, custom, fault and log-upload updates. onBind() hands out a Messenger whose
 * IntentMessageHandler calls handleIntent(), which dispatches on the action. The four event
 * actions run one at a time on a single-thread executor that is created in onCreate() and shut
 * down in onDestroy(); the binding-protocol response is handled directly. Event handlers read the
 * shared static EDInterface set through setEDInterface() and skip their work while it is null.
 * Each handler catches and logs its own exceptions, so a malformed intent is logged and dropped.
 */
package com.sybetor.boundservice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;
import android.text.TextUtils;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sybetor.EDInterface;
import com.sybetor.database.LogRequestDB;
import com.sybetor.edlibrary.json.JsonEDCustomEvent;
import com.sybetor.edlibrary.json.JsonEDFaultCode;
import com.sybetor.edlibrary.json.JsonEDFaultEvent;
import com.sybetor.edlibrary.json.JsonEDItemState;
import com.sybetor.json.JsonLogUploadResponse;
import com.sybetor.logger.Log;
import com.sybetor.logger.LogRequest;
import com.sybetor.util.ClockUtilities;

import eventmanager.XferJBusDiagnostic;
import eventmanager.XferJBusDiagnosticCode;
import eventmanager.XferNameValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;

public class ESMResponseService extends Service implements IIntentHandler {
    public static final String PROTOCOL_KEY = "protocol";
    private static final String TAG = ESMResponseService.class.getSimpleName();
    private static final String COM_FC_VEE_CUSTOMEVENT = "com.fc.vee.CUSTOMEVENT";
    private static final String COM_FC_VEE_FAULTEVENT = "com.fc.vee.FAULTEVENT";
    private static final String COM_FC_VEE_REPORTEVENT = "com.fc.vee.REPORTEVENT";
    private static final String COM_FC_ESM_ESMLOGRESPONSE = "com.fc.vee.ESMLOGRESPONSE";
    private static final String BINDING_PROTOCOL_START_RESPONSE = "com.fc.vee.BINDINGPROTOCOLSTARTRESPONSE";
    public static final String BINDING_PROTOCOL_START_REQUEST = "com.fc.vee.BINDINGPROTOCOLSTARTREQUEST";
    private static final String NAME_EXTRA = "name";
    private static final String ITEMS_EXTRA = "items";
    private static final String ITEMS_JSON_EXTRA = "items_json";
    private static final String IS_ACTIVE_EXTRA = "isActive";
    private static final String ESM_RESPONSE_SERVICE_THREAD_POOL_NAME = "TP-ESMResSvc-%d";
    /**
     * Protocol number that ESMServiceConnection puts in its binding-protocol start request.
     */
    public static final int SDK_34_PROTOCOL = 34;
    private static final String BINDING_PROTOCOL_ASK_PERMISSION_KEY = "askpermission";
    private static final int MAX_FAULT_CODE_COUNT = 10;

    /**
     * Static and volatile, so the instance set through setEDInterface() is shared by every service
     * instance and visible to the executor thread.
     */
    private static volatile EDInterface edInterface;

    private ExecutorService executor;

    public static void setEDInterface(EDInterface edInterface) {
        ESMResponseService.edInterface = edInterface;
    }

    @Override
    public void onCreate() {
        // Single-thread executor with named threads
        executor = Executors.newSingleThreadExecutor(new ThreadFactoryBuilder().setNameFormat(
                ESM_RESPONSE_SERVICE_THREAD_POOL_NAME).build());
    }

    @Override
    public void onDestroy() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "Binding");
        // Each bind gets a new Messenger; its messages arrive on the handler's thread and reach
        // handleIntent() through IIntentHandler.
        Messenger messenger = new Messenger(new IntentMessageHandler(this));
        return messenger.getBinder();
    }

    @Override
    public void handleIntent(final Intent intent) {
        String action = intent == null ? null : intent.getAction();

        Log.v(TAG, "Received intent action " + action);

        if (!TextUtils.isEmpty(action)) {
            if (COM_FC_VEE_REPORTEVENT.equals(action)) {
                // A null executor means onCreate() has not run yet or onDestroy() already has, and
                // the intent is dropped.
                if (executor != null) {
                    executor.submit(() -> handleReportEvent(intent));
                }
            } else if (COM_FC_VEE_CUSTOMEVENT.equals(action)) {
                if (executor != null) {
                    executor.submit(() -> handleCustomEvent(intent));
                }
            } else if (COM_FC_VEE_FAULTEVENT.equals(action)) {
                if (executor != null) {
                    executor.submit(() -> handleFaultEvent(intent));
                }
            } else if (COM_FC_ESM_ESMLOGRESPONSE.equals(action)) {
                if (executor != null) {
                    executor.submit(() -> handleEsmLogResponse(intent));
                }
            } else if (BINDING_PROTOCOL_START_RESPONSE.equals(action)) {
                // Runs directly on the calling thread rather than through the executor, so it is
                // not ordered behind queued events.
                handleBindingProtocolStartResponse(intent);
            }
        }
    }

    /**
     * Opens the event manager's launch activity when the response asks for permission; a null
     * intent or a missing extra counts as false, and any failure to start the activity is only
     * logged.
     */
    private void handleBindingProtocolStartResponse(final Intent intent) {
        try {
            boolean askPermission = intent != null && intent.getBooleanExtra(BINDING_PROTOCOL_ASK_PERMISSION_KEY,
                    false);
            if (askPermission) {
                Intent launchIntent = getPackageManager()
                        .getLaunchIntentForPackage(ESMServiceConnection.ESM_PACKAGE_NAME);
                startActivity(launchIntent);
            }
        } catch (Exception ex) {
            Log.e(TAG, "Error in processing Sdk34ProtocolPermission", ex);
        }
    }

    void handleReportEvent(Intent intent) {
        try {
            EDInterface edInterface = ESMResponseService.edInterface;
            if (edInterface != null) {
                // The extras hold XferNameValue parcelables, so the class loader must be set
                // before they are unparcelled.
                intent.setExtrasClassLoader(XferNameValue.class.getClassLoader());
                // Item states come from the JSON extra or the parcelable extra; routeTo is passed
                // through unchanged and may be null.
                edInterface.handleReportEvent(getStateInfo(intent), intent.getStringExtra("routeTo"));
            }
        } catch (Exception ex) {
            Log.e(TAG, "Error in processing REPORTEVENT", ex);
        }
    }

    void handleEsmLogResponse(Intent intent) {
        try {
            String esmLogStatusString = intent.getStringExtra("jsonLogUploadResponse");
            Log.d(TAG, "esm status came from intent " + esmLogStatusString);
            // A missing or blank payload is ignored, and a JSON value that parses to null is
            // skipped below.
            if (StringUtils.isNotBlank(esmLogStatusString)) {
                Gson gson = new Gson();
                JsonLogUploadResponse jsonLogStatus = gson.fromJson(esmLogStatusString,
                        JsonLogUploadResponse.class);
                if (jsonLogStatus != null) {
                    Context context = getApplicationContext();
                    LogRequestDB logRequestDB = new LogRequestDB(context);
                    LogRequest logRequest = LogRequest.createPojo(jsonLogStatus);
                    // The converted request is handed to LogRequestDB.updatePolledRecordsClient();
                    // the pretty-printed copy below only feeds the debug log.
                    logRequestDB.updatePolledRecordsClient(logRequest);
                    Gson prettyGson = new GsonBuilder().setPrettyPrinting().create();
                    Log.d(TAG, "Updated: " + prettyGson.toJson(logRequest));
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "Error in processing EsmResponse", ex);
        }
    }

    void handleCustomEvent(Intent intent) {
        try {
            EDInterface edInterface = ESMResponseService.edInterface;
            if (edInterface != null) {
                intent.setExtrasClassLoader(XferNameValue.class.getClassLoader());
                JsonEDCustomEvent event = new JsonEDCustomEvent(edInterface.getLatestLocation());
                // If the name is not numeric or isActive is missing, setEDEventItems() leaves the
                // event holding only the location, and it is still forwarded.
                setEDEventItems(event, intent);
                edInterface.handleCustomEvent(event);
            }
        } catch (Exception ex) {
            Log.e(TAG, "Error in processing CUSTOMEVENT", ex);
        }
    }

    void handleFaultEvent(Intent intent) {
        EDInterface edInterface = ESMResponseService.edInterface;
        // Checked outside the try, so a missing interface returns silently instead of logging an
        // error.
        if (edInterface == null) {
            return;
        }

        try {
            intent.setExtrasClassLoader(XferJBusDiagnostic.class.getClassLoader());
            JsonEDFaultEvent faultEvent = new JsonEDFaultEvent(edInterface.getLatestLocation());
            faultEvent.setDatetime(ClockUtilities.currentTimeMillis());
            String name = intent.getStringExtra(NAME_EXTRA);
            ArrayList<XferJBusDiagnostic> diagnostics = intent.getParcelableArrayListExtra(ITEMS_EXTRA);
            // A missing or non-numeric name throws NumberFormatException here; the catch below
            // logs it and no fault event is sent.
            long eventId = Long.parseLong(name);
            faultEvent.setId(eventId);
            List<JsonEDFaultCode> faultCodes = new ArrayList<>();
            boolean shouldExit = false;
            // The counter starts at 1 and is checked before each add, so at most 10 codes are kept
            // across all diagnostics. For example, three diagnostics with four codes each give 4,
            // 4 and then 2.
            int faultCodeCount = 1;
            // A missing items extra gives null here, and the resulting exception is logged by the
            // catch.
            for (XferJBusDiagnostic diagnostic : diagnostics) {
                for (XferJBusDiagnosticCode code : diagnostic.getItems()) {
                    if (faultCodeCount > MAX_FAULT_CODE_COUNT) {
                        Log.i(TAG, "Maximum count of fault codes reached, the rest will be skipped.");
                        shouldExit = true;
                        break;
                    }
                    faultCodes.add(new JsonEDFaultCode(diagnostic, code));
                    ++faultCodeCount;
                }
                // The inner break only leaves the current diagnostic, so this flag is what ends
                // the outer loop as well.
                if (shouldExit) {
                    break;
                }
            }

            // Fault events are always reported as active with state 1, unlike custom events, whose
            // state follows isActive.
            faultEvent.setActive(true);
            faultEvent.setFaultCodes(faultCodes);
            faultEvent.setState((byte) 1);
            edInterface.handleFaultEvent(faultEvent);
        } catch (Exception ex) {
            Log.e(TAG, "Error in processing FAULTEVENT", ex);
        }
    }

    /**
     * Fills in item states, id, time and active state, but returns early and leaves the event
     * untouched when the name is not a number. For example, "42" becomes id 42, while "door" is
     * only logged.
     */
    private static void setEDEventItems(JsonEDCustomEvent event, Intent intent) {
        String name = intent.getStringExtra(NAME_EXTRA);
        long eventId;

        try {
            eventId = Long.parseLong(name);
        } catch (NumberFormatException noNumericEvent) {
            Log.i(TAG, "Non-numeric event name received from Event Service: " + name);
            return;
        }
        if (intent.hasExtra(IS_ACTIVE_EXTRA)) {
            boolean isActive = intent.getBooleanExtra(IS_ACTIVE_EXTRA, false);
            event.setItemStates(getStateInfo(intent));
            event.setId(eventId);
            event.setDatetime(new Date().getTime());
            event.setActive(isActive);
            // State depends on whether the event is currently active
            event.setState(isActive ? (byte) 1 : 2);
        } else {
            Log.i(TAG, name + " intent did not contain the " + IS_ACTIVE_EXTRA + " extra");
        }
    }

    /**
     * The JSON extra takes precedence when both are present; the parcelable extra is read only
     * when items_json is absent.
     */
    private static List<JsonEDItemState> getStateInfo(Intent intent) {
        List<JsonEDItemState> itemStates;
        if (intent.hasExtra(ITEMS_JSON_EXTRA)) {
            // Intent has the new json data
            itemStates = getJsonStateInfo(intent);
        } else {
            // Intent has the old parcelable data
            itemStates = getOriginalStateInfo(intent);
        }

        return itemStates;
    }

    private static List<JsonEDItemState> getOriginalStateInfo(Intent intent) {
        List<JsonEDItemState> ret;
        if (intent.hasExtra(ITEMS_EXTRA)) {
            ArrayList<XferNameValue> itemValues = intent.getParcelableArrayListExtra(ITEMS_EXTRA);
            ret = new ArrayList<JsonEDItemState>(itemValues.size());
            for (XferNameValue nameValue : itemValues) {
                // Entries with a null value or failing isValid() are left out, so the result can
                // be shorter than the extra.
                if (nameValue.getValue() != null && nameValue.isValid()) {
                    ret.add(new JsonEDItemState(nameValue));
                }
            }
        } else {
            ret = new ArrayList<JsonEDItemState>();
        }

        return ret;
    }

    private static List<JsonEDItemState> getJsonStateInfo(Intent intent) {
        List<JsonEDItemState> ret = new ArrayList<>();
        // Repeats the presence check so that a direct call without the extra gives an empty list;
        // entries for which createFromEsmJson() returns null are skipped.
        if (intent.hasExtra(ITEMS_JSON_EXTRA)) {
            for (String jsonItem : intent.getStringArrayListExtra(ITEMS_JSON_EXTRA)) {
                JsonEDItemState item = JsonEDItemState.createFromEsmJson(jsonItem);
                if (item != null) {
                    ret.add(item);
                }
            }
        }

        return ret;
    }
}
