package com.torveren.model.server;

import javax.annotation.Nullable;

/**
 * Pair for additional device info
 */
abstract class DeviceInfoPairDTODef {
    /**
     * Package-private constructor keeps subclasses in this package. Type is required while value
     * may be null, so a pair can name a property without holding a value.
     */
    DeviceInfoPairDTODef() {
    }

    /**
     * Type of info
     */
    public abstract String getType();
    /**
     * Value of info
     */
    @Nullable
    public abstract String getValue();
}
