package com.fc.vts.model;

import lombok.Getter;
import lombok.Setter;

/**
 * A lightweight view of an SPN: its end point and its value as text.
 */
public class SpnView {
    /**
     * The end point of the SPN.
     */
    @Getter
    private final String endPoint;
    /**
     * The value as text; it can be replaced, while the end point stays fixed.
     */
    @Getter
    @Setter
    private String value;

    public SpnView(String endPoint, String value) {
        this.endPoint = endPoint;
        this.value = value;
    }
}
