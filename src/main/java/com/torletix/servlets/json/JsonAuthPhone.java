/*
 * Serializable response carrying an error code and message along with a device UUID, with
 * Lombok-generated accessors, builder and constructors.
 */
package com.torletix.servlets.json;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Deprecated
@Data @Builder
@NoArgsConstructor
@AllArgsConstructor
public class JsonAuthPhone implements Serializable
{
    private static final long serialVersionUID = 1L;

    int errorCode;
    String errorMessage;
    String deviceUUID;
}
