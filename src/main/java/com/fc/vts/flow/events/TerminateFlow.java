/*
 * A flow step that ends the flow it was given by calling terminate when it runs. With a null flow
 * it does nothing and fires no event.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.flow.IFlow;

public class TerminateFlow extends EventListener {

    private final static String TAG = TerminateFlow.class.getSimpleName();

    private final IFlow flow;

    public TerminateFlow(EventDispatcher listener, Context context, IFlow flow) {
        super(listener, context);
        this.flow = flow;
    }


    @Override
    protected void runMe(Event event) {
        if (flow != null) {
            flow.terminate();
        }
    }
}
