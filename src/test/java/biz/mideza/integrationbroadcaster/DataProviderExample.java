package biz.mideza.integrationbroadcaster;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sybetor.start.Start;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The integration broadcaster library as a data-provider app uses it, under Robolectric as the start runs
 * (TrackIt itself does not use the library, so neither its activity nor the stand-ins start here). The app gets the
 * instance (which registers its request receiver) and takes lines from standard input:
 * `position LAT LON [ACCURACY_M]`, `vehicle ODOMETER_KM SPEED_KMH ENGINE_HOURS` (sent with the time of the line), and
 * `request NAME` (POSITION, VEHICLE_DATA, VEHICLE_STATUS, COMMUNICATION_STATUS, ELD_INFO): another app broadcasts
 * biz.mideza.efleetsuite.NAME_UPDATE_REQUEST. After each line it prints the *_UPDATE broadcasts the library sent.
 */
public final class DataProviderExample {

    private DataProviderExample() {
    }

    public static void main(String[] args) {
        // Anything else in the JVM that prints to standard output goes to standard error instead,
        // so standard output carries only the session's lines through `out`.
        System.setOut(System.err);
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // System.exit ends the JVM even while other threads are still running; the exit code is 0
        // only when the session passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The data-provider app's session: a plain Application, not TrackIt's. */
    @RunWith(RobolectricTestRunner.class)
    @Config(application = Application.class)
    public static class Session {

        /** The real standard output, which only the session prints to. */
        private static final PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true);

        @Test
        public void run() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            IntegrationBroadcaster broadcaster = IntegrationBroadcaster.getInstance(app);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                // A blank line splits to a single empty word, which the next check skips.
                String[] p = line.trim().split("\\s+");
                if (p[0].isEmpty() || p[0].startsWith("#")) {
                    continue;
                }
                // All values from one line carry this same time.
                Date now = new Date();
                try {
                    if (p[0].equals("position") && p.length >= 3) {
                        // Accuracy is null when left out. Words after the fourth are ignored.
                        broadcaster.sendPosition(Double.valueOf(p[1]), Double.valueOf(p[2]),
                                p.length > 3 ? Double.valueOf(p[3]) : null, now);
                    } else if (p[0].equals("vehicle") && p.length == 4) {
                        broadcaster.sendVehicleData(Double.valueOf(p[1]), now, Double.valueOf(p[2]), now,
                                Double.valueOf(p[3]), now);
                    } else if (p[0].equals("request") && p.length == 2) {
                        // The name is not checked. An unknown name draws no update, so the wait
                        // below runs the full 2 s.
                        app.sendBroadcast(new Intent("biz.mideza.efleetsuite." + p[1] + "_UPDATE_REQUEST"));
                    } else {
                        out.println("? " + line.trim() + "  (position LAT LON [ACCURACY_M] | vehicle ODOMETER_KM"
                                + " SPEED_KMH ENGINE_HOURS | request NAME)");
                        continue;
                    }
                } catch (NumberFormatException e) {
                    // A malformed number prints the error and skips the wait for updates.
                    out.println("error: " + e);
                    continue;
                }
                for (Intent update : updates(app)) {
                    out.println("broadcast " + Start.describe(update));
                }
            }
        }

        /**
         * The *_UPDATE broadcasts sent until the first came, at most 2 s: a request is answered on the main looper,
         * sent values by the library's own thread (a pass every 500 ms).
         */
        private static List<Intent> updates(Application app) throws InterruptedException {
            List<Intent> updates = new ArrayList<>();
            long deadline = System.currentTimeMillis() + 2000;
            // The loop returns as soon as one poll finds any update, or empty after 2 s.
            while (updates.isEmpty() && System.currentTimeMillis() < deadline) {
                // The request receiver runs on the main looper, so it is idled on every poll.
                shadowOf(Looper.getMainLooper()).idle();
                List<Intent> sent = shadowOf(app).getBroadcastIntents();
                // The list is read and cleared under its own lock, as the library's thread may
                // send while this runs.
                synchronized (sent) {
                    for (Intent intent : sent) {
                        // The request this session broadcasts also lands in this list. Its action
                        // ends in _UPDATE_REQUEST, so it is not taken.
                        if (intent.getAction().endsWith("_UPDATE")) {
                            updates.add(intent);
                        }
                    }
                    // Clearing drops the taken broadcasts and the non-update ones. Updates sent
                    // after this call returns stay in the list and are printed after the next
                    // line.
                    sent.clear();
                }
                Thread.sleep(50);
            }
            return updates;
        }
    }
}
