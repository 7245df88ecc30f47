/*
 * Pairs a slump in millimetres with a turn count, sortable by slump.
 */
package com.sybetor.drs;

public class SlumpTurns implements Comparable<SlumpTurns> {
    private double slumpMm;
    private double turns;

    public double getSlumpMm() {
        return slumpMm;
    }

    public double getTurns() {
        return turns;
    }

    public SlumpTurns(double slumpMm, double turns) {
        this.slumpMm = slumpMm;
        this.turns = turns;
    }

    @Override
    public int compareTo(SlumpTurns other) {
        // Orders by slump only, so two objects with equal slump compare as equal whatever their
        // turns. A null other throws NullPointerException.
        return Double.valueOf(slumpMm).compareTo(other.slumpMm);
    }
}
