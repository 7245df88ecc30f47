package com.fc.vts.flow;

import android.content.Intent;

import com.sybetor.revisednetwork.ConnectionManager;
import com.sybetor.start.Start;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import standin.edc.EdcStandIn;

/** Shared steps of the EDC job tests: results that come later on kept callbacks, and the EDC stand-in. */
public final class EdcJobs {

    /**
     * Entries are "class.method" and are matched against stack frames. Renaming either method
     * stops the reboot cut-short.
     */
    private static final java.util.Set<String> REBOOT_WAITS = java.util.Set.of("com.fc.vts.flow.events.RebootDevice.waitForReboot",
            "com.fc.vts.flow.events.UpgradeDeviceFirmware.triggerCompletionEvent");

    private EdcJobs() {
    }

    /** Waits (the app running meanwhile) for the first result of the given service and action that is no progress notification. */
    static Start.Result await(Start start, String service, String action, double seconds) {
        List<Start.Result> seen = new ArrayList<>();
        // Polls every 0.1 s; for example, 60 seconds gives 600 polls.
        for (int i = 0; i < seconds * 10; i++) {
            for (Start.Result r : start.results()) {
                // Progress notifications carry "isNotification":true and are skipped. A result
                // with null text counts as the answer.
                if (service.equals(r.service) && action.equals(r.action) && (r.text == null || !r.text.contains("\"isNotification\":true"))) {
                    return r;
                }
                // Everything passed over is kept only for the failure message.
                seen.add(r);
            }
            start.waitSeconds(0.1);
        }
        throw new AssertionError("no result from " + service + "." + action + "; saw " + seen + " notes " + Start.notes());
    }

    /**
     * A new process for the next start, as on a device: the Wi-Fi connection manager singleton of an earlier test in
     * this JVM (still registered with that test's application, since the harness does not end the app) is dropped.
     */
    public static void freshProcess() {
        // The private static fields are set by name. Renaming them in ConnectionManager fails only
        // at run time.
        ReflectionHelpers.setStaticField(ConnectionManager.class, "instance", null);
        ReflectionHelpers.setStaticField(ConnectionManager.class, "attachments", 0);
    }

    /** A bridge call whose result (no progress notification) may come later (from the Cordova thread pool). */
    static Start.Result call(Start start, String service, String action, String args, double seconds) {
        // exec may already hold the answer. Only if it does not is the answer awaited.
        for (Start.Result r : start.exec(service, action, args)) {
            if (r.text == null || !r.text.contains("\"isNotification\":true")) {
                return r;
            }
        }
        return await(start, service, action, seconds);
    }

    static Start.Result call(Start start, String service, String action, String args) {
        // The default wait is 30 s.
        return call(start, service, action, args, 30);
    }

    /** The EDC stand-in on the ports local.properties points the device addresses at. */
    static EdcStandIn edc() throws java.io.IOException {
        return new EdcStandIn().start();
    }

    /**
     * The EDC is back at once after the reboot the configuration (or a firmware update) asks for: the pause of up to
     * 3 minutes (real time) that RebootDevice (UpgradeDeviceFirmware) allows for it is cut short by interrupting its
     * thread, which the wait takes as its end.
     */
    static Thread rebootEndsAtOnce() {
        // Every 200 ms it scans all thread stacks and interrupts the first thread found inside one
        // of REBOOT_WAITS, then ends. So each watcher cuts short at most one reboot wait.
        Thread watcher = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
                    for (StackTraceElement frame : t.getValue()) {
                        if (REBOOT_WAITS.contains(frame.getClassName() + "." + frame.getMethodName())) {
                            t.getKey().interrupt();
                            return;
                        }
                    }
                }
                com.sybetor.threads.WaitBase.sleep(200);
            }
        }, "EdcJobs-reboot");
        // A daemon thread, so a watcher that never finds a wait does not keep the JVM alive.
        watcher.setDaemon(true);
        watcher.start();
        // Callers interrupt the returned thread in a finally block.
        return watcher;
    }
}
