/*
 * Bean for four drum and chute readings, all boxed so a missing reading stays null.
 */
package com.sybetor.json;

public class JsonMcNeilusData {
    /**
     * Speed and count are Doubles, so fractional values are kept; mode and chute lock below are
     * Integers.
     */
    private Double drumRotationSpeed;
    private Double drumRotationCount;
    /**
     * Integer codes are stored as given; nothing in this class checks their range.
     */
    private Integer mcNeilusDrumMode;
    private Integer mcNeilusChuteLock;

    public Double getDrumRotationSpeed() {
        return drumRotationSpeed;
    }

    public void setDrumRotationSpeed(Double drumRotationSpeed) {
        this.drumRotationSpeed = drumRotationSpeed;
    }

    public Double getDrumRotationCount() {
        return drumRotationCount;
    }

    public void setDrumRotationCount(Double drumRotationCount) {
        this.drumRotationCount = drumRotationCount;
    }

    public Integer getMcNeilusDrumMode() {
        return mcNeilusDrumMode;
    }

    public void setMcNeilusDrumMode(Integer mcNeilusDrumMode) {
        this.mcNeilusDrumMode = mcNeilusDrumMode;
    }

    public Integer getMcNeilusChuteLock() {
        return mcNeilusChuteLock;
    }

    public void setMcNeilusChuteLock(Integer mcNeilusChuteLock) {
        this.mcNeilusChuteLock = mcNeilusChuteLock;
    }
}
