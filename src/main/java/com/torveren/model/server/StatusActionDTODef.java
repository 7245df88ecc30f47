/*
 * Declares four accessors StatusActionDTO implements; from() copies all four, which sets every
 * required builder attribute.
 */
package com.torveren.model.server;

abstract class StatusActionDTODef {

    public abstract int getStatusId();

    public abstract boolean getOnEnter();

    public abstract boolean getOnExit();

    public abstract int getType();

}
