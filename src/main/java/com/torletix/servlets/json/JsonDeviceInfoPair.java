/*
 * Type/value string pair held in JsonDeviceInfo's list; Lombok supplies accessors, constructors
 * and a builder.
 */
package com.torletix.servlets.json;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Deprecated
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class JsonDeviceInfoPair {
	private String type;
	private String value;
}
