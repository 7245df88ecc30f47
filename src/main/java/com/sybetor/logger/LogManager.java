/*
 * Uploads pending log requests. A Timer polls LogRequestDB every minute, and for each request
 * LogArchiver builds an archive that is PUT to the request's URL, with the outcome stored back as
 * the request's state. The timer thread and the HTTP callbacks share the database through dbLock
 * and count open uploads in waiting. start and stop are synchronized and may be called repeatedly.
 */
package com.sybetor.logger;

import android.content.Context;

import com.fc.vts.util.HttpClient;
import com.fc.vts.util.JSONObject;
import com.sybetor.Constants;
import com.sybetor.TrackItApplication;
import com.sybetor.database.LogRequestDB;
import com.sybetor.network.Utilities;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

public class LogManager {

    private final static String LOG_MANAGER_TIMER_NAME = "Ti-LogManager";
    private final static String TAG = LogManager.class.getSimpleName();
    private final Context context;
    /**
     * Every LogRequestDB access, from the timer thread and from upload callbacks alike, runs under
     * this lock.
     */
    private final Object dbLock = new Object();
    /**
     * Counts uploads started whose success or failure callback has not yet run.
     */
    private final AtomicInteger waiting = new AtomicInteger(0);
    /**
     * Volatile so the timer thread sees stop without taking the instance lock.
     */
    private volatile boolean stopped;
    private Timer timer;

    public LogManager(Context context) {
        this.context = context;
    }

    public synchronized void start() {
        stopped = false;
        // Cancelling the old timer first means a restart leaves a single polling thread.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer(LOG_MANAGER_TIMER_NAME);
        // The first run is immediate, then one every Constants.ONE_MINUTE milliseconds.
        timer.schedule(new TimerTask() {
            private LogRequestDB db;

            @Override
            public void run() {
                if (stopped) {
                    return;
                }
                int size;
                synchronized (dbLock) {
                    // A fresh LogRequestDB is created on each run. Callbacks keep the instance
                    // passed to send, not this field.
                    db = new LogRequestDB(context);
                    size = db.getRecordCountClient();
                    if (size == 0) {
                        return;
                    }
                }
                // The batch is written back right after send returns, usually before upload
                // callbacks run, so states set there such as FAILED are stored. Each callback
                // later writes its own request again with DONE or FAILED.
                List<LogRequest> records = db.pollRecordsForClient(size);
                send(db, records);
                synchronized (dbLock) {
                    db.updatePolledRecordsClient(records);
                }
            }

        }, 0, Constants.ONE_MINUTE);
    }

    public synchronized void stop() {
        stopped = true;
        // Timer.cancel does not stop a run already in progress, which finishes its current pass.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Skips the whole batch while any earlier upload is outstanding, and stops the batch while one
     * it started is outstanding, because every request shares the same archive.zip. Returns false
     * on a skip, or at the first request lacking a client or an archive; the rest stay untouched.
     */
    boolean send(final LogRequestDB db, final List<LogRequest> records) {
        if (waiting.get()>0) {
            Log.d(TAG, "still waiting for other uploads to complete not going to start more.");
            return false;
        }
        TrackItApplication application = Utilities.getTrackItApplication(context);
        for (final LogRequest request : records) {
            if (waiting.get() > 0) {
                break;
            }
            HttpClient httpClient = application.getNetworkManager().getClientForInternet("AWSPoster", 10000L, 60000L);
            if (httpClient == null) {
                Log.e(TAG, "No client for internet.");
                request.setState(LogRequestState.FAILED);
                return false;
            }
            File file = LogArchiver.createArchive(context, request.getStartDate(), request.getEndDate());
            if (file == null) {
                Log.e(TAG, "No files to send.");
                request.setState(LogRequestState.FAILED);
                return false;
            }
            // Counting before putFile makes the check at the top of the next pass end the batch,
            // unless the callback has already run.
            waiting.incrementAndGet();

            httpClient.putFile(request.getUrl(), file , new HttpClient.HttpCallback() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    Log.i(TAG,"Successful send.");
                    request.setState(LogRequestState.DONE);
                    synchronized (dbLock) {
                        // Each callback stores its own request's final state under dbLock, then
                        // decrements the count so a later run may send again.
                        db.updatePolledRecordsClient(request);
                    }
                    waiting.decrementAndGet();
                }

                @Override
                public void onFailure(Throwable t) {
                    Log.e(TAG, "failed send.", t);
                    request.setState(LogRequestState.FAILED);
                    synchronized (dbLock) {
                        db.updatePolledRecordsClient(request);
                    }
                    waiting.decrementAndGet();
                }
            });
        }
        return true;
    }
}
