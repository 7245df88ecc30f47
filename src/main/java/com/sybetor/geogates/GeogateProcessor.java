/*
 * Runs geogate detection through one process-wide instance: gate lists arrive through geogates(),
 * device locations arrive through location(), and each location is checked against the current
 * gates on one background thread. The gate update and the location check are both synchronized on
 * the instance, so a gate update never overlaps a crossing check. Each detected crossing is stored
 * in the local database, may be shown to the driver and reported to the server, and may be spoken
 * aloud. A later acknowledgement from the UI is reported with the same notification id, because
 * both derive it from the crossing identifier.
 */
package com.sybetor.geogates;

import android.content.Context;
import android.location.Location;
import android.speech.tts.TextToSpeech;

import com.fc.vts.enums.DeviceNotificationSubtype;
import com.fc.vts.util.UIBridgingUtil;
import com.torveren.model.server.GeogateDTO;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.sybetor.AppVariables;
import com.sybetor.database.GeogateCrossingsDB;
import com.sybetor.logger.Log;
import com.sybetor.notificationevent.DeviceNotificationEventProcessor;
import com.sybetor.notificationevent.TTSInitializationCallback;
import com.sybetor.notificationevent.TextToSpeechConverter;
import com.sybetor.notificationevent.TextToSpeechFactory;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class GeogateProcessor {
    private static final String TAG = GeogateProcessor.class.getSimpleName();
    private static final String NO_VERSION = "NONE";
    private static final String GEOGATE_THREAD_POOL_NAME = "TP-Geogate-%d";
    private static final String CROSSING_DIRECTION = "direction";
    private static final String GEOGATE_ID_KEY = "geogateId";
    private static final String IDENTIFIER_KEY = "identifier";

    /**
     * Guards only the creation and clearing of _instance; the static entry points read _instance
     * without it.
     */
    private static final Object _instanceLock = new Object();
    private static GeogateProcessor _instance = null;

    private final Geogates geogates = new Geogates();
    private final GeogateVehicleLocations locations = new GeogateVehicleLocations();
    /**
     * One thread handles locations one at a time in submission order, which matters because
     * Geogates compares each location with the one checked before it.
     */
    private final ExecutorService processor =
            Executors.newSingleThreadExecutor(
                    new ThreadFactoryBuilder()
                            .setNameFormat(GEOGATE_THREAD_POOL_NAME)
                            .build());

    private TextToSpeechConverter textToSpeechConverter;
    /**
     * Calling it again while an instance exists does nothing.
     */
    public static void start() {
        synchronized (_instanceLock) {
            if (_instance == null)
                _instance = new GeogateProcessor();
        }
    }

    public static void stop() {
        // The instance is taken out under the lock but released after it, so the lock is not held
        // while release() waits for a running crossing check.
        GeogateProcessor last = null;
        synchronized (_instanceLock) {
            last = _instance;
            _instance = null;
        }

        if (last != null)
            last.release();
    }

    /**
     * Locations that arrive while no processor exists are dropped.
     */
    public static void location(Context context, Location location) {
        GeogateProcessor p = _instance;
        if (p != null)
            p.processInThread(context, new GeogateVehicleLocation(location));
    }

    public static void geogates(List<GeogateDTO> geogates) {
        geogates(NO_VERSION, geogates);
    }
    /**
     * Calls start() first, so a gate list creates the processor if needed; the update then runs on
     * the caller's thread.
     */
    public static void geogates(String version, List<GeogateDTO> geogates) {
        TextToSpeechFactory ttsFactory = (context, onInitListener) -> new TextToSpeech(context, onInitListener);
        start();

        GeogateProcessor p = _instance;
        if (p != null) {
            p.process(version, geogates);
        }
    }

    /**
     * Lets a subclass or caller supply the speech converter; the private constructor builds one
     * backed by Android TextToSpeech.
     */
    protected GeogateProcessor(TextToSpeechConverter textToSpeechConverter) {
        this.textToSpeechConverter = textToSpeechConverter;
    }

    private GeogateProcessor() {
        this(new TextToSpeechConverter((context, onInitListener) -> new TextToSpeech(context, onInitListener)));
    }

    /**
     * Shutting down the executor stops it accepting new location tasks; the gate list and version
     * are then cleared.
     */
    private synchronized void release() {
        processor.shutdown();
        this.geogates.release();
        this.locations.release();
    }

    private synchronized void process(String version, List<GeogateDTO> geogates) {
        this.geogates.update(version, geogates);
    }

    private void processInThread(Context context, GeogateVehicleLocation location) {
        processor.submit(() -> process(context, location));
    }

    /**
     * Runs on the executor thread, and each crossing found for this location is handled in list
     * order.
     */
    private synchronized void process(Context context, GeogateVehicleLocation location) {
        location = this.locations.stabilize(location);
        for (GeogateCrossing crossing : geogates.determineCrossings(location)) {
            handleCrossing(context, crossing);
        }
    }

    public String getGeogateVersion() {
        return geogates.getVersion();
    }
    private void handleCrossing(Context context, GeogateCrossing crossing) {
        try {
            Log.i(TAG, "Detected geogate crossing " + crossing);
            saveGeogateCrossing(context, crossing);
            // The driver is notified for critical gates always, and for other gates only when the
            // vehicle is stopped or messages are allowed while moving.
            if (crossing.getCritical() || (!AppVariables.inMotion) || (AppVariables.inMotion && AppVariables.movingShowMessage)) {
                notifyDriverCrossing(context, crossing);
            }
            useSpeech(context, crossing);
        } catch (Exception ex) {
            Log.e(TAG, "handleCrossing unmanaged exception ", ex);
        }
    }

    protected void useSpeech(Context context, GeogateCrossing crossing) {
        boolean speechEnabled = false;
        // Only the two known directions select an audible flag; any other direction leaves speech
        // off.
        if (crossing.getDirection().equals(GeogateCrossingDirection.SOUTH_TO_NORTH)) {
            speechEnabled = crossing.isSouthDriverMessageAudible();
        } else if (crossing.getDirection().equals(GeogateCrossingDirection.NORTH_TO_SOUTH)) {
            speechEnabled = crossing.isNorthDriverMessageAudible();
        }

        // Speech needs the direction's audible flag, plus either a stopped vehicle or sounds
        // allowed while moving, plus a message to speak.
        if (speechEnabled && (!AppVariables.inMotion || (AppVariables.inMotion && AppVariables.movingAllowSounds))) {
            if (crossing.getMessage() != null) {
                textToSpeechConverter.initializeTTS(context, crossing.getMessage());
            }
        }
    }

    protected void notifyDriverCrossing(Context context, GeogateCrossing crossing) {
        // Requires a message and the message flag for the actual crossing direction.
        if (crossing.getMessage() != null &&
                ((crossing.getDirection().equals(GeogateCrossingDirection.NORTH_TO_SOUTH) && crossing.isNorthDriverMessageEnabled())
                        || (crossing.getDirection().equals(GeogateCrossingDirection.SOUTH_TO_NORTH) && crossing.isSouthDriverMessageEnabled()))) {
            try {
                String identifier = crossing.getId().toString();
                String geogateId = Long.toString(crossing.getGeogateId());
                String direction = crossing.getDirection().name();

                // These three keys are what processNotificationEvent reads back when the driver
                // acknowledges the notification.
                JSONObject data = new JSONObject();
                data.put(IDENTIFIER_KEY, identifier);
                data.put(GEOGATE_ID_KEY, geogateId);
                data.put(CROSSING_DIRECTION, direction);

                UIBridgingUtil.sendNotificationEvent(crossing.getMessage(), UIBridgingUtil.NotificationResponseDataType.GEOGATE, data);
                
                DeviceNotificationEventProcessor deviceNotificationEventProcessor = new DeviceNotificationEventProcessor();
                deviceNotificationEventProcessor.processDeviceNotificationEvent(
                    context,
                        DeviceNotificationSubtype.GEOGATE_CROSSING,
                        generateNotificationIdForServer(identifier),
                        geogateId,
                        direction
                );

                // Raises the app after the UI and server notifications have been sent; a
                // JSONException skips this together with the rest.
                AppVariables.trackItServiceClient.bringAppForeground();
            } catch (JSONException ex) {
                Log.i(TAG, "Unable to notify driver of geogate crossing for " + crossing.getGeogateId() + ". " + ex.getMessage());
            }
        }
    }

    /**
     * Handles the acknowledgement for a notification built by notifyDriverCrossing. Missing keys
     * read as empty strings through optString, and the same identifier hashes to the same server
     * id as the original crossing report.
     */
    public static void processNotificationEvent(Context context, JSONObject data) {
        if (data != null) {
            String identifier = data.optString(IDENTIFIER_KEY);
            String geogateId = data.optString(GEOGATE_ID_KEY);
            String direction = data.optString(CROSSING_DIRECTION);

            DeviceNotificationEventProcessor deviceNotificationEventProcessor = new DeviceNotificationEventProcessor();
            deviceNotificationEventProcessor.processDeviceNotificationEvent(
                    context,
                    DeviceNotificationSubtype.GEOGATE_ACKNOWLEDGEMENT,
                    generateNotificationIdForServer(identifier),
                    geogateId,
                    direction
            );
        }
    }
    /**
     * Phone, employee and vehicle ids come from the global AppVariables rather than from the
     * crossing. An insert failure is only logged, so notification and speech still follow.
     */
    private void saveGeogateCrossing(Context context, GeogateCrossing crossing) {
        GeogateCrossingEvent event = GeogateCrossingEvent.builder()
                .geogateId(crossing.getGeogateId())
                .direction(crossing.getDirection().name())
                .message(crossing.getMessage())
                .latitude(crossing.getLocation().getLocation().getLatitudeDegrees())
                .longitude(crossing.getLocation().getLocation().getLongitudeDegrees())
                .when(crossing.getWhen())
                .phoneId(AppVariables.phoneId)
                .employeeId(AppVariables.employeeId)
                .vehicleId(AppVariables.vehicleId)
                .build();

        try {
            new GeogateCrossingsDB(context).insert(event);
        } catch(Exception ex) {
            Log.e(TAG, "Insert failed", ex);
        }
    }

    private static long generateNotificationIdForServer(String deviceNotificationId) {
        Log.i(TAG, "Original device notification id is " + deviceNotificationId);
        // Objects.hash with one argument returns 31 plus the string's hashCode, so a given
        // identifier always maps to the same number; its absolute value is used.
        return Math.abs(Objects.hash(deviceNotificationId));
    }

    public static GeogateProcessor getProcessor() {
        return _instance;
    }

    /**
     * The result arrives through the callback; only an unsupported language produces an event,
     * which is sent to the UI as an error.
     */
    public void checkLanguageSupport(Context context) {
        textToSpeechConverter.checkLanguageSupport(context, new TTSInitializationCallback() {
            @Override
            public void onResult(boolean languageSupported) {
                if (!languageSupported) {
                    UIBridgingUtil.sendEvent(UIBridgingUtil.EventType.ERROR, "text_to_speech_does_not_support_language");
                }
            }
        });
    }
}
