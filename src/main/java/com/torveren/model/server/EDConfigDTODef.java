/*
 * Declares the attributes that the generated EDConfigDTO implements; its builder throws unless
 * configId, maxEventCount and configStr are set, while the four lists may stay empty.
 */
package com.torveren.model.server;

import com.torletix.servlets.json.JsonEDConfigCustomEvent;
import com.torletix.servlets.json.JsonEDConfigFaultEvent;
import com.torletix.servlets.json.JsonEDConfigSPN;
import com.torletix.servlets.json.JsonEDConfigSpcSrc;
import com.google.gson.annotations.SerializedName;
import org.immutables.value.Value;

import java.util.List;

abstract class EDConfigDTODef {

    public abstract long getConfigId();

    /**
     * When the builder gets no version, the EDConfigDTO constructor calls this method, so built
     * instances default to 1.0.
     */
    @Value.Default
    public String getVersion() {
        return "1.0";
    }

    public abstract int getMaxEventCount();

    @SerializedName("spns")
    public abstract List<JsonEDConfigSPN> getSpns();

    public abstract List<JsonEDConfigCustomEvent> getCustomEvents();

    public abstract List<JsonEDConfigFaultEvent> getFaultEvents();

    public abstract List<JsonEDConfigSpcSrc> getSpecifiedSources();

    public abstract String getConfigStr();
}
