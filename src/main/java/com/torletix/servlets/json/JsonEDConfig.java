package com.torletix.servlets.json;

import com.google.common.collect.Lists;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Lombok's builder does not call the no-argument constructor below, so a built instance keeps
 * configId 0 and version null unless they are set explicitly. Equality covers every instance
 * field, configStr included.
 */
@EqualsAndHashCode @AllArgsConstructor
@Builder
public class JsonEDConfig {

    /*
     * This is an example with all the fields filled out.
     */
    public static final JsonEDConfig JSON_ED_CONFIG = JsonEDConfig.builder().version("1.0").configId(100233L).maxEventCount(21342)
            .configStr("configStr")
            .spns(Lists.newArrayList(JsonEDConfigSPN.JSON_ED_CONFIG_SPN))
            .customEvents(Lists.newArrayList(JsonEDConfigCustomEvent.JSON_ED_CONFIG_CUSTOM_EVENT))
            .faultEvents(Lists.newArrayList(JsonEDConfigFaultEvent.JSON_ED_CONFIG_FAULT_EVENT))
            .specifiedSources(Lists.newArrayList(JsonEDConfigSpcSrc.JSON_ED_CONFIG_SPC_SRC))
            .build();

    /**
     * Holds -1 only when the no-argument constructor is used.
     */
    private long configId;
    
    /**
     * @return the configId of the Event Display configuration. -1 by default.
     */
    public long getEdConfigId() {
        return configId;
    }

    private String version;
    
    /**
     * 
     * @return the version of the Event Display configuration.
     */
    public String getVersion() {
        return version;
    }

    /**
     * Defaults apply only to this constructor: configId -1 marks a configuration without an id,
     * and version starts at "1.0".
     */
    public JsonEDConfig() {
        configId = -1;
        version = "1.0";
    }

    /**
     * Max number of event entries allowed in Event Display.
     *
     */
    private int maxEventCount;

    public int getMaxEventCount() {
        return maxEventCount;
    }

    public void setMaxEventCount(int maxEventCount) {
        this.maxEventCount = maxEventCount;
    }

    /**
     * List of SPNs to use to populate Event Display readings section.
     */
    private List<JsonEDConfigSPN> spns;
    
    /**
     * Returns the stored list itself, so changes a caller makes show up in this configuration and
     * in its equality.
     */
    public List<JsonEDConfigSPN> getsPNs() {
        return spns;
    }
    
    /**
     * Takes an ArrayList although the field is a List; the reference is stored as given.
     */
    public void setsPNs(ArrayList<JsonEDConfigSPN> spns) {
        this.spns = spns;
    }

    /**
     * List of events to show in Event Display events section.
     */
    private List<JsonEDConfigCustomEvent> customEvents;
    public List<JsonEDConfigCustomEvent> getEdCustomEvents() {
        return customEvents;
    }

    public void setEdCustomEvents(ArrayList<JsonEDConfigCustomEvent> customEvents) {
        this.customEvents = customEvents;
    }

    /**
     * List of faults(DTC's) to show in the event list
     */
    private List<JsonEDConfigFaultEvent> faultEvents;


    /**
     * List of specified sources(DMID's) to show in the event list
     */
    private List<JsonEDConfigSpcSrc> specifiedSources;

    String configStr;
}
