/*
 * Carries one address string in a DvirResponse; both fields are final, and the base data model
 * number is fixed at 1.
 */
package com.sybetor.model.dvir.response;

public class GetAddressResponse extends DvirResponse {
    private static final int DATA_MODEL_NUMBER = 1;

    public String getAddress() {
        return address;
    }

    private final String address;

    public GetAddressResponse(String address) {
        super(DATA_MODEL_NUMBER);
        this.address = address;
    }
}
