/*
 * Plain bean holding a context string and phone id, with getters and setters.
 */
package com.sybetor.json;

public class JsonDriverPerformance {

	private String context;
	private String phoneId;
	public String getContext() {
		return context;
	}
	public void setContext(String context) {
		this.context = context;
	}
	public String getPhoneId() {
		return phoneId;
	}
	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}
}
