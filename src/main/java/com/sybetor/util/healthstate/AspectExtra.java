package com.sybetor.util.healthstate;

/**
 * Extra data attached to a health aspect state.
 */
public class AspectExtra {
    public String additionalData;
    public long phoneId;
    /**
     * Boxed so it can stay null when unknown; phoneId defaults to 0 instead.
     */
    public Long vehicleId;
}
