/*
 * Carries one unit of work for the processor: its type, payload, optional callback, target manager
 * and context. It also holds three millisecond timestamps (creation, start and completion), from
 * which waiting and processing times are derived. start must precede complete, and zero in a
 * timestamp means it has not been set.
 */
package com.sybetor.drs;

import android.content.Context;

import com.sybetor.util.ClockUtilities;

class DrsManagerRequest {
    private static final String TAG = DrsManagerRequest.class.getSimpleName();

    /**
     * Returned by the time getters when the timestamp they need is still unset.
     */
    public static final long NO_VALUE = -1;

    private final long created;
    private final DrsManagerRequestType requestType;
    private final Object data;
    private final IDrsManagerCallback callback;
    private final DrsManager drsManager;
    private final Context context;

    private long started;
    private long completed;

    public DrsManagerRequestType getRequestType() {
        return requestType;
    }

    public Object getData() {
        return data;
    }

    public IDrsManagerCallback getCallback() {
        return callback;
    }

    public DrsManager getDrsManager() {
        return drsManager;
    }

    public Context getContext() {
        return context;
    }

    public DrsManagerRequest(DrsManagerRequestType requestType, Object data,
                             IDrsManagerCallback callback, DrsManager drsManager, Context context) {
        // Stamped at construction, so the waiting time includes any time spent in the queue.
        this.created = ClockUtilities.currentTimeMillis();
        this.requestType = requestType;
        this.data = data;
        this.callback = callback;
        this.drsManager = drsManager;
        this.context = context;
    }

    public void start() {
        this.started = ClockUtilities.currentTimeMillis();
    }

    public void complete() {
        this.completed = ClockUtilities.currentTimeMillis();
    }

    public long getWaitingTime() {
        // For example, created at 1000 and started at 1150 gives 150. Before start() it gives -1.
        return isStarted() ? started - created : NO_VALUE;
    }

    public long getProcessingTime() {
        // For example, started at 1150 and completed at 1400 gives 250.
        return isCompleted() ? completed - started : NO_VALUE;
    }

    public boolean isStarted() {
        return started != 0;
    }

    public boolean isCompleted() {
        // Both stamps are required, so calling complete() without start() still reads as not
        // completed.
        return started != 0 && completed != 0;
    }

    @Override
    public String toString() {
        return TAG + "{requestType=" + requestType + ", data=" + data + "}";
    }
}
