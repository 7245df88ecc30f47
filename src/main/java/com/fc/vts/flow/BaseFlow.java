/*
 * Holds the dispatcher, context and flow kind shared by concrete flows. It sends subscriptions to
 * the dispatcher and keeps a list of each distinct event subscribed through this flow. Segments
 * plug in through the FlowSegment overloads, which call back into the IEventListener overloads, so
 * their events land in the same list.
 */
package com.fc.vts.flow;

import android.content.Context;

import com.fc.vts.flow.events.Event;
import com.fc.vts.flow.events.EventDispatcher;
import com.fc.vts.flow.events.IEventListener;
import com.sybetor.logger.Log;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFlow implements IFlow
{
	private static final String TAG = BaseFlow.class.getSimpleName();

	/**
	 * Distinct events registered through this flow. Registering an event again adds no duplicate.
	 */
	final List<Event> events = new ArrayList<>();

	final EventDispatcher dispatcher;
	final Context context;
	final FlowManager.Flow flow;

	public BaseFlow(EventDispatcher dispatcher, Context context, FlowManager.Flow flow)
	{
		this.dispatcher = dispatcher;
		this.context = context;
		this.flow = flow;
	}

	@Override
	public EventDispatcher getEventDispatcher()
	{
		return dispatcher;
	}

	@Override
	public Context getContext()
	{
		return context;
	}

	@Override
	public FlowManager.Flow getFlow()
	{
		return flow;
	}

	@Override
	public void registerEvent(Event event, IEventListener... listeners)
	{
		if (dispatcher != null)
		{
			dispatcher.subscribe(event, listeners);
		}
		if (!events.contains(event))
		{
			events.add(event);
		}
	}

	@Override
	public void unregisterEvent(Event event, IEventListener... listeners)
	{
		if (dispatcher != null)
		{
			dispatcher.unsubscribe(event, listeners);
		}
		// Drops the event from the list even when other listeners are still subscribed to it, such
		// as another segment's STOP listeners.
		events.remove(event);
	}

	public void registerEvent(Event event, FlowSegment segment)
	{
		if (segment != null)
		{
			segment.registerEvent(event);
		}
	}

	public void unregisterEvent(Event event, FlowSegment segment)
	{
		if (segment != null)
		{
			segment.unregisterEvent(event);
		}
	}

	@Override
	public List<Event> getEvents()
	{
		// Returns a copy, so later register or unregister calls don't change a list that a caller
		// holds.
		return new ArrayList<>(events);
	}

	public void logSubscribers()
	{
		if (dispatcher != null)
		{
			for (String subscriber : dispatcher.subscribers())
			{
				Log.i(TAG, subscriber);
			}
		}
	}

	@Override
	public void restart()
	{
		FlowUtilities.restartFlow(context, flow);
	}

	public void fireEvent(Event event)
	{
		if (dispatcher != null)
		{
			dispatcher.fireEvent(event);
		}
	}

	public void fireEvent(Event event, boolean background)
	{
		if (dispatcher != null)
		{
			dispatcher.fireEvent(event, background);
		}
	}
}
