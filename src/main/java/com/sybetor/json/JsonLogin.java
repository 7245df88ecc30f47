/*
 * Holds login values (a context string, phone, employee and vehicle numbers, a long timestamp and
 * LanguageCheck entries) behind getter and setter pairs, with no other logic.
 */
package com.sybetor.json;

public class JsonLogin {
	String context;
	int phoneId;
	int employeeNum;
	int vehicleNum;
	long timestamp;
	LanguageCheck[] languages;
	
	public String getContext() {
		return context;
	}
	public void setContext(String context) {
		this.context = context;
	}
	public int getPhoneId() {
		return phoneId;
	}
	public void setPhoneId(int phoneId) {
		this.phoneId = phoneId;
	}
	public int getEmployeeNum() {
		return employeeNum;
	}
	public void setEmployeeNum(int employeeNum) {
		this.employeeNum = employeeNum;
	}
	public int getVehicleNum() {
		return vehicleNum;
	}
	public void setVehicleNum(int vehicleNum) {
		this.vehicleNum = vehicleNum;
	}
	public long getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	/**
	 * Returns the stored array reference itself, so changes the caller makes to its elements show
	 * up here.
	 */
	public LanguageCheck[] getLanguages() {
		return languages;
	}
	public void setLanguages(LanguageCheck[] languages) {
		this.languages = languages;
	}
}
