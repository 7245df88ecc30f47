/*
 * Base for web-service steps: subclasses call initHttpClient to get an internet client for the
 * device's web-service host with 30 s timeouts, share the success and failure log strings, and may
 * block in a cancellable 10 s retry wait. stopMe cancels any active retry wait after the parent
 * stop.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.util.HttpClient;
import com.sybetor.threads.ICancelable;
import com.sybetor.threads.Wait;

public abstract class WsCall extends HttpEventListener
{
    static final String WS_SUCCESS = "Success!";
    static final String WS_FAILURE = "Failure!";

    private static final long WS_TIMEOUT = 30000;

    private static final long RETRY_WAIT_TIME = 10000;
    

    protected HttpClient httpClient;
    /**
     * Non-null only while waitForRetry is blocking, so that stopMe can end the wait early.
     */
    private Wait retryWait;

    WsCall(EventDispatcher eventDispatcher, Context applicationContext)
    {
        super(eventDispatcher, applicationContext);
    }

    void initHttpClient()
    {
        httpClient = networkManager.getClientForInternet(digiDevice.getWsHost(), WS_TIMEOUT, WS_TIMEOUT);
    }

    void waitForRetry()
    {
        try
        {
            retryWait = new Wait();
            retryWait.tryWait(RETRY_WAIT_TIME);
        }
        finally
        {
            // Cleared in finally so that a later stopMe has no finished wait to cancel.
            retryWait = null;
        }
    }

    @Override
    protected void stopMe()
    {
        super.stopMe();

        ICancelable.cancel(retryWait);
    }
}
