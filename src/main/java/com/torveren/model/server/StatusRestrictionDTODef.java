/*
 * Attribute contract that StatusRestrictionDTO implements; its builder throws unless all five
 * values are set.
 */
package com.torveren.model.server;

abstract class StatusRestrictionDTODef {
    public abstract int getToStatusId();

    public abstract int getToStatusNum();

    public abstract boolean getIsDefault();

    public abstract boolean getAllowManual();

    public abstract int getSequence();
}
