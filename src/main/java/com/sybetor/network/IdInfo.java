package com.sybetor.network;

import android.content.Context;

/**
 * 
 * The IdInfo class object contains information that is 
 * used for communicating over the Inter-Device Communicator.
 * 
 *
 */
public class IdInfo {
	/**
	 * Immutable holder; every field is final and set only in the constructor.
	 */
	private final String appVersion;
	private final long vehicleId;
	private final String siteContext;
	/**
	 * Used to build the expected device name "FCD_" plus this value.
	 */
	private final String vehicleNum;
	private final boolean ibbProbeLicensePresent;
	private final Context context;
	
	/**
	 * Creates the inter-device information.
	 * @param appVersion the application version string
	 * @param vehicleId the vehicle id
	 * @param siteContext the site context
	 * @param vehicleNum the vehicle #
	 * @param ibbProbeLicensePresent whether the probe license is present
	 * @param context the Android context
	 */
	public IdInfo(String appVersion, long vehicleId, String siteContext, String vehicleNum,
			boolean ibbProbeLicensePresent, Context context) {
		this.appVersion = appVersion;
		this.vehicleId = vehicleId;
		this.siteContext = siteContext;
		this.vehicleNum = vehicleNum;
		this.ibbProbeLicensePresent = ibbProbeLicensePresent;
		this.context = context;
	}
	
	public String getAppVersion() {
		return appVersion;
	}
	
	public long getVehicleId() {
		return vehicleId;
	}
	
	public String getSiteContext() {
		return siteContext;
	}

	public String getVehicleNum() {
		return vehicleNum;
	}

	public boolean isIbbProbeLicensePresent() {
		return ibbProbeLicensePresent;
	}

	public Context getAndroidContext() {
		return context;
	}
}
