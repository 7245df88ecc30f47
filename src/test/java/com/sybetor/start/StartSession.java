package com.sybetor.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The start command's session (run by {@link StartMain}, not by the test run): starts the app, then runs the lines
 * of standard input one by one (see {@link Start#line(String)}) and prints what comes back. End of input ends the app.
 */
@RunWith(RobolectricTestRunner.class)
public class StartSession {

    @Test
    public void run() throws Exception {
        PrintStream out = StartMain.out;
        AtomicBoolean inputEnded = new AtomicBoolean();
        // a fault ends the process before the input does (TopExceptionHandler): say so last
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            if (!inputEnded.get()) {
                out.println("the app's process ended");
            }
        }));
        AutoCloseable edc = StartRadio.standIn();
        AutoCloseable obc = StartObc.standIn();
        Start start = Start.launch();
        try {
            out.println("started " + start.activity().getClass().getName());
            for (String note : Start.notes()) {
                out.println("note: " + note);
            }
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            // Each reply is flushed at once, so a caller that pipes input reads it before sending
            // the next line.
            while ((line = in.readLine()) != null) {
                out.print(start.line(line));
                out.flush();
            }
            // TrackItActivity.onDestroy ends the process (TrackItApplication.terminate), so this is the last line
            inputEnded.set(true);
            out.println("end of input: onDestroy");
            out.flush();
            start.close();
        } finally {
            if (edc != null) {
                edc.close();
            }
            if (obc != null) {
                obc.close();
            }
        }
        // This is reached only if close returns without the process having ended.
        out.println("stopped");
        for (String note : Start.notes()) {
            out.println("note: " + note);
        }
        out.flush();
    }
}
