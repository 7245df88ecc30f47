/*
 * Data type codes, each constant holding a fixed integer from 1 to 10 that getValue returns.
 */
package com.fc.vts.model;

public enum DataType {
    UNKNOWN(1), BYTE(2), DOUBLE(3), SHORT(4), LONG(5), BYTES(6), STRING(7), BOOLEAN(8), OBJECT(9), INT32(10);

    private final int numVal;

    private DataType(int i) {
        this.numVal = i;
    }

    public int getValue() {
        return this.numVal;
    }
}
