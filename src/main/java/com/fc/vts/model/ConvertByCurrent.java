package com.fc.vts.model;

/**
 * One conversion into the target unit of the enclosing ConvertByTarget: from the unit current, a
 * value v becomes v * a / b + c. A null coefficient skips its step; every field stays null until
 * set.
 */
public class ConvertByCurrent {
    private Unit current;
    /**
     * Example: v = 10, a = 9, b = 5, c = 32 gives 10 * 9 / 5 + 32 = 50; with only c = 2 set, 10
     * becomes 12.
     */
    private Double a;
    private Double b;
    private Double c;

    public ConvertByCurrent() {
    }

    public void setCurrent(Unit current) {
        this.current = current;
    }

    public void setA(Double a) {
        this.a = a;
    }

    public void setB(Double b) {
        this.b = b;
    }

    public void setC(Double c) {
        this.c = c;
    }

    public Unit getCurrent() {
        return current;
    }

    public Double getA() {
        return a;
    }

    public Double getB() {
        return b;
    }

    public Double getC() {
        return c;
    }

}
