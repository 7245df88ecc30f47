/*
 * Fetches the vehicle source report through the shared roll-call base class and stores it on the
 * device. The base is configured with this class's tag, URI, "source_report" key and log prefix.
 */
package com.fc.vts.flow.events;

import android.content.Context;

import com.fc.vts.util.JSONObject;

public class RequestSourcesReport extends BaseRequestRequestRollCallData
{
	private static final String SOURCE_REPORT = "source_report";
	
	RequestSourcesReport(EventDispatcher events, Context externalContext)
	{
		super(events, externalContext);
		this.tag = "RequestSourcesReport";
		this.uri = "vehicle/source_report";
		this.subResourceKey = SOURCE_REPORT;
		this.loggingMessagePrefix = "Received sources: ";
	}

	/**
	 * Data counts as already stored when the device's source report is non-null.
	 */
	@Override
	protected boolean isDataStored()
	{
		return this.digiDevice.getSourceReport() != null;
	}

	@Override
	protected void storeData(JSONObject json)
	{
		this.digiDevice.setSourceReport(json);
	}
}
