/*
 * Mutable holder of four string fields that link an event id to an item id and the item's name,
 * plus the link's own id; every field is null until set, and each getter returns exactly what its
 * setter stored.
 */
package com.torletix.objects;

public class EDEventItemObj {
	private static final long serialVersionUID = 1L;

	/**
	 * There is no validation here, so any id may stay null or be set to any string.
	 */
	private String edEventItemId = null;
	private String edEventId = null;
	private String edItemId = null;
	private String edItemName = null;
	
	public String getEdEventItemId() {
		return edEventItemId;
	}
	
	public void setEdEventItemId(final String edEventItemId) {
		this.edEventItemId = edEventItemId;
	}
	
	public String getEdEventId() {
		return edEventId;
	}
	
	public void setEdEventId(final String edEventId) {
		this.edEventId = edEventId;
	}
	
	public String getEdItemId() {
		return edItemId;
	}
	
	public void setEdItemId(final String edItemId) {
		this.edItemId = edItemId;
	}

	public String getEdItemName() {
		return edItemName;
	}
	
	public void setEdItemName(final String edItemName) {
		this.edItemName = edItemName;
	}
}
