package com.sybetor.edlibrary;

import com.sybetor.edlibrary.json.JsonEDItemState;

import java.util.List;

/*
 * Callback interface used by ReportEventRouter.
 */
public interface IHandleReportEvent
{
	/**
	 * messageId is the id the handler was registered under.
	 */
	void onReportEvent(List<JsonEDItemState> items, String messageId);
}
