/*
 * Receives each new process CPU sample as a rounded percentage.
 */
package com.sybetor.cpu;

public interface CpuStatusInterface {
    void handleCpuLevel(int percentCpuTime);
}
