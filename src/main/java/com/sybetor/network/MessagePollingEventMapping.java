/*
 * Keeps UUID-to-event-id pairings that can each be handed back once.
 */
package com.sybetor.network;

import java.util.HashMap;
import java.util.Map;

public class MessagePollingEventMapping {
	private static final String TAG = "MessagePollingEventMapping";
	
	private final Map<String, String> messagePollingEventMap;

	public MessagePollingEventMapping() {
		messagePollingEventMap = new HashMap<>();
	}

	public void store(String uuid, String eventId) {
        messagePollingEventMap.put(uuid, eventId);
    }

	/**
	 * Removing while reading makes each pairing single-use, so an unknown or already retrieved
	 * UUID gives null.
	 */
	public String retrieve(String uuid) {
		return messagePollingEventMap.remove(uuid);
	}
}
