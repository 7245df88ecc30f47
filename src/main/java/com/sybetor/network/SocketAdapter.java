/*
 * Wraps either a Bluetooth socket or a TCP socket behind ISocket, dispatching each call on whether
 * the Bluetooth socket is set. A TCP socket made for an outgoing link carries the target address
 * that connect needs; accepted sockets do not.
 */
package com.sybetor.network;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

public class SocketAdapter implements ISocket{
    /**
     * Connect timeout in milliseconds, used only for TCP connects.
     */
    protected static final int TIMEOUT = 10000;
    private final BluetoothSocket bSocket;
    private final Socket socket;
    /**
     * Set only by the two-argument constructor; the other constructors leave it null.
     */
    private InetSocketAddress socketAddress;

    SocketAdapter(Socket socket, InetSocketAddress socketAddress) {
        this.bSocket = null;
        this.socket=socket;
        this.socketAddress=socketAddress;
    }

    SocketAdapter(BluetoothSocket socket){
        this.bSocket = socket;
        this.socket = null;
    }

    SocketAdapter(Socket socket){
        this.bSocket = null;
        this.socket = socket;
    }
    @Override
    public InputStream getInputStream() throws IOException {
        if(bSocket!=null) return bSocket.getInputStream();
        else return socket.getInputStream();
    }

    @Override
    public OutputStream getOutputStream()  throws IOException{
        if(bSocket!=null) return bSocket.getOutputStream();
        else return socket.getOutputStream();
    }

    @Override
    public void connect() throws IOException {
        // A Bluetooth connect blocks with no timeout here, while a TCP connect waits at most
        // TIMEOUT, which is 10 seconds.
        if(bSocket!=null) bSocket.connect();
        else socket.connect(socketAddress, TIMEOUT);
    }

    @Override
    public void close() throws IOException {
        if(bSocket!=null) bSocket.close();
        else socket.close();
    }

    @Override
    public boolean checkItIsLocal() {
        boolean bool = false;
        if (bSocket != null) {
            bool = true;
        } else if (socket == null) {
            bool = false;
        } else {
            InetAddress address = socket.getInetAddress();
            if(address!=null &&
                    address.isSiteLocalAddress() &&
                    address.getHostAddress()!=null &&
                    address.getHostAddress().startsWith("192."))
                bool = true;
        }
        return bool;
    }

    @Override
    public boolean isValid() {
        // False only when both fields are null, which happens if a constructor received null.
        return bSocket!=null || socket!=null;
    }

    @Override
    public String getRemoteDeviceAddress() {
        // Only Bluetooth sockets expose a device address; TCP sockets give null.
        String bool = null;
        if (bSocket != null) {
            bool = bSocket.getRemoteDevice().getAddress();
        }
        return bool;
    }

    @Override
    public synchronized void setSoTimeout(int timeout) throws SocketException {
        // No read timeout is set on Bluetooth sockets, so for them the call does nothing.
        if (socket != null) socket.setSoTimeout(timeout);
    }
}
