/*
 * Runs one tablet connection as a timer task: it wraps the socket's streams, hands them to an
 * IdClientProcessor and performs the handshake. On success it optionally receives the ED
 * configuration, then loops building a packet through the processor's chain, sending it and
 * reading the reply, pausing up to 5 seconds between cycles. Other threads call ignitionChanged,
 * sendServerCheck and sendNow to queue data or wake the loop early, and stop to close the socket.
 * On exit the connection is marked down, streams closed and the task removed from the
 * communicator.
 */
package com.sybetor.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sybetor.Constants;
import com.sybetor.json.JsonInterDev;
import com.sybetor.json.JsonMcNeilusData;
import com.sybetor.json.serializer.JsonMcNeilusDataSerializer;
import com.sybetor.logger.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.TimeZone;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;

import org.json.JSONObject;

public class IdClientTask extends TimerTask
{
    private static final String TAG = IdClientTask.class.getSimpleName();
    private final IdCommunicator communicator;
    /**
     * Monitor the loop waits on between cycles; sendServerCheck and sendNow notify it to send at
     * once.
     */
    private final Object waitObject = new Object();
    private final ISocket socket;
    private final IdInfo info;
    private final IdClientProcessor processor;
    IdClientTask(IdCommunicator com, ISocket socket, IdInfo info, BlockingQueue<JSONObject> edEventQueue)
    {
        communicator = com;
        this.socket = socket;
        this.info = info;
        processor = new IdClientProcessor(com, edEventQueue);

    }
    @Override
    public void run()
    {
        PrintWriter writer;
        InputStreamReader isr = null;
        BufferedReader br = null;
        Thread ct = Thread.currentThread();
        // Set only after a successful handshake, so the disconnect message is sent only for
        // sessions the device accepted.
        boolean doWatchDog = false;
        try
        {
            isr = new InputStreamReader(socket.getInputStream(),"UTF-8");
            br = new BufferedReader(isr);
            writer = new PrintWriter(socket.getOutputStream());
            processor.setReaderWriter(br, writer);
            Version version = new Version();
            if(processor.doHandshake(version, info, ct))
            {
                // The McNeilus serializer depends on the version the tablet reported, so Gson is
                // built only after the handshake.
                JsonMcNeilusDataSerializer mcSerial = new JsonMcNeilusDataSerializer(version.getVersion());
                Gson gson = new GsonBuilder().registerTypeAdapter(JsonMcNeilusData.class, mcSerial).create();
                doWatchDog = true;

                //if the tablet reported a version
                //it supports the sending of ED Configuration
                //data so send it to OBC
                if(version.hasVersion())
                {
                    processor.receiveEdConfig(gson, info, ct);
                }

                while(!ct.isInterrupted())
                {
                    // Order matters: ignition may return null and each step creates the packet if
                    // needed, while the sync step always returns one, so setting the time zone
                    // cannot hit null.
                    JsonInterDev json = processor.tryToAddIgnition();
                    json = processor.tryToAddEdInfo(json);
                    json = processor.tryToAddEvents(json);
                    json = processor.tryToAddProbeData(json);
                    json = processor.tryToAddMcNeilusData(json);
                    json = processor.syncAndTryToAddServerCheck(json);
                    //tell the server what time zone we're in
                    TimeZone tz = TimeZone.getDefault();
                    json.setCurrentTimeZoneID(tz.getID());
                    String result = processor.sendPacket(gson, json);
                    if(processor.receivePacket(gson, ct, info, json))
                    {
                        Log.i(TAG,"Successfully sent "+result);
                    }
                    else
                    {
                        Log.i(TAG,"Failed to send "+result);
                        // On a failed or unacknowledged exchange the communicator saves status
                        // changes.
                        communicator.saveStatusChanges();
                    }
                    doWait(ct);
                }
            }
        }
        catch(Exception e)
        {
            Log.e(TAG,"Error",e);
        }
        finally
        {
            Log.i(TAG, "Client Task is done");
            communicator.handleObcConnect(false);
            Utils.close(isr, br, socket);
            communicator.removeClientTask();
            if(doWatchDog)
            {
                Utils.sendMessageToServer(info.getAndroidContext(), false, true, Constants.DEBUG_MSG_TYPE_DEVICE_DISCONNECTED, "Tablet disconnected from BlackBox");
            }
        }
    }

    /**
     * Waits at most 5000 ms per cycle. An interrupt during the wait is restored on the thread so
     * the loop condition sees it and ends.
     */
    private void doWait(Thread ct)
    {
        try
        {
            synchronized (waitObject)
            {
                waitObject.wait(5000);
            }
        }
        catch(InterruptedException e)
        {
            ct.interrupt();
        }
    }
    /**
     * Stops the session by closing its socket, without interrupting the running thread.
     */
    public void stop()
    {
        Log.i(TAG,"Stopping Client Task");
        Utils.close(socket);
    }
    public boolean isSentEdConfig()
    {
        return processor.isSentEdConfig();
    }

    public void ignitionChanged(boolean on)
    {
       processor.setIgnitionOn(on);
    }

    String getRemoteDeviceAddress()
    {
        return socket.getRemoteDeviceAddress();
    }
    /**
     * Raises the flag before notifying so the packet built on wake-up includes the server check.
     */
    protected void sendServerCheck()
    {
        processor.sendServerCheck();
        synchronized(waitObject)
        {
            waitObject.notifyAll();
        }
    }
    /**
     * Wakes the loop so the next packet goes out now rather than after the remaining wait.
     */
    protected void sendNow()
    {
        synchronized(waitObject)
        {
            waitObject.notifyAll();
        }
    }
}
