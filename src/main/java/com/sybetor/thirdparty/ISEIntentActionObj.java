package com.sybetor.thirdparty;

import android.content.Intent;

/**
 * One queued eFleetSuite request of ISELaunch: the intent to start for a result and its request
 * code.
 */
public class ISEIntentActionObj
{
	/**
	 * This goes with the intent when it is started for a result, so the returned result can be
	 * matched to this request.
	 */
	private final int requestCode;
	private final Intent intent;

	public ISEIntentActionObj(int requestCode, Intent intent)
	{
		this.requestCode = requestCode;
		this.intent = intent;
	}

	public int getRequestCode()
	{
		return requestCode;
	}

	public Intent getIntent()
	{
		return intent;
	}
}
