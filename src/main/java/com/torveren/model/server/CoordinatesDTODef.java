package com.torveren.model.server;

/**
 * Represent coordinates
 */
abstract class CoordinatesDTODef {
    /**
     * Package-private constructor limits subclasses to this package; the generated CoordinatesDTO
     * implements both values.
     */
    CoordinatesDTODef() {
    }

    /**
     * value from -90 to 90
     */
    public abstract double getLatitude();
    /**
     * value from -180 to 180
     */
    public abstract double getLongitude();
}
