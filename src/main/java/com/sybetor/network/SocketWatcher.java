/*
 * Watchdog task that closes a socket once touch() has not been called for the timeout span, so a
 * blocked read or write fails; a Timer runs it periodically while callers touch() after progress,
 * and lastTime is shared between both threads under lock.
 */
package com.sybetor.network;

import com.sybetor.logger.Log;
import com.sybetor.util.ClockUtilities;

import java.io.IOException;
import java.net.Socket;
import java.util.TimerTask;

public class SocketWatcher extends TimerTask {

    private static final String TAG = "SocketWatcher";

    private final Object lock = new Object();
    private final Socket socket;
    private final long timeout;
    private long lastTime;

    SocketWatcher(Socket socket, long aTimeout) {
        this.socket = socket;
        this.timeout = aTimeout;
        lastTime = ClockUtilities.currentTimeMillis();
    }

    @Override
    public void run() {
        boolean close;
        synchronized (lock) {
            long currentTime = ClockUtilities.currentTimeMillis();
            // With timeout 120000 and lastTime 0, a run at time 120000 gives a difference of
            // 120000, so the socket closes.
            close = currentTime - lastTime >= timeout;
        }

        if (close) {
            // Cancelling first stops further periodic runs from closing the socket again.
            cancel();
            try {
                socket.close();
            } catch (IOException e) {
            }
            Log.i(TAG, "Socket closed.");
        }
    }

    void touch() {
        synchronized (lock) {
            lastTime = ClockUtilities.currentTimeMillis();
        }
    }
}
