/*
 * Holds a single immutable flag telling whether calculations run on the tablet, and prints it in
 * toString.
 */
package com.sybetor.drs;

public class RequestCalculationsOnTablet {
    private static final String TAG = "RequestCalculationsOnTablet";

    private final boolean calculationsOnTablet;

    public boolean isCalculationsOnTablet() {
        return calculationsOnTablet;
    }

    public RequestCalculationsOnTablet(boolean calculationsOnTablet) {
        this.calculationsOnTablet = calculationsOnTablet;
    }

    @Override
    public String toString() {
        return TAG + "{" + "calculationsOnTablet=" + calculationsOnTablet + '}';
    }
}
