package com.sybetor.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.PrintStream;

/**
 * The README's start command: runs {@link StartSession} under Robolectric with this process's standard input.
 * Robolectric's and the app's own output go to standard error, unless -Dstart.log=true (then the app's log too).
 */
public final class StartMain {

    /** The real standard output, which only the session prints to. */
    static final PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true);

    private StartMain() {
    }

    public static void main(String[] args) {
        // Anything else printed through System.out, by Robolectric or the app, goes to standard
        // error. Standard output then carries only the session's own lines.
        System.setOut(System.err);
        Result result = new JUnitCore().run(StartSession.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit code is 0 only when the session passed, and 1 after any failure, whose traces
        // are printed above.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
