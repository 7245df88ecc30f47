package com.sybetor.edlibrary;

import com.sybetor.EDInterface;
import com.sybetor.edlibrary.json.JsonEDConfigCustomEvent;
import com.sybetor.edlibrary.json.JsonEDCustomEvent;
import com.sybetor.edlibrary.json.JsonEDItemState;
import com.sybetor.logger.Log;
import com.sybetor.util.ClockUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Collects a fixed set of engine signals from the ED at a fixed interval: each tick requests the
 * item ids through the EDInterface, routed back to this collector under its event id, and the
 * reported item states are handed on as a custom event with that id.
 */
public class EngineSignalCollector implements IHandleReportEvent
{
	private static final String TAG = EngineSignalCollector.class.getSimpleName();
	private static final String EVENT_NAME_PREFIX = "EngineSignalCollector-";
	private static final long MSEC_PER_SECOND = 1000L;

	private final Set<Integer> itemIds;
	private final long eventId;
	private final long intervalSeconds;
	private final EDInterface edInterface;
	private Timer timer;

	public EngineSignalCollector(Set<Integer> itemIds, long eventId, long intervalSeconds, EDInterface edInterface)
	{
		// The set is wrapped, not copied: the collector cannot change it, but later changes the
		// caller makes to the passed set still show in each request.
		this.itemIds = Collections.unmodifiableSet(itemIds);
		this.eventId = eventId;
		this.intervalSeconds = intervalSeconds;
		this.edInterface = edInterface;
	}

	public Set<Integer> getItemIds()
	{
		return itemIds;
	}

	/**
	 * The custom event this collector reports under, for the ED configuration.
	 */
	public JsonEDConfigCustomEvent getCustomEvent()
	{
		JsonEDConfigCustomEvent event = new JsonEDConfigCustomEvent();
		event.setEventId(eventId);
		event.setEventName(EVENT_NAME_PREFIX + eventId);
		return event;
	}

	/**
	 * Starts the collection timer; the first request goes out at once. A second startup while
	 * running does nothing.
	 */
	public synchronized void startup()
	{
		if (timer != null)
		{
			return;
		}
		// A cancelled Timer cannot be scheduled again, so every startup after a shutdown needs a
		// new one. The event id in the name tells the threads of several collectors apart.
		timer = new Timer(TAG + "-" + eventId);
		// The period is intervalSeconds in milliseconds (30 gives 30000). Timer rejects a period
		// of zero or less, so intervalSeconds must be at least 1.
		timer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				requestItems();
			}
		}, 0L, intervalSeconds * MSEC_PER_SECOND);
	}

	public synchronized void shutdown()
	{
		if (timer != null)
		{
			timer.cancel();
			// Clearing the field lets a later startup build a new timer.
			timer = null;
		}
	}

	private void requestItems()
	{
		// Without an interface each tick does nothing, and the timer keeps running.
		if (edInterface == null)
		{
			return;
		}
		ArrayList<String> items = new ArrayList<>();
		for (Integer itemId : itemIds)
		{
			items.add(itemId.toString());
		}
		try
		{
			// Passing this makes the report come back to onReportEvent.
			edInterface.requestItems(Long.toString(eventId), this, items);
		}
		catch (RuntimeException e)
		{
			// Keeps the timer alive for the next collection.
			Log.e(TAG, "Request of " + items.size() + " items failed", e);
		}
	}

	@Override
	public void onReportEvent(List<JsonEDItemState> items, String messageId)
	{
		// A null item list counts as 0 here and goes on as an empty list, so the event always
		// carries a list.
		Log.i(TAG, "Report for " + messageId + " with " + (items == null ? 0 : items.size()) + " items");
		JsonEDCustomEvent event = new JsonEDCustomEvent(edInterface.getLatestLocation());
		event.setId(eventId);
		// The timestamp is when the report arrived, not when it was requested.
		event.setDatetime(ClockUtilities.currentTimeMillis());
		event.setItemStates(items == null ? new ArrayList<JsonEDItemState>() : items);
		event.setActive(true);
		event.setState((byte) 1);
		edInterface.handleCustomEvent(event);
	}
}
