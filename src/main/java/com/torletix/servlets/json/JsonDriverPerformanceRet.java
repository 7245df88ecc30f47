/*
 * Holder pairing a name with a score held as a string and two name/value lists; Lombok generates
 * accessors, constructors and a builder.
 */
package com.torletix.servlets.json;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Deprecated
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class JsonDriverPerformanceRet {
	private EncodedString name;
	private String score;
	private List<JsonNameValuePair> items;
	private List<JsonNameValuePair> infractions;
}
