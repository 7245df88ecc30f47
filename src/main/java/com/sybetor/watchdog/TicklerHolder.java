package com.sybetor.watchdog;

/**
 * Object to keep hold of tickler objects and set them up when they have been setup
 * this class makes sure that when a tickle based status check is called that
 * the tickler has been allocated, so the potentially expensive/blocking tickler setup
 * method can be deferred until the status check is actually needed
 */
public class TicklerHolder {

    private final String prefix;
    private String ticklerGuid;

    public TicklerHolder(char prefix) {
        this("" + prefix);
    }

    public TicklerHolder(String prefix) {
        this.prefix = prefix;
    }

    public synchronized void setup(long ticklerTime) {
        // The old tickler is removed first so the watchdog does not keep one that is never
        // tickled.
        if (ticklerGuid != null) {
            WatchDog.removeTickler(ticklerGuid);
            ticklerGuid = null;
        }
        // This may return null if no handler exists, in which case tickle retries with a tickler
        // that has no duration.
        ticklerGuid = WatchDog.getTickler(prefix, ticklerTime);
    }

    public synchronized void remove() {
        if (ticklerGuid != null) {
            WatchDog.removeTickler(ticklerGuid);
        }
        ticklerGuid = null;
    }

    public synchronized void tickle() {
        // The tickler is created lazily and without a duration, so setup is not required before
        // tickle.
        if (ticklerGuid == null)
            ticklerGuid = WatchDog.getTickler(prefix);
        WatchDog.tickleWatchdogGUID(ticklerGuid);
    }
}
