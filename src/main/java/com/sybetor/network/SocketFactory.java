/*
 * Builds the server and client sockets for inter-device links over either Bluetooth RFCOMM or TCP,
 * as chosen once in the constructor. Both sides use the same service UUID or the same port, so a
 * server from createServerSocket and a client from createSocket can meet. The results come wrapped
 * in the adapters.
 */
package com.sybetor.network;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class SocketFactory {
    /**
     * TCP port used both for listening and for connecting to the peer.
     */
    private static final int SERVER_PORT = 8888;
    private final Context context;
    private final BluetoothAdapter adapter;
    private final boolean useBluetooth;

    public SocketFactory(Context context,boolean useBluetooth) {
        this.context = context;
        this.useBluetooth = useBluetooth;
        if(useBluetooth)
            adapter = BluetoothAdapter.getDefaultAdapter();
        else
            adapter = null;
    }

    public boolean isUseBluetooth() {
        return useBluetooth;
    }

    public IServerSocket createServerSocket() throws IOException {
       // -1 leaves the TCP accept timeout unset, so accept blocks until a peer arrives.
       return createServerSocket(-1);
    }

    public IServerSocket createServerSocket(int timeout) throws IOException {
        if (useBluetooth) {
            // The timeout argument has no effect on the Bluetooth path.
            return new ServerSocketAdapter(adapter.listenUsingInsecureRfcommWithServiceRecord("InterDeviceCommunicator", InterDeviceCommunicator.INTER_DEVICE_SERVICE_UUID));
        } else {
            ServerSocket serverSocket = new ServerSocket(SERVER_PORT);
            if (timeout > -1) serverSocket.setSoTimeout(timeout);
            return new ServerSocketAdapter(serverSocket);
        }

    }
    /**
     * With Bluetooth the device gives the target and the context is unused. With TCP the device is
     * ignored and the peer IP comes from Utils.getServerIP, and null is returned when there is no
     * IP. Either way the returned socket is not yet connected, so connect must be called on it.
     */
    public ISocket createSocket(BluetoothDevice device) throws IOException {
        if(useBluetooth) {
            return new SocketAdapter(device.createInsecureRfcommSocketToServiceRecord(InterDeviceCommunicator.INTER_DEVICE_SERVICE_UUID));
        }
        String ip = Utils.getServerIP(context);
        if(ip!=null) {
            return new SocketAdapter(new Socket(), new InetSocketAddress(ip, SERVER_PORT));
        }
        else return null;
    }

}
