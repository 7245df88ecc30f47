/*
 * Pairs a report handler with an expiry time one minute after creation. The handler is held only
 * weakly, so getHandler can return null once it has been garbage collected, and callers should
 * treat that the same as an expired entry.
 */
package com.sybetor.edlibrary;

import com.sybetor.util.ClockUtilities;

import java.lang.ref.WeakReference;

public class ReportEventRouterEntry
{
	private final WeakReference<IHandleReportEvent> handlerReference;
	private final long expires;
	/**
	 * One minute: 1 × 60 × 1000 = 60000 ms.
	 */
	private static final long HANDLER_TIME_TO_LIVE_MSEC = (1L * 60L * 1000L);
	private static final String TAG = ReportEventRouterEntry.class.getSimpleName();

	private ReportEventRouterEntry(IHandleReportEvent handler)
	{
		handlerReference = new WeakReference<>(handler);
		expires = (ClockUtilities.currentTimeMillis() + HANDLER_TIME_TO_LIVE_MSEC);
	}

	public boolean hasExpired()
	{
		return ClockUtilities.currentTimeMillis() > expires;
	}

	public IHandleReportEvent getHandler()
	{
		return ((handlerReference == null) ? null : handlerReference.get());
	}

	public static ReportEventRouterEntry create(IHandleReportEvent handler)
	{
		// A null handler produces no entry, so every entry holds a handler reference when it is
		// created.
		return ((handler == null) ? null : new ReportEventRouterEntry(handler));
	}
}
