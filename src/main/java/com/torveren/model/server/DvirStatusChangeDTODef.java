/*
 * Abstract template of three long attributes that the immutable DvirStatusChangeDTO subclass
 * implements.
 */
package com.torveren.model.server;

abstract class DvirStatusChangeDTODef {

    abstract public long alertId();

    abstract public long fromStatusId();

    abstract public long toStatusId();


}
