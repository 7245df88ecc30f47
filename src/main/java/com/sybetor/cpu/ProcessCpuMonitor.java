/*
 * Keeps a lazily created monitor that samples process CPU every minute from construction on.
 * Samples go into two fifteen-slot SampleSets: the rate since the previous sample, and the rate
 * since the ProcessCpu was created. open only installs the callback that receives each new rate.
 * close clears that callback, stops the scheduler and logs both sets. Readers get copies of the
 * sets or only the latest rate, so callers never see the live buffers change.
 */
package com.sybetor.cpu;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// This class samples the CPU consumption of our 'client process'.

public class ProcessCpuMonitor {
    private static final String TAG = ProcessCpuMonitor.class.getSimpleName();

    private static ProcessCpuMonitor _instance;

    private static final Object _lock = new Object();
    private final ProcessCpu processCpu;
    private final SampleSet cpuSampleSet;
    private final SampleSet accumulatedCpuSampleSet;
    private final ScheduledExecutorService cpuSampleService;
    private final static int CPU_SAMPLE_INTERVAL_MS = 60000; // 60 seconds
    private final static int CPU_SAMPLE_DELAY_MS = 60000; // 60 seconds
    private final static int CPU_SAMPLE_SIZE = 15; // 15 minutes of samples
    private CpuStatusInterface cpuStatusCallback;

    private static final String CPU_SAMPLE_SET_NAME = "CPU";
    private static final String ACCUMULATED_CPU_SAMPLE_SET_NAME = "Accumulated CPU";


    protected static ProcessCpuMonitor getInstance() {
        synchronized (_lock) {
            if (_instance == null) {
                _instance = new ProcessCpuMonitor();
            }
            return _instance;
        }
    }

    /**
     * Replaces the shared instance, which lets another monitor be used, such as one built with the
     * protected constructor. The null checks in the static methods cover a null instance set here.
     */
    protected static void setInstance(ProcessCpuMonitor processCpuMonitor) {
        synchronized (_lock) {
            _instance = processCpuMonitor;
        }
    }

    public static boolean open(CpuStatusInterface cpuStatusCallback) {
        ProcessCpuMonitor processCpuMonitor = getInstance();
        if (processCpuMonitor != null) {
            processCpuMonitor.startup(cpuStatusCallback);
        }

        return processCpuMonitor != null;
    }

    public static void close() {
        ProcessCpuMonitor processCpuMonitor = getInstance();
        if (processCpuMonitor != null) {
            processCpuMonitor.shutdown();
        }
    }

    public static SampleSet getProcessCpuSample() {
        ProcessCpuMonitor instance = getInstance();
        if (instance != null) {
            return instance.cpuSampleSet.copy();
        }
        return null;
    }

    public static SampleSet getProcessAccumulatedCpuSample() {
        ProcessCpuMonitor instance = getInstance();
        if (instance != null) {
            return instance.accumulatedCpuSampleSet.copy();
        }
        return null;
    }

    public static int getLatestProcessCpu() {
        ProcessCpuMonitor instance = getInstance();
        // Returns 0 both before the first sample, which comes about a minute after construction,
        // and when no instance exists.
        return instance == null ? 0 : instance.cpuSampleSet.getLatest();
    }

    private ProcessCpuMonitor() {
        this(new ProcessCpu(), new SampleSet(CPU_SAMPLE_SIZE, CPU_SAMPLE_SET_NAME),
                new SampleSet(CPU_SAMPLE_SIZE, ACCUMULATED_CPU_SAMPLE_SET_NAME), Executors.newSingleThreadScheduledExecutor());
    }

    protected ProcessCpuMonitor(ProcessCpu processCpu, SampleSet cpuSampleSet, SampleSet accumulatedCpuSampleSet, ScheduledExecutorService cpuSampleService) {
        this.processCpu = processCpu;
        this.cpuSampleSet = cpuSampleSet;
        this.accumulatedCpuSampleSet = accumulatedCpuSampleSet;
        this.cpuSampleService = cpuSampleService;
        // Because scheduling happens in the constructor, the first sample runs 60 s after creation
        // and then every 60 s, whether or not open is ever called.
        this.cpuSampleService.scheduleAtFixedRate(this::sampleCpu, CPU_SAMPLE_DELAY_MS, CPU_SAMPLE_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    protected void sampleCpu() {
        // Scales the ratio to a whole percentage: 0.25 becomes 25, and 1.337 becomes 134.
        int samplePercent = (int) Math.round(processCpu.measureProcessCpuTimeInPercentSinceLastMeasurement() * 100.0);
        int accumulatedPercent = (int) Math.round(processCpu.getAccumulatedProcessCpuTimeInPercent() * 100.0);
        cpuSampleSet.push(samplePercent);
        accumulatedCpuSampleSet.push(accumulatedPercent);
        // Reads the field once, so a concurrent close that clears it between the check and the
        // call cannot cause a null dereference.
        CpuStatusInterface cpuStatus = this.cpuStatusCallback;
        if (cpuStatus != null) {
            cpuStatus.handleCpuLevel(samplePercent);
        }
    }

    private void startup(CpuStatusInterface cpuStatusCallback) {
        this.cpuStatusCallback = cpuStatusCallback;
    }

    private void shutdown() {
        this.cpuStatusCallback = null;
        // Once shut down, the scheduler runs no further samples, and a later open on the same
        // instance only sets the callback again.
        this.cpuSampleService.shutdown();
        this.cpuSampleSet.logFinalSamples();
        this.accumulatedCpuSampleSet.logFinalSamples();
    }
}
