// Stand-in for the Zello SDK's com.zello.sdk.Contact (a user or channel in the Zello app's contact
// list). The Zello SDK is not served by any registry; a plain value class with the getters TrackIt calls.
package com.zello.sdk;

public class Contact {
	private final String name;
	private final String displayName;
	private final String fullName;
	private final String type;
	private final String status;

	public Contact(String name, String displayName, String fullName, String type, String status) {
		this.name = name;
		this.displayName = displayName;
		this.fullName = fullName;
		this.type = type;
		this.status = status;
	}

	public String getName() { return name; }
	public String getDisplayName() { return displayName; }
	public String getFullName() { return fullName; }
	public String getType() { return type; }
	public String getStatus() { return status; }
}
