/*
 * Exposes a language's id and abbreviation through getters only, since no setters are generated.
 */
package com.sybetor.json;

import lombok.Getter;

public class SupportedLangauges {

	@Getter
	int id;

	@Getter
	String abbreviation;
}
