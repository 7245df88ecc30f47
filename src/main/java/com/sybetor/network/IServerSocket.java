/*
 * Abstracts a listening socket that accepts ISocket connections and is Closeable.
 */
package com.sybetor.network;

import java.io.Closeable;
import java.io.IOException;

public interface IServerSocket extends Closeable {
    ISocket accept() throws IOException;

    @Override
    void close() throws IOException;
}
