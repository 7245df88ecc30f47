// Stand-in for the Zello SDK's com.zello.sdk.MessageIn (an incoming voice message in the Zello
// app). The Zello SDK is not served by any registry; only the getters TrackIt calls.
package com.zello.sdk;

public class MessageIn {
	private final boolean active;
	private final Contact from;
	private final Contact author;

	public MessageIn(boolean active, Contact from, Contact author) {
		this.active = active;
		this.from = from;
		this.author = author;
	}

	public boolean isActive() { return active; }
	public Contact getFrom() { return from; }
	public Contact getAuthor() { return author; }
}
