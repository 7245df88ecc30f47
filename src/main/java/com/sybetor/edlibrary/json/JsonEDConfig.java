/*
 * Holds a configuration made of a config string, an id, a maximum event count and four lists (SPN
 * entries, custom events, fault events, specified sources), and passes it between Android
 * components as a Parcelable. The static converter builds an instance from a server EDConfigDTO by
 * copying each DTO list element into this package's own element types. The Parcel constructor and
 * writeToParcel must read and write the fields in the same order. CREATOR connects the framework
 * to that constructor when a parcel is unpacked.
 */
package com.sybetor.edlibrary.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.torveren.model.server.EDConfigDTO;

import java.util.ArrayList;
import java.util.List;

public class JsonEDConfig implements Parcelable {

    /**
     * Not written to the parcel; a rebuilt instance gets the same constant from this initializer.
     */
    private final String version = "1.0";
    /**
     * Package-private, unlike the other fields, so code in this package can set it without the
     * setter.
     */
    String configStr;

    private List<JsonEDConfigSPN> spns;
    private List<JsonEDConfigCustomEvent> customEvents;
    private List<JsonEDConfigFaultEvent> faultEvents;
    private List<JsonEDConfigSpcSrc> specifiedSources;
    /**
     * A default-constructed instance keeps -1 until setConfigId or the Parcel constructor assigns
     * a real id.
     */
    private long configId = -1;
    private int maxEventCount;

    /**
     * Returns null for a null DTO. Otherwise it copies the scalars, then converts each of the four
     * DTO lists element by element into new lists. A null DTO list leaves the matching field null,
     * while an empty DTO list gives an empty list. The new lists are not shared with the DTO, but
     * String and enum values inside the elements are the same references.
     */
    public static JsonEDConfig convertDTOToLegacyObj(EDConfigDTO edConfigDTO){
        JsonEDConfig json = null;
        if (edConfigDTO != null) {
            json = new JsonEDConfig();
            json.setMaxEventCount(edConfigDTO.getMaxEventCount());
            json.setConfigStr(edConfigDTO.getConfigStr());
            json.setConfigId(edConfigDTO.getConfigId());
            if (edConfigDTO.getCustomEvents() != null){
                List<JsonEDConfigCustomEvent> customEvents = new ArrayList<>();
                // Fully qualified names tell the server-side element classes apart from the
                // same-named local ones. Most fields are assigned directly because only eventId
                // and eventName have setters, and the protected fields are visible within this
                // package.
                for (com.torletix.servlets.json.JsonEDConfigCustomEvent dtoEvent : edConfigDTO.getCustomEvents()){
                    com.sybetor.edlibrary.json.JsonEDConfigCustomEvent event = new com.sybetor.edlibrary.json.JsonEDConfigCustomEvent();
                    event.setEventId(dtoEvent.getEventId());
                    event.setEventName(dtoEvent.getEventName());
                    event.driverMessageType = dtoEvent.getDriverMessageType();
                    event.isDriverPerformance = dtoEvent.isDriverPerformance();
                    event.maxOccurrence = dtoEvent.getMaxOccurrence();
                    event.offAudibleNoise = dtoEvent.isOffAudibleNoise();
                    event.offMessage = dtoEvent.getOffMessage();
                    event.offStatusId = dtoEvent.getOffStatusId();
                    event.offVisualDisplay = dtoEvent.isOffVisualDisplay();
                    event.onAudibleNoise = dtoEvent.isOnAudibleNoise();
                    event.onMessage = dtoEvent.getOnMessage();
                    event.onStatusId = dtoEvent.getOnStatusId();
                    event.onVisualDisplay = dtoEvent.isOnVisualDisplay();
                    event.sendState = dtoEvent.getSendState();
                    event.displayType = dtoEvent.getDisplayType();
                    customEvents.add(event);
                }
                json.setCustomEvents(customEvents);
            }
            if (edConfigDTO.getFaultEvents() != null){
                List<JsonEDConfigFaultEvent> customEvents = new ArrayList<>();
                // Copies the same fields as the custom-event loop plus severity. displayType is
                // not copied, so every converted fault event keeps the MODAL default from its
                // field initializer.
                for (com.torletix.servlets.json.JsonEDConfigFaultEvent dtoEvent : edConfigDTO.getFaultEvents()){
                    JsonEDConfigFaultEvent event = new JsonEDConfigFaultEvent();
                    event.setEventId(dtoEvent.getEventId());
                    event.setEventName(dtoEvent.getEventName());
                    event.driverMessageType = dtoEvent.getDriverMessageType();
                    event.isDriverPerformance = dtoEvent.isDriverPerformance();
                    event.maxOccurrence = dtoEvent.getMaxOccurrence();
                    event.offAudibleNoise = dtoEvent.isOffAudibleNoise();
                    event.offMessage = dtoEvent.getOffMessage();
                    event.offStatusId = dtoEvent.getOffStatusId();
                    event.offVisualDisplay = dtoEvent.isOffVisualDisplay();
                    event.onAudibleNoise = dtoEvent.isOnAudibleNoise();
                    event.onMessage = dtoEvent.getOnMessage();
                    event.onStatusId = dtoEvent.getOnStatusId();
                    event.onVisualDisplay = dtoEvent.isOnVisualDisplay();
                    event.sendState = dtoEvent.getSendState();
                    event.severity = dtoEvent.getSeverity();
                    customEvents.add(event);
                }
                json.setFaultEvents(customEvents);
            }
            if (edConfigDTO.getSpns() != null){
                List<JsonEDConfigSPN> spns = new ArrayList<>();
                for (com.torletix.servlets.json.JsonEDConfigSPN dtoSpn : edConfigDTO.getSpns()){
                    JsonEDConfigSPN spn = new JsonEDConfigSPN();
                    spn.setEdItemId(dtoSpn.getEdItemId());
                    spn.setSpnCode(dtoSpn.getSpnCode());
                    spns.add(spn);
                }
                json.setSpns(spns);
            }
            if (edConfigDTO.getSpecifiedSources() != null){
                List<JsonEDConfigSpcSrc> specifiedSource = new ArrayList<>();
                for (com.torletix.servlets.json.JsonEDConfigSpcSrc configSpcSrc : edConfigDTO.getSpecifiedSources()){
                    JsonEDConfigSpcSrc src = new JsonEDConfigSpcSrc();
                    src.setNetworkId(configSpcSrc.getNetworkId());
                    src.setSourceId(configSpcSrc.getSourceId());
                    src.setSpnCode(configSpcSrc.getSpnCode());
                    specifiedSource.add(src);
                }
                json.setSpecifiedSources(specifiedSource);
            }
        }
        return json;
    }

    public JsonEDConfig() {

    }

    /**
     * Reads configId, maxEventCount, the four lists and configStr in the same order that
     * writeToParcel writes them. Each list starts empty and readList fills it using the element
     * class's loader, so a list written as null comes back empty rather than null.
     */
    public JsonEDConfig(Parcel in) {
        configId = in.readLong();
        maxEventCount = in.readInt();
        spns = new ArrayList();
        in.readList(spns, JsonEDConfigSPN.class.getClassLoader());
        customEvents = new ArrayList();
        in.readList(customEvents, JsonEDConfigCustomEvent.class.getClassLoader());
        faultEvents = new ArrayList();
        in.readList(faultEvents, JsonEDConfigFaultEvent.class.getClassLoader());
        specifiedSources = new ArrayList();
        in.readList(specifiedSources, JsonEDConfigSpcSrc.class.getClassLoader());
        configStr = in.readString();
    }

    public String getConfigStr() {
        return configStr;
    }

    public void setConfigStr(String configStr) {
        this.configStr = configStr;
    }

    public long getConfigId() {
        return configId;
    }

    public void setConfigId(long configId) {
        this.configId = configId;
    }

    public int getMaxEventCount() {
        return maxEventCount;
    }

    public void setMaxEventCount(int maxEventCount) {
        this.maxEventCount = maxEventCount;
    }

    public List<JsonEDConfigSPN> getSpns() {
        return spns;
    }

    public void setSpns(List<JsonEDConfigSPN> spns) {
        this.spns = spns;
    }

    public List<JsonEDConfigCustomEvent> getCustomEvents() {
        return customEvents;
    }

    public void setCustomEvents(List<JsonEDConfigCustomEvent> customEvents) {
        this.customEvents = customEvents;
    }

    public List<JsonEDConfigFaultEvent> getFaultEvents() {
        return faultEvents;
    }

    public void setFaultEvents(List<JsonEDConfigFaultEvent> faultEvents) {
        this.faultEvents = faultEvents;
    }

    public List<JsonEDConfigSpcSrc> getSpecifiedSources() {
        return specifiedSources;
    }

    public void setSpecifiedSources(List<JsonEDConfigSpcSrc> specifiedSources) {
        this.specifiedSources = specifiedSources;
    }

    /**
     * 0 declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor. writeList flattens the elements as Serializable.
        dest.writeLong(configId);
        dest.writeInt(maxEventCount);
        // A null list is written as a length of -1, and the reading side then adds nothing to its
        // fresh list.
        dest.writeList(spns);
        dest.writeList(customEvents);
        dest.writeList(faultEvents);
        dest.writeList(specifiedSources);
        dest.writeString(configStr);
    }

    /**
     * The framework rebuilds instances through this object. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<JsonEDConfig> CREATOR = new Creator<JsonEDConfig>() {
        @Override
        public JsonEDConfig createFromParcel(Parcel source) {
            return new JsonEDConfig(source);
        }

        @Override
        public JsonEDConfig[] newArray(int size) {
            return new JsonEDConfig[size];
        }
    };

    public String getVersion() {
        return version;
    }
}
