package com.sybetor.start;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;

import com.android.internal.os.IResultReceiver;
import com.sybetor.boundservice.IntentServiceConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import eventmanager.XferJBusDiagnostic;
import eventmanager.XferJBusDiagnosticCode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's lines for the ESM, other apps, the content provider and the light sensor:
 * <ul>
 * <li>{@code esm ACTION {json extras}}: the ESM app sends this intent to the service the app named when it bound the
 * ESM (ESMResponseService), as a Messenger message on its own binding to it. The ESM app itself is present (version
 * {@value #ESM_VERSION}): what the app sends it is printed as sent (to com.fc.vee.EventServiceManager). A FAULTEVENT's
 * {@code items} (an array of objects of XferJBusDiagnostic's fields, each with its {@code items} of
 * XferJBusDiagnosticCode's fields) become the diagnostics the ESM sends.</li>
 * <li>{@code install PACKAGE [ACTION[=RESULT [{json}]] or SCHEME:// ...]}: another app is installed (see Start.installLauncherApp).
 * It also has each service that the app names by its class ({@link #hasService}); started with an
 * action that the install line answers, such a service answers through the intent's ResultReceiver ({@link #started}).</li>
 * <li>{@code query URI}: another app queries the app's content provider; each row is printed.</li>
 * <li>{@code light LUX}: the device's light sensor reads this from now on (a reading every 200 ms).</li>
 * </ul>
 */
final class StartApps {

    /** The first words of the lines this class runs. */
    static final Set<String> TAKES = Set.of("esm", "install", "query", "light");

    /** The ESM app's service that the app binds (ESMServiceConnection). */
    private static final ComponentName ESM =
            new ComponentName("com.fc.vee.EventServiceManager", "com.fc.vee.eventmanager.EventService");
    /** The ESM app's version (versionName of the installed package). */
    private static final String ESM_VERSION = "Android 3.1.12";
    /** The ESM's fault event, whose diagnostics extra carries XferJBusDiagnostic parcelables. */
    private static final String FAULT_EVENT = "com.fc.vee.FAULTEVENT";
    /**
     * The extra of a FAULTEVENT that holds its diagnostics, both in an esm line's JSON and in the
     * intent the ESM sends.
     */
    private static final String DIAGNOSTICS_EXTRA = "items";
    /** The extra of the app's bind that names where the ESM sends its intents (BindForwardServiceConnection). */
    private static final String BIND_TO_EXTRA = "BindTo";
    /** The extra of an intent to another app's service that carries where the service answers (IBBServiceHandler). */
    private static final String RECEIVER_EXTRA = "receiver";
    /** SENSOR_DELAY_NORMAL's interval. */
    private static final long SENSOR_INTERVAL_MILLIS = 200;

    /** The intents the ESM got from the app, not yet handed out. */
    private static final List<Intent> toEsm = new CopyOnWriteArrayList<>();
    /**
     * One daemon thread ticks the light sensor for every light line, so a running schedule never
     * keeps the JVM alive after the start ends.
     */
    private static final ScheduledExecutorService sensor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "start-light-sensor");
        t.setDaemon(true);
        return t;
    });
    /** Where the ESM sends its intents: the component the app named in its bind. */
    private static volatile ComponentName esmTarget;
    /** The ESM's binding to that component, and the application it is bound in. */
    private static volatile Messenger esmBinding;
    /**
     * Compared with the current application so that a new start, which has a new Application,
     * binds again instead of reusing the last start's Messenger.
     */
    private static Application esmBoundIn;
    /**
     * The running light schedule; each light line cancels and replaces it under the class lock.
     */
    private static ScheduledFuture<?> light;

    private StartApps() {
    }

    /** Runs one line and returns what it prints. */
    static String line(Start start, String line) {
        // At most three pieces, so an esm line's JSON keeps its spaces: "esm A {"a": 1}" gives
        // "esm", "A" and "{"a": 1}".
        String[] parts = line.split("\\s+", 3);
        // Every word, for install's package and its answers.
        String[] words = line.split("\\s+");
        // A first word with nothing after it, such as "light" alone, prints the usage.
        if (parts.length < 2) {
            return "? " + line + "  (esm ACTION {json} | install PACKAGE [ACTION[=RESULT [{json}]]|SCHEME:// ...] | query URI | light LUX)\n";
        }
        switch (parts[0]) {
            case "esm":
                return esm(start, esmIntent(parts[1], parts.length > 2 ? parts[2] : null));
            case "install":
                start.installLauncherApp(words[1], Arrays.copyOfRange(words, 2, words.length));
                return "";
            case "query":
                return query(start, Uri.parse(parts[1]));
            // Every first word other than the three above is read as light; a LUX that is not a
            // number throws NumberFormatException.
            default:
                return light(start, Float.parseFloat(parts[1]));
        }
    }

    /**
     * The app binds the ESM's service: the ESM app is present (unless a test installed its own), and its service
     * takes what the app sends (a Messenger). Called by {@link StartContextShadow} before the bind goes on.
     */
    static void binding(Intent service) {
        // Only binds to the ESM's service count; every other bind goes on untouched.
        if (!ESM.equals(service.getComponent())) {
            return;
        }
        // Recorded from every ESM bind, even when a test installed its own ESM; without the extra
        // it is null and esm lines print the "not bound" answer.
        esmTarget = service.getParcelableExtra(BIND_TO_EXTRA);
        Application app = RuntimeEnvironment.getApplication();
        if (app.getPackageManager().resolveService(service, 0) == null) {
            Handler esm = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.obj instanceof Intent) {
                        toEsm.add(new Intent((Intent) msg.obj).setPackage(ESM.getPackageName()));
                    }
                }
            };
            // Added here, before StartContextShadow's installed check runs, so that the app's bind
            // succeeds.
            shadowOf(app.getPackageManager()).addServiceIfNotPresent(ESM);
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(ESM.getPackageName()).versionName = ESM_VERSION;
            // The app's bind to the ESM gets this Messenger's binder.
            shadowOf(app).setComponentNameAndServiceForBindService(ESM, new Messenger(esm).getBinder());
        }
    }

    /**
     * The app starts another app's service: an installed app's service of the class the app names takes the intent,
     * and if its install line answers the intent's action, it answers after the start through the intent's
     * ResultReceiver (extra {@value #RECEIVER_EXTRA}) with the answer's result code and extras. Called by
     * {@link StartContextShadow}.
     */
    static void started(Intent service) {
        // Null when no install line answers the action; then nothing is sent.
        Start.Answer answer = Start.answer(service.getAction());
        ResultReceiver receiver = service.getParcelableExtra(RECEIVER_EXTRA, ResultReceiver.class);
        if (hasService(service) && answer != null && receiver != null) {
            Intent data = answer.data();
            // the binder that the intent carries to the other app, as its service gets it (Robolectric's
            // ResultReceiver.send would call the copy's own onReceiveResult, which takes nothing)
            IResultReceiver app = ReflectionHelpers.getField(receiver, "mReceiver");
            // Posted so the answer arrives after startService returns, on the main looper, as a
            // reply from another process would.
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    app.send(answer.resultCode(), data == null ? null : data.getExtras());
                } catch (RemoteException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    /**
     * Whether the intent names a service of an installed app: the app has the service of the class the intent names,
     * as a device's installed app has the services that the app names (the package manager knows it from now on).
     */
    static boolean hasService(Intent service) {
        ComponentName named = service.getComponent();
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // False for an intent with no component, or one whose package is not installed; no service
        // is added then.
        if (named == null || pm.getInternalMutablePackageInfo(named.getPackageName()) == null) {
            return false;
        }
        // From here on the package manager knows the service, so a later bind or resolve finds it.
        pm.addServiceIfNotPresent(named);
        // a service named by its class takes the intent whatever its action (Robolectric matches its filters)
        if (service.getAction() != null
                && pm.getIntentFiltersForService(named).stream().noneMatch(f -> f.hasAction(service.getAction()))) {
            pm.addIntentFilterForService(named, new IntentFilter(service.getAction()));
        }
        return true;
    }

    /** The intents the ESM got from the app since the last call. */
    static List<Intent> esmReceived() {
        // Removes only what was copied, so an intent added between the two steps stays for the
        // next call.
        List<Intent> got = new ArrayList<>(toEsm);
        toEsm.removeAll(got);
        return got;
    }

    /** The intent of an {@code esm} line: a FAULTEVENT's diagnostics as the ESM sends them, the rest as Start makes them. */
    private static Intent esmIntent(String action, String jsonExtras) {
        Intent intent = Start.newIntent(action, jsonExtras);
        if (FAULT_EVENT.equals(action) && intent.hasExtra(DIAGNOSTICS_EXTRA)) {
            try {
                // The items are read again from the JSON and the extra is replaced, so that the
                // app gets XferJBusDiagnostic parcelables.
                JSONArray items = new JSONObject(jsonExtras).getJSONArray(DIAGNOSTICS_EXTRA);
                ArrayList<XferJBusDiagnostic> diagnostics = new ArrayList<>();
                for (int i = 0; i < items.length(); i++) {
                    diagnostics.add(diagnostic(items.getJSONObject(i)));
                }
                intent.putParcelableArrayListExtra(DIAGNOSTICS_EXTRA, diagnostics);
            } catch (JSONException e) {
                // Malformed items fail the line and name its JSON.
                throw new IllegalArgumentException("FAULTEVENT items are no array of diagnostics: " + jsonExtras, e);
            }
        }
        return intent;
    }

    /**
     * One diagnostic, read by the app's own Parcel constructor from its fields in the order the ESM writes them (an
     * absent number is 0, an absent flag false), and each of its codes likewise. The list of codes is set on it
     * afterwards: the app's copies of these classes write nothing to a Parcel, so no such list can be written to one.
     */
    private static XferJBusDiagnostic diagnostic(JSONObject d) throws JSONException {
        // The writes must follow the constructor's read order exactly; moving one shifts every
        // field after it.
        Parcel p = Parcel.obtain();
        p.writeString(d.optString("network", null));
        p.writeString(d.optString("source", null));
        // The cast keeps the low 8 bits: 300 becomes 44.
        p.writeByte((byte) d.optInt("protectLampStatus"));
        p.writeByte((byte) d.optInt("warningLampStatus"));
        p.writeByte((byte) d.optInt("stopLampStatus"));
        p.writeByte((byte) d.optInt("millAmpStatus"));
        p.writeInt(d.optInt("dtcCount"));
        // Fills the slot where the constructor reads its list; setItems supplies the codes below.
        p.writeList(null);
        // Rewinds to the start before the constructor reads.
        p.setDataPosition(0);
        XferJBusDiagnostic diagnostic = XferJBusDiagnostic.CREATOR.createFromParcel(p);
        p.recycle();
        ArrayList<XferJBusDiagnosticCode> codes = new ArrayList<>();
        JSONArray items = d.optJSONArray("items");
        // With no items the diagnostic gets an empty list, never null.
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject c = items.getJSONObject(i);
            p = Parcel.obtain();
            p.writeInt(c.optInt("spn"));
            p.writeByte((byte) c.optInt("rawFMI"));
            p.writeByte((byte) c.optInt("fmi"));
            p.writeByte((byte) c.optInt("occurenceCount"));
            // The two flags travel as one array, active first, then isSID.
            p.writeBooleanArray(new boolean[]{c.optBoolean("active"), c.optBoolean("isSID")});
            p.setDataPosition(0);
            codes.add(XferJBusDiagnosticCode.CREATOR.createFromParcel(p));
            p.recycle();
        }
        diagnostic.setItems(codes);
        return diagnostic;
    }

    private static String esm(Start start, Intent intent) {
        // Stays null until the app binds the ESM with the BindTo extra.
        if (esmTarget == null) {
            return "? the app has not bound the ESM: it named no service to send to\n";
        }
        Application app = start.application();
        // Binds when there is no Messenger yet, or when the application has changed since the last
        // bind.
        if (esmBinding == null || esmBoundIn != app) {
            esmBoundIn = app;
            app.bindService(new Intent().setComponent(esmTarget), new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    esmBinding = new Messenger(binder);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    esmBinding = null;
                }
            }, Context.BIND_AUTO_CREATE);
            // Lets the bind connect, so esmBinding is set before the send.
            start.settle();
        }
        try {
            // The intent travels as the message's obj, tagged with what = MESSAGE_INTENT.
            esmBinding.send(Message.obtain(null, IntentServiceConnection.MESSAGE_INTENT, intent));
        } catch (RemoteException e) {
            return "error: " + e + "\n";
        }
        // The app handles the message before the line returns.
        start.settle();
        return "";
    }

    private static String query(Start start, Uri uri) {
        StringBuilder out = new StringBuilder();
        // Try-with-resources closes the cursor. A null cursor skips the loop and prints "no rows".
        try (Cursor c = start.application().getContentResolver().query(uri, null, null, null, null)) {
            while (c != null && c.moveToNext()) {
                JSONObject row = new JSONObject();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // SQL NULL becomes JSON null; every other value is printed as its string.
                    row.put(c.getColumnName(i), c.isNull(i) ? JSONObject.NULL : c.getString(i));
                }
                out.append("row ").append(row).append('\n');
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return out.length() == 0 ? "no rows\n" : out.toString();
    }

    /**
     * The light sensor reads LUX from now on: the reading reaches the app's listeners on the main looper every 200 ms
     * of real time (the app measures how long the light stays with the wall clock), while this app runs.
     */
    private static String light(Start start, float lux) {
        Application app = start.application();
        ShadowSensorManager sensors = shadowOf((SensorManager) start.activity().getSystemService(Context.SENSOR_SERVICE));
        // Each line registers a new light sensor, and its readings go to this sensor.
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        sensors.addSensor(light);
        SensorEvent reading = SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{lux}).build();
        Handler main = new Handler(Looper.getMainLooper());
        // Only one schedule runs at a time; cancel(false) lets a tick that is already running
        // finish.
        synchronized (StartApps.class) {
            if (StartApps.light != null) {
                StartApps.light.cancel(false);
            }
            // The tick runs on the executor thread, but listeners get the reading on the main
            // looper. The first reading is sent at once, then one every 200 ms.
            StartApps.light = sensor.scheduleAtFixedRate(() -> main.post(() -> {
                // Once a later start has replaced the application, its listeners get no more
                // readings, though the schedule keeps ticking.
                if (RuntimeEnvironment.getApplication() == app) {
                    sensors.sendSensorEventToListeners(reading);
                }
            }), 0, SENSOR_INTERVAL_MILLIS, TimeUnit.MILLISECONDS);
        }
        start.settle();
        return "";
    }
}
