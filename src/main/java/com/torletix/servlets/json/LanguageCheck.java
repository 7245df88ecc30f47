/*
 * Lombok-generated value holder for a language id, crc value, active flag and abbreviation; marked
 * deprecated.
 */
package com.torletix.servlets.json;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Deprecated
public class LanguageCheck {
	int languageId;
	int crc;
	boolean isActive;
	String abbr;
}
