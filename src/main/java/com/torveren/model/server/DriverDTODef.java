package com.torveren.model.server;

import java.util.UUID;

/**
 * Represent driver
 */
abstract class DriverDTODef {
    /**
     * Package-private constructor keeps subclasses in this package. All three attributes are
     * required and must not be null.
     */
    DriverDTODef() {
    }

    /**
     * Driver identifier
     */
    public abstract UUID getDriverId();
    /**
     * First name of the driver
     */
    public abstract String getFirstName();
    /**
     * Last name of the driver
     */
    public abstract String getLastName();
}
