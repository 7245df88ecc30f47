/*
 * Lists the adapter protocols, each with a numeric id, display text and two further strings. Both
 * lookups scan values() in declaration order and return the first match, or null when nothing
 * matches.
 */
package com.sybetor.model;

public enum EDProtocol {
	/**
	 * NOADAPTER uses id -1, outside the 1 to 7 range of the other constants.
	 */
	NOADAPTER  (-1, "", "", ""),
	J1587      (1, "J1587", "A317", "USB"),
	J1708      (2, "J1708", "A317", "USB"),
	J1939      (3, "J1939", "A317", "USB"),
	JDUAL      (4, "JDual", "A317", "USB"),
	JSPECIFIED (5, "JSpecified", "A317", "USB"),
	MCNEILUS   (6, "McNeilus", "A317", "USB"),
	DIGIWVA    (7, "DigiWVA", "A317", "USB");

	private final int id;
	private final String text;
	private final String environment;
	private final String name;

	private EDProtocol(int id, String text, String environment, String name) {
		this.id = id;
		this.text = text;
		this.environment = environment;
		this.name = name;
	}

	/**
	 * The ids are distinct, so at most one constant matches: getById(3) returns J1939 and
	 * getById(0) returns null.
	 */
	public static EDProtocol getById(int id) {
		for(EDProtocol p : values()) {
			if(p.getId() == id) return p;
		}
		return null;
	}
	/**
	 * A null text returns null without scanning. The match ignores case, so "jdual" returns JDUAL.
	 */
	public static EDProtocol getByText(String text) {
		if(text != null) {
			for(EDProtocol p : values()) {
				if(p.text.equalsIgnoreCase(text)) return p;
			}
		}
		return null;
	}
	public int getId() {
		return this.id;
	}
	public String getText() {
		return this.text;
	}
	public String getEnvironment() {
		return this.environment;
	}
	public String getName() {
		return this.name;
	}
}
