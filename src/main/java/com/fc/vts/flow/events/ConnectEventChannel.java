/*
 * Opens a keep-alive TCP socket to the host address and port held by digiDevice once Wi-Fi Direct
 * is connected. On success it hands the socket to a new DataProcessor registered on the
 * application, reports OK to the UI and marks the EDC health as connected with data. runMe skips
 * connecting when the registered processor is already RUNNING. A failed connect pauses on a
 * cancellable five-second wait before FAILURE is fired, while a missing Wi-Fi Direct link or empty
 * host fires FAILURE_AFTER_RETRY. stopMe stops the registered processor and cancels that wait so a
 * delayed runMe returns.
 */
package com.fc.vts.flow.events;

import android.content.Context;
import android.text.TextUtils;

import com.fc.vts.enums.EdcState;
import com.fc.vts.enums.FailingMessage;
import com.fc.vts.util.DataProcessor;
import com.fc.vts.util.UIBridgingUtil;
import com.sybetor.Constants;
import com.sybetor.TrackItApplication;
import com.sybetor.logger.Log;
import com.sybetor.network.NetworkManager;
import com.sybetor.network.Utilities;
import com.sybetor.network.Utils;
import com.sybetor.threads.ICancelable;
import com.sybetor.threads.Wait;
import com.sybetor.util.healthstate.EDCHealthUtilities;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import org.apache.cordova.PluginResult;

public class ConnectEventChannel extends EventListener {
    private static final String TAG = ConnectEventChannel.class.getSimpleName();

    /**
     * Connect timeout of 1000 ms passed to Socket.connect, so an unreachable host fails after
     * about one second.
     */
    private static final int HOST_REACHABLE_TIMEOUT = 1000 * 1;
    /**
     * Read timeout of 10000 ms set with setSoTimeout; reads on the socket handed to DataProcessor
     * throw SocketTimeoutException after this long without data.
     */
    private static final int SOCKET_READ_TIMEOUT = 1000 * 10;
    /**
     * Pause of 5000 ms in runMe after a failed connect, before FAILURE is fired; stopMe can cut it
     * short.
     */
    private static final long WAIT_TO_TRIGGER_FAILURE_INTERVAL = 1000 * 5;

    private final Event disconnectEvent;
    /**
     * Set by connect and handed to the new DataProcessor; resetSocket closes it and sets it to
     * null on any connect error.
     */
    private volatile Socket clientSock;
    private final Wait waitToTriggerFailure;

    public ConnectEventChannel(EventDispatcher eventDispatcher,
            Context context, Event disconnectEvent) {
        super(eventDispatcher, context);
        this.disconnectEvent = disconnectEvent;
        this.waitToTriggerFailure = new Wait();
    }

    @Override
    protected synchronized void runMe(Event lastEvent) {
        final TrackItApplication trackItApplication = Utilities
                .getTrackItApplication(context);
        String hostAddress = digiDevice.getHostIPAddress();

        if (digiDevice.isWifiDirectConnected()
                && !TextUtils.isEmpty(hostAddress)) {
            DataProcessor existingProcessor = trackItApplication
                    .getDataProcessor();
            // With no processor, or one in any state other than RUNNING, a new connection is made;
            // a running processor means the channel is already served.
            if (existingProcessor != null
                    && existingProcessor.getState() == DataProcessor.DataProcessorState.RUNNING) {
                Log.i(TAG, "Data Processor is running");
            } else {
                int port = digiDevice.getPort();
                Log.i(TAG, "Connect " + hostAddress + " on port " + port);
                if (connect(hostAddress, port)) {
                    // The old processor is stopped only after the new socket is connected, and is
                    // then replaced through setDataProcessor.
                    if (existingProcessor != null) {
                        existingProcessor.stop();
                    }
                    UIBridgingUtil.sendPluginResult(new PluginResult(
                            PluginResult.Status.OK, ""));
                    // The flag makes the "restored" message go out once per lost-connection
                    // report; clearing it keeps later reconnects from repeating it.
                    if (digiDevice.isLostConnectionMessageSent()) {
                        Utils.sendMessageToServer(context, false, true,
                                Constants.DEBUG_MSG_TYPE_DEVICE_CONNECTED,
                                "Restored connection to EDC.");
                        digiDevice.setLostConnectionMessageSent(false);
                    }
                    DataProcessor dataProcessor = new DataProcessor(clientSock,
                            trackItApplication.getObserver(),
                            getEventDispatcher(), disconnectEvent, digiDevice);
                    trackItApplication.setDataProcessor(dataProcessor);
                    EDCHealthUtilities.updateEDCHealthState(
                            trackItApplication,
                            EdcState.CONNECTED_WITH_DATA,
                            "Key On");
                } else {
                    Log.e(TAG, FailingMessage.CONNECTION_PROBLEM.getMessage());
                    // slow the rate we get to here.
                    waitToTriggerFailure.tryWait(WAIT_TO_TRIGGER_FAILURE_INTERVAL);
                    FailureManager.makeFailure(lastEvent, digiDevice, FailingMessage.CONNECTION_PROBLEM);
                    fireEvent(Event.FAILURE);
                }
            }
        } else {
            Log.w(TAG, "Wi-Fi direct is not connected or host address is empty");
            FailureManager.makeFailure(lastEvent, digiDevice, FailingMessage.CONNECTION_PROBLEM);
            // Fires a different event than a failed socket connect, since here no connect was
            // attempted.
            fireEvent(Event.FAILURE_AFTER_RETRY);
        }
    }

    /**
     * Returns true only when connect completes. On any exception, a SocketTimeoutException is
     * counted on digiDevice, and the socket is closed and nulled so a failed attempt leaves no
     * half-open socket in clientSock.
     */
    protected boolean connect(String hostAddress, int port) {
        try {
            clientSock = new Socket();
            clientSock.setKeepAlive(true);
            // setSoTimeout covers reads only; the connect itself is bounded separately by
            // HOST_REACHABLE_TIMEOUT.
            clientSock.setSoTimeout(SOCKET_READ_TIMEOUT);
            InetSocketAddress saddr = NetworkManager.getEdcEventAddress(hostAddress, port);
            clientSock.connect(saddr, HOST_REACHABLE_TIMEOUT);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Connecting error", e);
            if(e instanceof SocketTimeoutException){
                digiDevice.incrementSocketTimeoutExceptions();
            }
            resetSocket();
            return false;
        }
    }

    private void resetSocket() {
        if (clientSock != null) {
            try {
                // A close error is ignored because the socket is being discarded anyway;
                // clientSock is still set to null.
                clientSock.close();
            } catch (IOException e) {
                // just disposing - unnecessary to handle
            }
            clientSock = null;
        }
    }

    @Override
    protected void stopMe() {
        // stop the data proc
        TrackItApplication tra = Utilities.getTrackItApplication(context);
        // Stops whatever processor the application currently holds, whether or not this channel
        // created it.
        DataProcessor proc = tra.getDataProcessor();
        if (proc != null) proc.stop();
        // This is necessary to cause ConnectEventChannel interruption if we are delaying.
        ICancelable.cancel(waitToTriggerFailure);
    }

}
