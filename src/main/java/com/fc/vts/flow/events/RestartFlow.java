/*
 * Restarts the supplied flow when this listener runs. A null flow makes runMe do nothing.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.flow.IFlow;

public class RestartFlow extends EventListener
{
	private static final String TAG = "RestartFlow";
	private final IFlow flow;

	public RestartFlow(EventDispatcher events, Context externalContext, IFlow flow)
	{
		super(events, externalContext);
		this.flow = flow;
	}

	@Override
	protected void runMe(Event startEvent)
	{
		if (null != flow)
		{
			flow.restart();
		}
	}
}
