/*
 * Periodically records memory health and writes memory logs on this Timer's thread. start
 * schedules a one-minute check that reschedules itself after each run, then runs a forced check on
 * the calling thread. Every check passes ActivityManager memory info to MemoryHealthUtilities. A
 * full log line with Debug memory totals and the /proc OOM values is written when the log timer
 * has expired or the check is forced, and forced checks also log /proc statm and meminfo.
 */
package com.sybetor.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import com.sybetor.Constants;
import com.sybetor.logger.Log;
import com.sybetor.util.healthstate.MemoryHealthUtilities;
import com.sybetor.util.timestate.TimeState;

import java.io.BufferedReader;
import java.io.FileReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public class MemoryMonitor extends Timer
{

	private final static String TAG = MemoryMonitor.class.getSimpleName();

	private final static String OOM_SCORE = "/proc/self/oom_score";
	private final static String OOM_ADJ = "/proc/self/oom_adj";
	private final static String OOM_SCORE_ADJ = "/proc/self/oom_score_adj";
	private final static String MEMORY_STATM = "/proc/self/statm";
	private final static String SYSTEM_MEMORY = "/proc/meminfo";

	/*
	 * Interval between regular memory log entries (15 minutes)
	 */
	private static final long LOG_INTERVAL = 15 * 60 * 1000;
	
	private final Context context;
	
	private TimeState logTimer;

	public MemoryMonitor(Context context)
	{
		this.context = context;
	}
	
	public void start()
	{
		// start must run before any check, since performMemoryCheck reads logTimer; this zero
		// interval is replaced with LOG_INTERVAL after the first regular log.
		logTimer = new TimeState(0);
		scheduleTask();
		forceMemoryCheck();
	}
	
	private void scheduleTask()
	{
		// A one-shot task rescheduled from inside its own run, giving a check about one minute
		// after the end of the previous one rather than at a fixed rate.
		schedule(new TimerTask() {
			
			@Override
			public void run() {
				// performMemoryCheck catches every Throwable, so an error in a check does not stop
				// the rescheduling below.
				performMemoryCheck(false);
				scheduleTask();
			}
		}, Constants.ONE_MINUTE);
	}
	
	private void performMemoryCheck(boolean forceMemoryCheck)
	{
		try {
			final ActivityManager.MemoryInfo memoryInfo = MemoryHealthUtilities.getCurrentMemoryInfo(context);
			MemoryHealthUtilities.updateAndroidHealthMemory(context, TAG, memoryInfo);
			
			// The timer is reset as soon as it is found expired, even during a forced check, so
			// the next regular log comes 15 minutes later.
			boolean logMemory = logTimer.hasExpired();
			if (logMemory) {
				logTimer = new TimeState(LOG_INTERVAL);
			}
			if (forceMemoryCheck || logMemory) {
				Debug.MemoryInfo debugMemoryInfo = new Debug.MemoryInfo();
				Debug.getMemoryInfo(debugMemoryInfo);
				logMemory(forceMemoryCheck, debugMemoryInfo, memoryInfo);
				logOomScore();
			}
			if (forceMemoryCheck) {
				logAdditionalMemory();
			}
		} catch (Throwable e) {
			Log.e(TAG, e.getMessage());
		}
	}
	
	public void forceMemoryCheck() {
		performMemoryCheck(true);
	}
	
	private void logMemory(boolean forceMemoryCheck, Debug.MemoryInfo debugMemoryInfo, ActivityManager.MemoryInfo memoryInfo)
	{
		// The label tells forced checks apart from regular ones in the log; timestamps are written
		// in UTC.
		String memoryInfoLabel = (forceMemoryCheck) ? " ForcedMemoryInfo:: " : " MemoryInfo::";
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss",  Locale.getDefault());
		dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		
		// Missing ActivityManager info prints -1 for total and available.
		Log.i(TAG,
				dateFormat.format(new Date()) + memoryInfoLabel +
				"  Total: " + ((memoryInfo == null) ? -1 : memoryInfo.totalMem)  +
				", Available: " + ((memoryInfo == null) ? -1 : memoryInfo.availMem) + 
				", Private Clean: " + debugMemoryInfo.getTotalPrivateClean() +
				", Private Dirty: " + debugMemoryInfo.getTotalPrivateDirty() +
				", Shared Clean: " + debugMemoryInfo.getTotalSharedClean() +
				", Shared Dirty: " + debugMemoryInfo.getTotalSharedDirty() +
				", PSS: " + debugMemoryInfo.getTotalPss()); 
	}
	
	private void logOomScore()
	{
		Log.i(TAG, getOomScore());
	}
	
	private String getOomScore()
	{
		return "OOM Score: " + readLineFromFile(OOM_SCORE) + " Adjustment: " + readLineFromFile(OOM_ADJ) + " ScoreAdjustment: " + readLineFromFile(OOM_SCORE_ADJ);
	}

	/**
	 * Any failure yields null, which then appears as the text null in the log line.
	 */
	private String readLineFromFile(String filePath) {
		try (BufferedReader bufferedReader = new BufferedReader(new FileReader(filePath))) {
			return bufferedReader.readLine();
		} catch (Throwable e) {
			return null;
		}
	}
	
	/**
	 * Puts a comma after every line, including the last, so lines A and B become "A,B,".
	 */
	private String readAllLinesFromFile(String filePath) {
		try (BufferedReader bufferedReader = new BufferedReader(new FileReader(filePath))) {
			StringBuilder stringBuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				stringBuilder.append(line);
				stringBuilder.append(",");
			}
			return stringBuilder.toString();
		} catch (Throwable e) {
			return null;
		}
	}
	
	private void logAdditionalMemory()
	{
		Log.i(TAG, "ProcessStatM: " + getProcessStatM());
		Log.i(TAG, "SystemMemInfo: " + getSystemMemInfo());
	}

	private String getProcessStatM() {
		return readLineFromFile(MEMORY_STATM);
	}

	private String getSystemMemInfo() {
		return readAllLinesFromFile(SYSTEM_MEMORY);
	}
}
