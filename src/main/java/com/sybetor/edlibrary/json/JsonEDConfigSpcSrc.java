/*
 * Holds an SPN code with a source id and a network id, all strings that start null. It is
 * Serializable so JsonEDConfig can write lists of it into a parcel.
 */
package com.sybetor.edlibrary.json;

import java.io.Serializable;

public class JsonEDConfigSpcSrc implements Serializable {

    private String spnCode;
    private String sourceId;
    private String networkId;

    public String getSpnCode() {
        return spnCode;
    }

    public void setSpnCode(String spnCode) {
        this.spnCode = spnCode;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }
}
