/*
 * Mutable bean describing one status: its ids, number and meaning, a description, an eod flag, and
 * nested questions, next statuses, an optional reminder and a list of cards. The full constructor
 * and the builder store the given lists by reference, and the getters return those same lists, so
 * changes made through them alter this object. Lists left unset stay null; only nextStatuses can
 * be grown without first being set, through addNextStatusRestriction.
 */
package com.torletix.servlets.json;

import java.util.ArrayList;
import java.util.List;

import lombok.Builder;

public class JsonStatusObj {
	ArrayList<JsonQuestionObj> questions;
	/**
	 * Null until it is set or until the first addNextStatusRestriction call.
	 */
	ArrayList<JsonStatusRestriction> nextStatuses;
	JsonStatusReminder reminder;
	List<JsonStatusCardObj> statusCardList;
	boolean eod;
	String descr;
	int statusId;
	int statusNum;
	int statusMeaningId;
	String statusMeaning;

	public static JsonStatusObjBuilder builder() {
		return new JsonStatusObjBuilder();
	}

	@Builder
	public JsonStatusObj(ArrayList<JsonQuestionObj> questions, ArrayList<JsonStatusRestriction> nextStatuses, JsonStatusReminder reminder, List<JsonStatusCardObj> statusCardList, boolean eod, String descr, int statusId, int statusNum, int statusMeaningId, String statusMeaning) {
		this.questions = questions;
		this.nextStatuses = nextStatuses;
		this.reminder = reminder;
		this.statusCardList = statusCardList;
		this.eod = eod;
		this.descr = descr;
		this.statusId = statusId;
		this.statusNum = statusNum;
		this.statusMeaningId = statusMeaningId;
		this.statusMeaning = statusMeaning;
	}

	public JsonStatusObj() {
	}

	public ArrayList<JsonQuestionObj> getQuestions() {
		return questions;
	}

	public void setQuestions(ArrayList<JsonQuestionObj> questions) {
		this.questions = questions;
	}

	/**
	 * Declared as List rather than ArrayList, unlike the other two collections, so any List
	 * implementation may be stored here.
	 */
	public List<JsonStatusCardObj> getStatusCardList() {
		return statusCardList;
	}

	public void setStatusCardList(List<JsonStatusCardObj> statusCardList) {
		this.statusCardList = statusCardList;
	}

	public ArrayList<JsonStatusRestriction> getNextStatuses() {
		return nextStatuses;
	}

	public void setNextStatuses(ArrayList<JsonStatusRestriction> nextStatuses) {
		this.nextStatuses = nextStatuses;
	}

	/**
	 * Appends one restriction, creating the list on first use; a null argument is added as an
	 * element too. For example, two calls on a fresh object give a list of size two, in call
	 * order.
	 */
	public void addNextStatusRestriction(JsonStatusRestriction restriction){
		if(this.nextStatuses == null){
			nextStatuses = new ArrayList<JsonStatusRestriction>();
		}

		nextStatuses.add(restriction);
	}


	public JsonStatusReminder getReminder() {
		return reminder;
	}

	public void setReminder(JsonStatusReminder reminder) {
		this.reminder = reminder;
	}

	public boolean isEod() {
		return eod;
	}

	public void setEod(boolean eod) {
		this.eod = eod;
	}

	public String getDescr() {
		return descr;
	}

	public void setDescr(String descr) {
		this.descr = descr;
	}

	public int getStatusId() {
		return statusId;
	}

	public void setStatusId(int statusId) {
		this.statusId = statusId;
	}

	public int getStatusNum() {
		return statusNum;
	}

	public void setStatusNum(int statusNum) {
		this.statusNum = statusNum;
	}

	public int getStatusMeaningId() {
		return statusMeaningId;
	}

	public void setStatusMeaningId(int statusMeaningId) {
		this.statusMeaningId = statusMeaningId;
	}

	public String getStatusMeaning() {
		return statusMeaning;
	}

	public void setStatusMeaning(String statusMeaning) {
		this.statusMeaning = statusMeaning;
	}
}
