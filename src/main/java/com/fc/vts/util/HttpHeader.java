package com.fc.vts.util;

import java.util.Objects;

/**
 * One HTTP request header (name and value), e.g. the device token header that
 * {@link com.sybetor.network.Utilities#getDeviceTokenHeader} builds; {@link HttpClient} adds it to
 * the request it is given with.
 */
public final class HttpHeader {
    private final String name;
    private final String value;

    /**
     * Either part may be null; HttpClient then leaves the header out of the request.
     */
    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HttpHeader)) {
            return false;
        }
        HttpHeader other = (HttpHeader) o;
        // Names compare case-sensitively here, so "accept" and "Accept" make unequal headers.
        return Objects.equals(name, other.name) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }

    /**
     * The value is left out: it is usually a credential.
     */
    @Override
    public String toString() {
        return "HttpHeader(" + name + ")";
    }
}
