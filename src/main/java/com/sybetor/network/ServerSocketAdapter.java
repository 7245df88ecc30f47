/*
 * Presents either a Bluetooth or a TCP server socket behind IServerSocket. The constructor chooses
 * which of the two fields is set, and every method dispatches on whether the Bluetooth one is
 * non-null.
 */
package com.sybetor.network;

import android.bluetooth.BluetoothServerSocket;

import java.io.IOException;
import java.net.ServerSocket;

public class ServerSocketAdapter implements IServerSocket {
    private final BluetoothServerSocket bServerSocket;
    private final ServerSocket serverSocket;

    ServerSocketAdapter(BluetoothServerSocket serverSocket) {
        this.bServerSocket = serverSocket;
        this.serverSocket=null;
    }

    ServerSocketAdapter(ServerSocket serverSocket) {
        this.bServerSocket = null;
        this.serverSocket = serverSocket;
    }
    @Override
    public ISocket accept()  throws IOException{
        if(bServerSocket!=null)
            return new SocketAdapter(bServerSocket.accept());
        else
            return new SocketAdapter(serverSocket.accept());
    }


    @Override
    public void close() throws IOException {
        if(bServerSocket!=null)
            bServerSocket.close();
        else
            serverSocket.close();
    }
}
