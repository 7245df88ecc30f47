/*
 * Holds a latitude and longitude as boxed Doubles, so either may be null, and prints both in one
 * line.
 */
package com.sybetor.json;

import lombok.Data;

@Data
public class JsonAddress {
    Double latitude;

    Double longitude;

    @Override
    public String toString() {
        return "JsonAddress(latitude=" + getLatitude() + ", longitude=" + getLongitude() + ")";
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
