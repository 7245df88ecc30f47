/*
 * Keeps a Messenger connection to a bound service and forwards Messages to it through a bounded,
 * synchronized queue. bind() starts the binding and passes the caller's target ComponentName to
 * the service as an extra. onServiceConnected() wraps the returned binder in a Messenger and
 * drains the queue, so messages sent before the connection wait there. A time-limited flag reports
 * a binding still in progress, and unbind() or a disconnect drops the Messenger so later sends
 * stop draining.
 */
package com.sybetor.boundservice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.format.DateUtils;
import android.util.Log;

import com.sybetor.util.timestate.TimeStateBoolean;

import java.util.LinkedList;

public abstract class BindForwardServiceConnection implements ServiceConnection {
    private static final String TAG = BindForwardServiceConnection.class.getSimpleName();
    /**
     * Interval given to each TimeStateBoolean; getBindingStatus() counts a true status as binding
     * only until the state reports it has expired.
     */
    private static final long BINDING_FAILURE_INTERVAL = 30 * DateUtils.SECOND_IN_MILLIS;
    private static final String BIND_TO_KEY = "BindTo";
    private static final int MAX_MESSAGES = 20;
    private volatile TimeStateBoolean bindingStatus = new TimeStateBoolean(false, BINDING_FAILURE_INTERVAL);
    private final LinkedList<Message> outboundMessages = new LinkedList<Message>();
    private volatile Messenger outMessenger;
    /**
     * Set only by a successful bind(), read by unbind() and subclasses, and cleared by
     * clearBinding().
     */
    private Context bindingContext;

    protected boolean bind(Context context, ComponentName service, ComponentName targetInfo) {
        boolean bound = false;
        if (context != null) {
            Intent intent = new Intent();
            intent.setComponent(service);
            intent.putExtra(BIND_TO_KEY, targetInfo);    // Inform the target of where to send the messages to
            bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            // The context is kept only when binding started, so unbind() calls unbindService only
            // on a context that actually bound.
            if (bound) {
                bindingContext = context;
            }
            // A true status marks the connection as pending until onServiceConnected() arrives or
            // the interval runs out.
            setBindingStatus(bound);
        }

        return bound;
    }

    protected void unbind() {
        Context context = bindingContext;
        if (context != null) {
            try {
                context.unbindService(this);
            }
            catch (Exception exception) {
                Log.e(TAG, "unbind", exception);
            }
        }

        // Runs even when unbindService throws or nothing was bound, so the Messenger, context and
        // status are reset in every case.
        clearBinding();
    }

    private void clearBinding() {
        bindingContext = null;
        outMessenger = null;
        setBindingStatus(false);
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder iservice) {
        Log.i(TAG, "OnServiceConnected to " + className);
        outMessenger = new Messenger(iservice);
        // Now connected, so the pending flag is no longer needed; isBound() covers this state.
        setBindingStatus(false);
        // Delivers messages that were queued while the service was not yet connected.
        processHeldMessages();
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        Log.i(TAG, "OnServiceDisconnected from " + className);
        outMessenger = null;
        setBindingStatus(false);
    }

    protected void send(Message message, boolean queue) {
        // When unbound, a message sent with queue false is dropped, while one sent with queue true
        // waits until onServiceConnected() drains it.
        if (isBound() || queue) {
            message.replyTo = null;
            addToQueue(message);
            processHeldMessages();
        }
    }

    private boolean internalSend(Messenger messenger) {
        boolean ret = messenger != null;
        if (ret) {
            try {
                Message message = retrieveFromQueue();
                ret = message != null;
                if (ret) {
                    messenger.send(message);
                }
            }
            catch (RemoteException e) {
                Log.e(TAG, "internalSend", e);
                // The message already taken off the queue is lost, but returning true keeps the
                // loop sending the remaining ones.
                return true;
            }
        }
        // False when there is no Messenger or the queue is empty, which ends
        // processHeldMessages().
        return ret;
    }

    public boolean isBoundOrBinding() {
        return isBound() || getBindingStatus();
    }

    public boolean isBound() {
        return outMessenger != null;
    }

    private void processHeldMessages() {
        // Each pass removes one message and re-reads outMessenger, so the loop ends once the queue
        // is empty or the connection is gone.
        while (internalSend(outMessenger)) {
        }
    }

    private void addToQueue(Message msg) {
        synchronized (outboundMessages) {
            // With 20 messages held the check still passes, making 21; once 21 are held, further
            // messages are silently discarded.
            if (outboundMessages.size() <= MAX_MESSAGES) {
                outboundMessages.add(msg);
            }
        }
    }

    private Message retrieveFromQueue() {
        synchronized (outboundMessages) {
            Message res = outboundMessages.poll();
            return res;
        }
    }

    private void setBindingStatus(boolean status) {
        bindingStatus = new TimeStateBoolean(status, BINDING_FAILURE_INTERVAL);
    }

    private boolean getBindingStatus() {
        TimeStateBoolean state = bindingStatus;
        // Binding counts as in progress only when the last status was true and its interval has
        // not yet run out.
        boolean ret = state.getValue() && !state.hasExpired();
        return ret;
    }

    protected Context getBindingContext() {
        return bindingContext;
    }
}
