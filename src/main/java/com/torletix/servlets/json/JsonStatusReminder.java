/*
 * Mutable bean for a status reminder: a reminder id, an initial delay, prompt text, statusIdForYes
 * and statusIdForNo, an okButton flag, a list of delay values and a custom wait-time field id.
 * Each field has a plain getter and setter, and the constructor and builder assign every argument
 * as given, without checks.
 */
package com.torletix.servlets.json;

import java.util.ArrayList;

import lombok.Builder;

public class JsonStatusReminder {
	int initialDelay;
	int statusReminderId;
	String promptText;
	int statusIdForYes;
	int statusIdForNo;
	boolean okButton;
	/**
	 * Stored and returned by reference, so the list a caller passes in or gets back is the one
	 * this object holds; null when never set.
	 */
	ArrayList<Integer> delayValues;
	int customWaitTimeFieldId;

	public static JsonStatusReminderBuilder builder() {
		return new JsonStatusReminderBuilder();
	}

	@Builder
	public JsonStatusReminder(int initialDelay, int statusReminderId, String promptText, int statusIdForYes, int statusIdForNo, boolean okButton, ArrayList<Integer> delayValues, int customWaitTimeFieldId){
		this.initialDelay = initialDelay;
		this.statusReminderId = statusReminderId;
		this.promptText = promptText;
		this.statusIdForYes = statusIdForYes;
		this.statusIdForNo = statusIdForNo;
		this.okButton = okButton;
		this.delayValues = delayValues;
		this.customWaitTimeFieldId = customWaitTimeFieldId;
	}

	/**
	 * Leaves all ints at zero, okButton false, and promptText and delayValues null.
	 */
	public JsonStatusReminder(){}

	public int getCustomWaitTimeFieldId() {
		return customWaitTimeFieldId;
	}

	public void setCustomWaitTimeFieldId(int customWaitTimeFieldId) {
		this.customWaitTimeFieldId = customWaitTimeFieldId;
	}

	public int getInitialDelay() {
		return initialDelay;
	}

	public void setInitialDelay(int initialDelay) {
		this.initialDelay = initialDelay;
	}

	public int getStatusReminderId() {
		return statusReminderId;
	}

	public void setStatusReminderId(int statusReminderId) {
		this.statusReminderId = statusReminderId;
	}

	public String getPromptText() {
		return promptText;
	}

	public void setPromptText(String promptText) {
		this.promptText = promptText;
	}

	public int getStatusIdForYes() {
		return statusIdForYes;
	}

	public void setStatusIdForYes(int statusIdForYes) {
		this.statusIdForYes = statusIdForYes;
	}

	public int getStatusIdForNo() {
		return statusIdForNo;
	}

	public void setStatusIdForNo(int statusIdForNo) {
		this.statusIdForNo = statusIdForNo;
	}

	public ArrayList<Integer> getDelayValues() {
		return delayValues;
	}

	public void setDelayValues(ArrayList<Integer> delayValues) {
		this.delayValues = delayValues;
	}

	public boolean isOkButton() {
		return okButton;
	}

	public void setOkButton(boolean okButton) {
		this.okButton = okButton;
	}
}
