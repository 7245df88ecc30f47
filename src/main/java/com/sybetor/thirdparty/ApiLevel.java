package com.sybetor.thirdparty;

/**
 * Defines the triple: application name, package name and target minimum API level associated with a 3rd party application.
 *
 */
public enum ApiLevel {

	/**
	 * Each constant pairs a display name and package name with the minimum API level the app
	 * targets; two constants may share a display name but differ in package name, as the two Zello
	 * entries do.
	 */
	TRACKIT(7, "Trackit", "com.sybetor"),
    // 3party package name
    TRACKIT_3P(7,"Trackit","com.sybetor.thirdparty"),
    TALK(16, "Talk", "com.torveren.android.talk"),
    VEHICLE_TELEMATICS(10, "Vehicle Telematics", "wva.fc.com.vts"),
    // vehicle engine service name
    VEHICLE_ENGINE_SERVICE(10, "Vehicle Engine Service", "com.fc.vee.EventServiceManager"),
	ZELLO(16, "Zello @ Work", "net.loudtalks"),
	/**
	 * Same display name as ZELLO but a different package, so a lookup by package name tells them
	 * apart.
	 */
	ZELLO_PPT(16, "Zello @ Work", "com.loudtalks"),
	ISE(17, "eFleetSuite", "biz.mideza.eFleetSuite"),
    // MDM agent package name
    NIX_AGENT(16,"SureMDM Nix Agent", "com.nix"),
    LOAD_ASSURANCE(16,"Load Assurance","com.cmdAssurance"),
	VISTRACKS(19, "VisTracks", "com.vistracks");

    private final int apiLevel;
    private final String appName;
    private final String packageName;

    private ApiLevel (int apiLevel, String appName, String packageName) {
        this.apiLevel = apiLevel;
        this.appName = appName;
        this.packageName = packageName;
    }

    /**
     * Returns the API level given first in the constant's declaration, e.g. 19 for VISTRACKS.
     */
    public int getMinApiLevel () {
        return apiLevel;
    }

    public String getPackageName () {
        return packageName;
    }

}
