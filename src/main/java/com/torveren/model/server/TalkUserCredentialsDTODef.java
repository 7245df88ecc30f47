/*
 * Declares the string accessors that TalkUserCredentialsDTO implements as final fields.
 */
package com.torveren.model.server;

abstract class TalkUserCredentialsDTODef {

    public abstract String getNetwork();

    public abstract String getPassword();

    public abstract String getUsername();

}
