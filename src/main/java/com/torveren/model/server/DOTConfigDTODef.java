package com.torveren.model.server;

import javax.annotation.Nullable;

/**
 * DOT settings
 */
abstract class DOTConfigDTODef {
    /**
     * Package-private constructor so only this package can subclass the definition and supply its
     * values.
     */
    DOTConfigDTODef() {
    }

    /**
     * Enable allow trailers checkbox
     */
    public boolean hasAllowTrailers() {
        // These flags default to false, so an implementation that does not override them reports
        // the feature as disabled.
        return false;
    }
    /**
     * Enable DOT HOS
     */
    public boolean hasDotHOS() {
        // Defaults to false unless overridden, like the other has flags here.
        return false;
    }
    /**
     * Enable DOT DVIR
     */
    public boolean hasDotDVIR() {
        // Defaults to false unless overridden; read together with the DVIR template id and
        // solution name below.
        return false;
    }
    /**
     * User id to use in ELD connection
     */
    @Nullable
    @Deprecated
    public abstract String getIseDriverId();
    /**
     * Organization id to use in ELD connection
     */
    @Nullable
    @Deprecated
    public abstract String getIseOrganizationId();
    /**
     * Type of ELD device
     */
    @Nullable
    @Deprecated
    public abstract String getIseAssetType();
    /**
     * Vehicle id to use in ELD connection
     */
    @Nullable
    @Deprecated
    public abstract String getIseVehicleId();
    /**
     * Enable HOS template
     */
    @Deprecated
    public abstract boolean getHasHOS();
    /**
     * Enable DVIR template
     */
    @Deprecated
    public abstract boolean getHasDVIR();
    /**
     * DVIR template id
     */
    @Nullable
    public abstract String getDvirTemplateId();
    /**
     * DVIR solution name
     */
    @Nullable
    public abstract String getDvirSolutionName();
    /**
     * GPS speed threshold
     */
    @Nullable
    public abstract Integer getGpsSpeedThreshold();
    /**
     * GPS speed on delay
     */
    @Nullable
    public abstract Integer getGpsSpeedOnDelay();
    /**
     * GPS speed off delay
     */
    @Nullable
    public abstract Integer getGpsSpeedOffDelay();
    /**
     * DOT driver id
     */
    @Nullable
    public abstract String getDotDriverId();
    /**
     * DOT solution name
     */
    @Nullable
    public abstract String getDotSolutionName();
    /**
     * DOT vehicle id
     */
    @Nullable
    public abstract String getDotVehicleId();
}
