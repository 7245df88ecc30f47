/*
 * Adds a nullable severity to a custom event and inherits its other fields and serializability.
 */
package com.sybetor.edlibrary.json;

public class JsonEDConfigFaultEvent extends JsonEDConfigCustomEvent{

    protected Integer severity;

    public Integer getSeverity() {
        return severity;
    }

}
