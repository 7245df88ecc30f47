/*
 * Serializable response giving a URL, port and context plus an error code, message and phone
 * number, with Lombok accessors, builder and constructors.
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
public class JsonAuthRet implements Serializable
{
    private static final long serialVersionUID = 1L;

    String url;
    int port;
    String context;
    int errorCode;
    String errorMessage;
    String phoneNumber;

}
