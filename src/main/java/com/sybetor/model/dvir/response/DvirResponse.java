/*
 * Base response holding a final data model number that each subclass passes in through its
 * constructor.
 */
package com.sybetor.model.dvir.response;

public class DvirResponse {
    public DvirResponse(int dataModelNumber) {
        this.dataModelNumber = dataModelNumber;
    }

    public int getDataModelNumber() {
        return dataModelNumber;
    }

    protected final int dataModelNumber;
}
