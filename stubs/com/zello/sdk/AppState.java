// Stand-in for the Zello SDK's com.zello.sdk.AppState (the state of the Zello push-to-talk app as the
// SDK reports it). The Zello SDK is not served by any registry; only the getters TrackIt calls exist.
package com.zello.sdk;

public class AppState {
	boolean available;
	boolean configuring;
	boolean signedIn;
	boolean signingIn;
	boolean signingOut;
	boolean waitingForNetwork;
	boolean reconnecting;
	String network;
	String username;
	String networkUrl;
	int reconnectTimer;
	Status status = Status.OFFLINE;
	boolean showContacts;
	String statusMessage;
	boolean autoRunEnabled;
	boolean locked;

	public boolean isAvailable() { return available; }
	public boolean isConfiguring() { return configuring; }
	public boolean isSignedIn() { return signedIn; }
	public boolean isSigningIn() { return signingIn; }
	public boolean isSigningOut() { return signingOut; }
	public boolean isWaitingForNetwork() { return waitingForNetwork; }
	public boolean isReconnecting() { return reconnecting; }
	public String getNetwork() { return network; }
	public String getUsername() { return username; }
	public String getNetworkUrl() { return networkUrl; }
	public int getReconnectTimer() { return reconnectTimer; }
	public Status getStatus() { return status; }
	public boolean getShowContacts() { return showContacts; }
	public String getStatusMessage() { return statusMessage; }
	public boolean isAutoRunEnabled() { return autoRunEnabled; }
	public boolean isLocked() { return locked; }

	/** The user's presence in the Zello app. */
	public enum Status { OFFLINE, STANDBY, AVAILABLE, BUSY }
}
