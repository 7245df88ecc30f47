/*
 * Holds the most recent pushed values, up to a fixed capacity, with their minimum, maximum and
 * running mean, all updated under one lock. Values fill the array from index 0. Once the array is
 * full, each push shifts every value left one place, dropping the oldest, and writes the new value
 * last, so the array stays in arrival order. The mean is updated step by step instead of being
 * summed again. The contents are logged after every capacity-many pushes.
 */
package com.sybetor.cpu;

import com.sybetor.logger.Log;

public class SampleSet {
    private static final String TAG = SampleSet.class.getSimpleName();

    private static final int MAXIMUM_SAMPLE_SIZE = 100; // rolling average - don't exceed this
    private static final int DEFAULT_SAMPLE_SIZE = 10; // rolling average - used when the given size is not positive

    private final int[] values;
    private final int sampleSize;

    private final String name;

    private final Object _lock = new Object();

    private double average;
    private int max;
    private int min;
    private int currentSampleCount;
    private int totalSampleCount;

    public SampleSet(int sampleSize, String name) {
        this.name = name;

        // Ensure that the provided vale is constrained between zero and MAXIMUM_SAMPLE_SIZE.  DEFAULT if zero or less.
        this.sampleSize = sampleSize <= 0 ? DEFAULT_SAMPLE_SIZE : Math.min(sampleSize, MAXIMUM_SAMPLE_SIZE);
        this.values = new int[this.sampleSize];
        this.reset();
    }

    public void push(int newValue) {
        int count;
        synchronized (_lock) {
            count = currentSampleCount;
            // The first value after construction or reset sets every statistic directly, which
            // also overrides whatever reset left in the array.
            if (count == 0) {
                this.max = this.min = newValue;
                this.average = newValue;
                this.values[0] = newValue;
                this.currentSampleCount = this.totalSampleCount = 1;
            } else if (count < this.sampleSize) {
                // fill
                this.values[this.currentSampleCount++] = newValue;
                updateMinMax();
                // This keeps a running mean over the growing count. Pushing 2, 4 and 6 gives 2,
                // then 2 + (4 - 2) / 2 = 3, then 3 + (6 - 3) / 3 = 4.
                updateAverageWithoutReplacement(newValue);
                this.totalSampleCount++;
            } else {
                // rotate
                int firstEntry = shiftLeft();
                this.values[sampleSize - 1] = newValue;
                updateMinMax();
                // With the count fixed at capacity, the mean moves by the new value minus the
                // dropped one, divided by capacity. After 2, 4 and 6 in a size-3 set, pushing 9
                // drops 2 and gives 4 + 7 / 3 = 6.33, which is the mean of 4, 6 and 9.
                updateAverageWithReplacement(newValue, firstEntry);
                this.totalSampleCount++;
            }

            // Uses the lifetime count, so logging happens every sampleSize pushes, including the
            // push that first fills the set.
            if (this.totalSampleCount % this.sampleSize == 0) {
                logSamples();
            }
        }
    }

    /**
     * Takes time linear in the capacity, which is at most 100. The last slot is left unchanged for
     * the caller to overwrite.
     */
    private int shiftLeft() {
        int firstEntry = this.values[0];
        for (int i = 1; i < this.sampleSize; i++) {
            this.values[i - 1] = this.values[i];
        }
        return firstEntry;
    }

    private void updateMinMax() {
        // Rescans all held values, because the dropped value may have been the minimum or the
        // maximum.
        this.max = this.min = this.values[0];
        for (int i = 1; i < this.currentSampleCount; i++) {
            int x = this.values[i];
            if (x > this.max) {
                this.max = x;
            }
            if (x < this.min) {
                this.min = x;
            }
        }
    }

    private void updateAverageWithoutReplacement(int value) {
        double delta = value - this.average;
        double x = delta / this.currentSampleCount;
        this.average += x;
    }

    private void updateAverageWithReplacement(int newValue, int oldValue) {
        double delta = newValue - oldValue;
        double x = delta * 1.0 / this.currentSampleCount;
        this.average += x;
    }

    /**
     * Clears only the counters and statistics. The array contents become unreachable, because
     * every read stops at currentSampleCount.
     */
    public void reset() {
        synchronized (_lock) {
            this.max = 0;
            this.min = 0;
            this.average = 0.0;
            this.currentSampleCount = 0;
            this.totalSampleCount = 0;
        }
    }

    public int getLatest() {
        synchronized (_lock) {
            // The newest value sits at count - 1 in both the filling and full states, and 0 stands
            // for an empty set.
            return this.currentSampleCount == 0 ? 0 : this.values[this.currentSampleCount - 1];
        }
    }

    public int getMax() {
        return this.max;
    }

    public int getMin() {
        return this.min;
    }

    public double getAverage() {
        return this.average;
    }

    public int getCurrentSampleCount() {
        return this.currentSampleCount;
    }

    public int[] getSamples() {
        synchronized (_lock) {
            int[] sampleCopy = new int[this.currentSampleCount];
            System.arraycopy(this.values, 0, sampleCopy, 0, this.currentSampleCount);

            return sampleCopy;
        }
    }

    /**
     * The copy is built before taking the lock and is not yet visible to other threads, so only
     * this set's lock is held while the fields are copied.
     */
    public SampleSet copy() {
        SampleSet copy = new SampleSet(this.sampleSize, this.name);
        synchronized (_lock) {
            copy.average = this.average;
            copy.max = this.max;
            copy.min = this.min;
            copy.currentSampleCount = this.currentSampleCount;
            System.arraycopy(this.values, 0, copy.values, 0, this.sampleSize);
        }

        return copy;
    }

    /**
     * Returns the values in arrival order, joined by the separator with no trailing separator, for
     * example 3,5,8. An empty set gives an empty string.
     */
    public String getSamplesAsString(String separator) {
        synchronized (_lock) {
            int i = 0;

            return getSamplesAsString(i, separator);
        }
    }

    private String getSamplesAsString(int i, String separator) {
        StringBuilder sb = new StringBuilder();

        for (; i < this.currentSampleCount; i++) {
            sb.append(this.values[i]);
            if (i < this.currentSampleCount - 1) {
                sb.append(separator);
            }
        }

        return sb.toString();
    }

    public void logSamples() {
        synchronized (_lock) {
            Log.i(TAG, "SampleSet: " + this.name + " " + getSamplesAsString(","));
        }
    }

    /**
     * Builds the text under the lock but logs outside it, so pushes do not wait on the log call.
     */
    public void logFinalSamples() {
        String samples;
        synchronized (_lock) {
            samples = getSamplesAsString(",");
        }
        Log.i(TAG, "SampleSet: " + this.name + " " + samples);
    }
}
