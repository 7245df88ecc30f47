package com.sybetor.network;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

/**
 * One end of the tablet-OBC link, over a TCP socket or a Bluetooth RFCOMM socket
 * (see {@link SocketAdapter}).
 */
public interface ISocket extends Closeable {

    /**
     * Use after connect; an unconnected TCP socket throws IOException here.
     */
    InputStream getInputStream() throws IOException;

    OutputStream getOutputStream() throws IOException;

    /**
     * Blocks until connected to the address the socket was made for.
     */
    void connect() throws IOException;

    /**
     * Being Closeable, an ISocket works in try-with-resources.
     */
    @Override
    void close() throws IOException;

    /**
     * @return true for a Bluetooth socket or a TCP socket to a local 192.x address
     */
    boolean checkItIsLocal();

    /**
     * @return true if a socket is wrapped
     */
    boolean isValid();

    /**
     * @return the Bluetooth address of the peer, null for TCP
     */
    String getRemoteDeviceAddress();

    /**
     * Read timeout in milliseconds (TCP only).
     */
    void setSoTimeout(int timeout) throws SocketException;
}
