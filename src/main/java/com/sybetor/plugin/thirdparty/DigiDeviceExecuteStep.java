/*
 * Bundles one call to DigiDevice.runExecuteStep. The constructor stores the owner and nine
 * arguments in public final fields, and run forwards them, so the step can be handed to any
 * executor and still use exactly those values. Because the fields are public, code that holds a
 * queued step can read what it will do.
 */
package com.sybetor.plugin.thirdparty;

import com.sybetor.TrackItApplication;

/**
 * Runnable that captures every argument of one call so DigiDevice.runExecuteStep can run later, on
 * whatever thread executes it. Fields are final, so each instance always replays exactly the
 * values given at construction.
 */
public final class DigiDeviceExecuteStep implements Runnable {

    public final DigiDevice owner;
    public final TrackItApplication application;
    public final String key;
    /**
     * Fully qualified because this package's own DigiDevice, the owner type, shares the simple
     * name.
     */
    public final com.fc.vts.model.DigiDevice model;
    public final String host;
    public final String user;
    public final String password;
    public final boolean secure;
    /**
     * secure and port are stored as given; no range or consistency check is made here.
     */
    public final int port;
    public final String path;

    public DigiDeviceExecuteStep(DigiDevice owner, TrackItApplication application, String key, com.fc.vts.model.DigiDevice model,
                             String host, String user, String password, boolean secure, int port, String path) {
        this.owner = owner;
        this.application = application;
        this.key = key;
        this.model = model;
        this.host = host;
        this.user = user;
        this.password = password;
        this.secure = secure;
        this.port = port;
        this.path = path;
    }

    @Override
    public void run() {
        // Passes the captured values through unchanged and in constructor order.
        owner.runExecuteStep(application, key, model, host, user, password, secure, port, path);
    }

}
