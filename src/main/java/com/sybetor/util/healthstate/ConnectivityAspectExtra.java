package com.sybetor.util.healthstate;

/** Extra information for the connectivity aspect. */
@SuppressWarnings("unused")
public class ConnectivityAspectExtra extends AspectExtra {
    /**
     * Boxed so it stays null when no employee id is known.
     */
    public Long employeeId;
}
