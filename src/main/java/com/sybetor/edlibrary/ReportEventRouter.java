package com.sybetor.edlibrary;

import android.text.TextUtils;

import com.sybetor.edlibrary.json.JsonEDItemState;
import com.sybetor.logger.Log;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/*
 * A routing point for OnReportedEvents to be routed to.
 */
public class ReportEventRouter
{
	private final ConcurrentMap<String, ReportEventRouterEntry> routingMap = new ConcurrentHashMap<>();
	private static final String TAG = ReportEventRouter.class.getSimpleName();

	public ReportEventRouter()
	{
	}

	/**
	 * Expired entries are purged on every registration, since nothing else removes unrouted ones.
	 * An empty id or null handler is ignored, and re-registering an id replaces its handler.
	 */
	public void register(String id, IHandleReportEvent handler)
	{
		cleanup();
		Log.i(TAG, "Adding key " + id + ". Key count is " + routingMap.size());
		if (!TextUtils.isEmpty(id))
		{
			ReportEventRouterEntry handlerEntry = ReportEventRouterEntry.create(handler);
			if (handlerEntry != null)
			{
				routingMap.put(id, handlerEntry);
			}
		}
	}

	/**
	 * An entry is delivered at most once: removal claims it, so concurrent routes for the same id
	 * cannot both fire. Returns false if the id is unknown, expired-and-purged, or its handler was
	 * garbage collected.
	 */
	public boolean route(String id, List<JsonEDItemState> items)
	{
		// As long as we've removed the item from the map then we can
		// do other operations on the item without being affected
		// by other threads or worrying about synchronisation.
		ReportEventRouterEntry handlerEntry = TextUtils.isEmpty(id) ? null : routingMap.remove(id);
		IHandleReportEvent handler = ((handlerEntry == null) ? null : handlerEntry.getHandler());
		if (handler != null)
		{
			Log.i(TAG, "Removing key " + id + ". Key count is " + routingMap.size());
			handler.onReportEvent(items, id);
			return true;
		}

		return false;
	}

	private void cleanup()
	{
		// ConcurrentHashMap iteration tolerates removal during the loop.
		for (String key : routingMap.keySet())
		{
			ReportEventRouterEntry entry = routingMap.get(key);
			if (entry != null && !entry.hasExpired())
			{
				continue;
			}
			routingMap.remove(key);
			Log.i(TAG, "Removing expired key " + key);
		}
	}
}
