/*
 * Writes paired BEGIN and END log lines that time a piece of work with the elapsed-realtime clock.
 * A caller calls iBegin, keeps the returned start time, and hands it back to iEnd, which logs the
 * duration since then. Both lines carry the same start time, so they can be matched in the log.
 * They also carry the process id, the thread id, a UI-thread mark and the thread name, so the
 * lines can be matched per thread.
 */
package com.sybetor.deviceservercommunication;

import com.sybetor.logger.Log;
import com.sybetor.threads.ThreadUtilities;
import com.sybetor.util.ClockUtilities;

public class LogThread {
    private static final String TAG = "LogThread";
    /**
     * The process id is read once when the class loads and reused for every log line.
     */
    private static final long PID = android.os.Process.myPid();

    public static long iBegin(final String logTag,
                              final String callerName) {
        final long beginTime = ClockUtilities.elapsedRealtime();
        Log.i(logTag,
                TAG + " BEGIN " +
                        beginTime +
                        threadInfo() +
                        " " +
                        callerName);
        return beginTime;
    }

    public static void iEnd(final long beginTime,
                            final String logTag,
                            final String callerName) {
        final long endTime = ClockUtilities.elapsedRealtime();
        // Duration is in the clock's units. For example, a begin at 1000 and an end at 1250 gives
        // 250.
        final long durationTime = endTime - beginTime;

        Log.i(logTag,
                TAG + " END " +
                        beginTime +
                        threadInfo() +
                        durationTime +
                        " " +
                        callerName);
    }

    private static String threadInfo() {
        final Thread thread = ThreadUtilities.currentThread();
        final boolean uiThread = ThreadUtilities.isUiThread();
        // Produces, for example, " 1234/7/UI/<main>/" on the UI thread or " 1234/7//<worker>/"
        // elsewhere. In iEnd the duration follows the trailing slash directly, as in
        // "/<main>/250".
        return " " + PID +
                "/" + thread.getId() +
                "/" + (uiThread ? "UI" : "") +
                "/<" + thread.getName() +
                ">/";
    }
}
