/*
 * Holder for a context string and a phone id; Lombok generates accessors, equality, both
 * constructors and a builder.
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
public class JsonDriverPerformance {
	private String context;
	private String phoneId;
}
