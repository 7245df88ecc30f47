/*
 * Starts a preset flow through the FlowManager obtained from the listener's context. The start
 * event is ignored; only the flow chosen at construction matters.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.flow.FlowManager;
import com.fc.vts.flow.FlowUtilities;

public class RunAlternateFlow extends EventListener
{
	private static final String TAG = "RunAlternateFlow";

	private final FlowManager.Flow flow;

	public RunAlternateFlow(EventDispatcher events, Context externalContext, FlowManager.Flow flow)
	{
		super(events, externalContext);
		this.flow = flow;
	}

	@Override
	protected void runMe(Event startInstallEvent)
	{
		FlowManager.start(FlowUtilities.getFlowManager(context), flow);
	}
}
