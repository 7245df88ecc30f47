/*
 * Name and value pair, both held as EncodedString, with Lombok-generated accessors, equality,
 * builder and constructors.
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
public class JsonNameValuePair {

    private EncodedString name;
    private EncodedString value;

}
