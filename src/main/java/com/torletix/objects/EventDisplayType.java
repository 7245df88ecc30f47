/*
 * Two display modes for an event, with lookups by ordinal and as a list.
 */
package com.torletix.objects;

import com.google.common.collect.Lists;

import java.util.List;

public enum EventDisplayType {

	MODAL,
	NON_MODAL;
	
	public static EventDisplayType valueOf(final Integer value) {
		// value holder is null, return null
		if (value != null) {
			// Indexes the constants in declaration order, so 0 gives MODAL and 1 gives NON_MODAL;
			// any other index throws ArrayIndexOutOfBoundsException.
			return EventDisplayType.values()[value];
		} else {
			return null;
		}
	}

	public static List<EventDisplayType> valueList() {
		// Each call returns a new mutable ArrayList.
		return Lists.newArrayList(EventDisplayType.values());
	}

	 
	}
