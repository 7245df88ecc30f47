/*
 * Rate-limits diagnostic logging of data problems: each Problem kind is logged at most once per
 * THRESHOLD milliseconds, tracked by a shared map of last-log times.
 */
package com.fc.vts.util;

import com.sybetor.logger.Log;
import com.sybetor.util.ClockUtilities;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DataProblemLogger {
  public enum Problem {
    FORWARD, ACQUISITION, ENDPOINT
  }

  private static final String TAG = DataProblemLogger.class.getSimpleName();

  private static final long THRESHOLD = 10000L; // log time for repeat problem
  private static Map<Problem, Long> stat= new ConcurrentHashMap<>();

  public static void log(JSONObject data, Problem problem) {
    Long t = stat.get(problem);
    if (t == null) {
      // to avoid to block the first log
      t = ClockUtilities.currentTimeMillis() - THRESHOLD - 1;
      stat.put(problem, t);
    }
    // The time is read again after the check; calls for one kind within 10000 ms of its last log
    // are dropped silently.
    if (ClockUtilities.currentTimeMillis() - t > THRESHOLD) {
      stat.put(problem, ClockUtilities.currentTimeMillis());
      Log.i(TAG, "Problem: " + problem + ", json: " + ((data == null) ? "None" : data.toString()));
    }
  }
}
