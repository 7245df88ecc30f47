/*
 * Mutable bean for one status card, holding an id, its text and a sequence number. It can be built
 * through the builder, the full constructor, or the no-arg constructor followed by setters.
 */
package com.torletix.servlets.json;

import lombok.Builder;

public class JsonStatusCardObj {
	int cardId;
	String cardText;
	int sequence;

	/**
	 * Shared instance created at class load; because the class is mutable, any setter call on it
	 * is seen by every user of the constant.
	 */
	public static final JsonStatusCardObj JSON_STATUS_CARD_OBJ = JsonStatusCardObj.builder().cardId(8878).cardText("cardText").sequence(897).build();

	public static JsonStatusCardObjBuilder builder() {
		return new JsonStatusCardObjBuilder();
	}

	@Builder
	public JsonStatusCardObj(int cardId, String cardText, int sequence){
		this.cardId = cardId;
		this.cardText = cardText;
		this.sequence = sequence;
	}

	public JsonStatusCardObj(){}

	public int getCardId() {
		return cardId;
	}

	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	public String getCardText() {
		return cardText;
	}

	public void setCardText(String cardText) {
		this.cardText = cardText;
	}

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}


}
