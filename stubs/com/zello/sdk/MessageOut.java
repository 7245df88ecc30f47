// Stand-in for the Zello SDK's com.zello.sdk.MessageOut (an outgoing voice message in the Zello
// app). The Zello SDK is not served by any registry; only the getters TrackIt calls.
package com.zello.sdk;

public class MessageOut {
	private final boolean connecting;
	private final boolean active;
	private final Contact to;

	public MessageOut(boolean connecting, boolean active, Contact to) {
		this.connecting = connecting;
		this.active = active;
		this.to = to;
	}

	public boolean isConnecting() { return connecting; }
	public boolean isActive() { return active; }
	public Contact getTo() { return to; }
}
