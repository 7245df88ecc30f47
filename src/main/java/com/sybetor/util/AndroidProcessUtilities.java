/*
 * Reads the calling process's own CPU time from the Linux /proc/self/stat file and returns the sum
 * of user time, system time and waited-for children's user and system time, in clock ticks. The
 * one static method opens the file and skips past the process name. It then splits the rest on
 * spaces and parses four fixed positions; an I/O failure yields ERROR_CODE instead.
 */
package com.sybetor.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class AndroidProcessUtilities {
    public static final long ERROR_CODE = -1L;
    /**
     * These indices count from the state field that follows ") ", so index 11 is stat field 14
     * (utime) and 12 to 14 are stime, cutime and cstime; the pid and the name are not counted.
     */
    private static final int CPU_TIME_USER = 11;
    private static final int CPU_TIME_SYSTEM = 12;
    private static final int CPU_TIME_CHILD_USER = 13;
    private static final int CPU_TIME_CHILD_SYSTEM = 14;
    private static final String PROC_STAT_SEPARATOR = " ";
    private static final String TAG = AndroidProcessUtilities.class.getSimpleName();
    private static final String PROC_SELF_STAT = "/proc/self/stat";
    /**
     * The ')' character is the terminator the name of the process
     */
    private static final String END_OF_PROCESS_NAME_STRING = ") ";
    private static final int END_OF_PROCESS_NAME_STRING_LENGTH = END_OF_PROCESS_NAME_STRING.length();
    private static final int STAT_PROCESS_NAME_BASE_SHIFT = 2;

    private AndroidProcessUtilities() {
    }

    public static long getProcessCpuTimeInJiffies() {
        long cpuTime;
        String line = null;
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(PROC_SELF_STAT))) {

            line = bufferedReader.readLine();
            // Example: for "123 (my app) S 1 ..." beginIndex lands on "S", so statSplit[0] is the
            // state even though the name contains a space.
            int beginIndex = line.indexOf(END_OF_PROCESS_NAME_STRING) + END_OF_PROCESS_NAME_STRING_LENGTH;
            String statString = line.substring(beginIndex);
            String[] statSplit = statString.split(PROC_STAT_SEPARATOR);

            long cpuTimeUser = Long.parseLong(statSplit[CPU_TIME_USER]);
            long cpuTimeSystem = Long.parseLong(statSplit[CPU_TIME_SYSTEM]);
            long cpuTimeChildUser = Long.parseLong(statSplit[CPU_TIME_CHILD_USER]);
            long cpuTimeChildSystem = Long.parseLong(statSplit[CPU_TIME_CHILD_SYSTEM]);

            // Example: utime 100, stime 50, cutime 0 and cstime 0 give 150 ticks.
            cpuTime = cpuTimeUser + cpuTimeSystem + cpuTimeChildUser + cpuTimeChildSystem;

        } catch (IOException e) {
            cpuTime = ERROR_CODE;
        }

        return cpuTime;
    }
}
