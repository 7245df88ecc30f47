/*
 * Accessors implemented by the immutable ProbeSystemParametersRetDTO, whose builder requires all
 * three and non-null data.
 */
package com.torveren.model.server;

abstract class ProbeSystemParametersRetDTODef {
    public abstract int getCrc();

    public abstract String getData();

    public abstract boolean hasIoBoxMACAddress();
}
