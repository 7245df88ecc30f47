/*
 * Plain data holder pairing an array of ConvertByCurrent entries with one target Unit, set and
 * read through accessors.
 */
package com.fc.vts.model;

public class ConvertByTarget {
    private ConvertByCurrent[] currents;
    private Unit target;

    public ConvertByTarget() {
    }

    /**
     * Keeps the caller's array reference itself, so later changes to that array show through
     * getCurrents.
     */
    public void setCurrents(ConvertByCurrent[] currents) {
        this.currents = currents;
    }

    public void setTarget(Unit target) {
        this.target = target;
    }

    public Unit getTarget() {
        return target;
    }

    public ConvertByCurrent[] getCurrents() {
        return currents;
    }

}
