/*
 * Pairs a language id and abbreviation with a crc value and an active flag.
 */
package com.sybetor.json;

import lombok.Getter;
import lombok.Setter;

public class LanguageCheck {

	@Getter
	@Setter
	int languageId;

	@Getter
	@Setter
	int crc;


	@Getter
	@Setter
	boolean isActive;


	@Getter
	@Setter
	String abbr;
}
