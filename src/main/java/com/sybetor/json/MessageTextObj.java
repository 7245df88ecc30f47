/*
 * Stores a message's text id, number and text as strings and gives integer views of the id and
 * number. It also keeps two direction flags, which default to from dispatch and not to dispatch.
 */
package com.sybetor.json;

import lombok.Getter;
import lombok.Setter;

public class MessageTextObj {

	private String message_text_id = null;
	private String message_num = null;
	private String text = null;
    @Getter
    @Setter
    private boolean fromDispatch = true;
    @Getter
    @Setter
    private boolean toDispatch = false;


	/**
	 * Returns 0 for null or any string Integer.parseInt rejects, so "42" gives 42 while "4x" and
	 * null both give 0. A result of 0 therefore cannot tell a missing id from a real zero.
	 */
	protected int parseInt(String i) {
		if (i != null) {
			try {
				return Integer.parseInt(i);
			} catch (Exception e) {
				// unparsable values fall back to 0
			}
		}
		return 0;
	}

	public void setMessageTextID(String str) {
		message_text_id = str;
	}

	public String getMessageTextIDString() {
		return message_text_id;
	}

	public int getMessageTextIDInt() {
		return parseInt(message_text_id);
	}

	public void setMessageNum(String str) {
		message_num = str;
	}

	public String getMessageNumString() {
		return message_num;
	}

	public int getMessageNumInt() {
		return parseInt(message_num);
	}

	public void setText(String str) {
		text = str;
	}

	public String getTextString() {
		return text;
	}

}
