/*
 * Mutable bean carrying one device-to-server request: identifiers of the vehicle, phone, employee
 * and session, plus batches of GPS fixes, acknowledgements, status changes, alerts, probe data and
 * log responses. Callers fill it through setters and read it back through getters or, for
 * package-private fields, directly from code in com.sybetor.json. No field is initialised, so
 * every reference and wrapper value starts as null until a setter assigns it. Every setter keeps
 * the exact reference passed rather than a copy.
 */
package com.sybetor.json;

import com.torveren.model.common.EdcFaultDTO;
import com.torveren.model.common.StatusChangeDTO;
import com.torveren.model.server.DvirPreTripAlertDTO;
import com.torveren.model.server.DvirUnresolvedDefectAlertDTO;
import com.torveren.model.server.PostedSpeedLimitAlertDTO;
import com.sybetor.edlibrary.json.JsonEDCustomEvent;
import com.sybetor.edlibrary.json.JsonEDFaultEvent;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class JsonServletMessage {
    private String context;
    /**
     * Identifiers use wrapper types, so each can hold null when the sender left it out;
     * auto-unboxing a null Integer into an int throws NullPointerException.
     */
    private Integer vehicleId;
    private Integer phoneId;
    private String vin;
    private String ecus;
    private String sources;
    private Integer employeeId;
    private String ipAddress;

    private List<JsonGPSFix> fixes;
    private List<JsonMessageAck> messageAcks;
    private List<JsonIncomingMessage> incommingMessages;
    private List<JsonGeogateCrossing> geogateCrossingEvents;
    private List<JsonAspectState> aspectStates;

    /**
     * Boolean rather than boolean, so it holds null as well as true and false, and
     * getIgnitionState returns null until a setter runs.
     */
    private Boolean ignitionState;

    private Integer workVersion;
    private List<Long> workIds;

    /**
     * Fields without the private modifier, like this one, are package-private and can be read or
     * written directly by any class in com.sybetor.json, bypassing the accessors.
     */
    List<JsonActivateDispatchObj> activateDispatches;
    List<JsonBatteryInfoObj> batteryInfoObjs;
    private List<StatusChangeDTO> statusChanges;

    private Integer languageId;
    private Boolean languageUpToDate;

    /**
     * Declared as a Collection rather than a List, so readers get no index access and no ordering
     * guarantee from the type itself.
     */
    Collection<EdcFaultDTO> currentEdcFaults;
    private List<DvirPreTripAlertDTO> dvirPreTripAlerts;
    private List<DvirUnresolvedDefectAlertDTO> dvirUnresolvedDefectAlerts;
    private List<PostedSpeedLimitAlertDTO> postedSpeedLimitAlerts;
    List<JsonEDCustomEvent> edCustomEvents;
    List<JsonEDFaultEvent> edFaultEvents;
    List<JsonProbeRawData> probeRawData;

    List<JsonStatusReminderAck> statusReminderAcks;

    private JsonProbeSettingsRequest probeSettingsRequest;
    List<JsonDRSData> drsData;
    /**
     * Nothing replaces a null map with an empty one, so null and empty remain two different states
     * for readers of getAdditionalData.
     */
    private Map<String, String> additionalData;
    private List<JsonLogUploadResponse> logRequestData;

    private Integer employeePhoneNumber;
    private String sessionId;

    private List<JsonDeviceNotificationEvent> deviceNotificationEvents;

    public List<JsonGPSFix> getFixes() {
        return fixes;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show through
     * getFixes; the other list setters behave the same way.
     */
    public void setFixes(List<JsonGPSFix> fixes) {
        this.fixes = fixes;
    }

    public List<JsonMessageAck> getMessageAcks() {
        return messageAcks;
    }

    public void setMessageAcks(List<JsonMessageAck> messageAcks) {
        this.messageAcks = messageAcks;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public Integer getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(Integer phoneId) {
        this.phoneId = phoneId;
    }

    public Integer getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getEcus() {
        return ecus;
    }

    public void setEcus(String ecus) {
        this.ecus = ecus;
    }

    public String getSources() {
        return sources;
    }

    public void setSources(String sources) {
        this.sources = sources;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    /**
     * The property name keeps the field's spelling, incommingMessages, so bean tools see a
     * property named incommingMessages.
     */
    public List<JsonIncomingMessage> getIncommingMessages() {
        return incommingMessages;
    }

    public void setIncommingMessages(List<JsonIncomingMessage> incommingMessages) {
        this.incommingMessages = incommingMessages;
    }

    /**
     * Writes to geogateCrossingEvents under the property name geogateCrossings; renaming the field
     * does not rename this setter, and bean introspection reports the property as
     * geogateCrossings.
     */
    public void setGeogateCrossings(List<JsonGeogateCrossing> geogateCrossings) {
        this.geogateCrossingEvents = geogateCrossings;
    }

    public Integer getWorkVersion() {
        return workVersion;
    }

    public void setWorkVersion(Integer workVersion) {
        this.workVersion = workVersion;
    }

    public List<Long> getWorkIds() {
        return workIds;
    }

    public void setWorkIds(List<Long> workIds) {
        this.workIds = workIds;
    }

    /**
     * activateDispatches has a setter but no getter here; as a package-private field it stays
     * readable by classes in com.sybetor.json, and batteryInfoObjs below follows the same pattern.
     */
    public void setActivateDispatches(List<JsonActivateDispatchObj> activateDispatches) {
        this.activateDispatches = activateDispatches;
    }

    public void setBatteryInfoObjs(List<JsonBatteryInfoObj> batteryInfoObjs) {
        this.batteryInfoObjs = batteryInfoObjs;
    }

    public void setStatusChanges(List<StatusChangeDTO> statusChanges) {
        this.statusChanges = statusChanges;
    }

    /**
     * The reply class JsonServletMessageRet has its own Integer languageId, alongside languageCRC
     * and the language file fields.
     */
    public Integer getLanguageId() {
        return languageId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    /**
     * Returns the wrapper, which may be null; using it directly in an if condition unboxes it and
     * throws on null.
     */
    public Boolean getLanguageUpToDate() {
        return languageUpToDate;
    }

    public void setLanguageUpToDate(Boolean languageUpToDate) {
        this.languageUpToDate = languageUpToDate;
    }

    /**
     * Returns the stored collection itself, so a caller that modifies it changes this message's
     * contents.
     */
    public Collection<EdcFaultDTO> getCurrentEdcFaults() {
        return currentEdcFaults;
    }

    public void setCurrentEdcFaults(Collection<EdcFaultDTO> currentEdcFaults) {
        this.currentEdcFaults = currentEdcFaults;
    }

    public List<DvirPreTripAlertDTO> getDvirPreTripAlerts() {
        return dvirPreTripAlerts;
    }

    public void setDvirPreTripAlerts(List<DvirPreTripAlertDTO> dvirPreTripAlerts) {
        this.dvirPreTripAlerts = dvirPreTripAlerts;
    }

    public List<DvirUnresolvedDefectAlertDTO> getDvirUnresolvedDefectAlerts() {
        return dvirUnresolvedDefectAlerts;
    }

    public void setDvirUnresolvedDefectAlerts(List<DvirUnresolvedDefectAlertDTO> dvirUnresolvedDefectAlerts) {
        this.dvirUnresolvedDefectAlerts = dvirUnresolvedDefectAlerts;
    }

    public List<JsonEDCustomEvent> getEdCustomEvents() {
        return edCustomEvents;
    }

    public void setEdCustomEvents(List<JsonEDCustomEvent> edCustomEvents) {
        this.edCustomEvents = edCustomEvents;
    }

    public List<JsonEDFaultEvent> getEdFaultEvents() {
        return edFaultEvents;
    }

    public void setEdFaultEvents(List<JsonEDFaultEvent> edFaultEvents) {
        this.edFaultEvents = edFaultEvents;
    }

    public List<JsonProbeRawData> getProbeRawData() {
        return probeRawData;
    }

    public void setProbeRawData(List<JsonProbeRawData> probeRawData) {
        this.probeRawData = probeRawData;
    }

    /**
     * Stored exactly as the caller passes it; nothing here checks the text's format.
     */
    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * A single object rather than a list, so each message carries at most one probe settings
     * request.
     */
    public JsonProbeSettingsRequest getProbeSettingsRequest() {
        return probeSettingsRequest;
    }

    public void setProbeSettingsRequest(JsonProbeSettingsRequest probeSettingsRequest) {
        this.probeSettingsRequest = probeSettingsRequest;
    }

    public List<JsonStatusReminderAck> getStatusReminderAcks() {
        return statusReminderAcks;
    }

    public void setStatusReminderAcks(List<JsonStatusReminderAck> statusReminderAcks) {
        this.statusReminderAcks = statusReminderAcks;
    }

    public Boolean getIgnitionState() {
        return ignitionState;
    }

    public void setIgnitionState(Boolean ignitionState) {
        this.ignitionState = ignitionState;
    }

    public List<PostedSpeedLimitAlertDTO> getPostedSpeedLimitAlerts() {
        return postedSpeedLimitAlerts;
    }

    public void setPostedSpeedLimitAlerts(List<PostedSpeedLimitAlertDTO> postedSpeedLimitAlerts) {
        this.postedSpeedLimitAlerts = postedSpeedLimitAlerts;
    }

    public void setAspectStates(List<JsonAspectState> aspectStates) {
        this.aspectStates = aspectStates;
    }

    public List<JsonDRSData> getDrsData() {
        return drsData;
    }

    public void setDrsData(List<JsonDRSData> drsData) {
        this.drsData = drsData;
    }

    public Map<String, String> getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(Map<String, String> additionalData) {
        this.additionalData = additionalData;
    }

    /**
     * Holds responses typed as JsonLogUploadResponse, while the reply class JsonServletMessageRet
     * carries JsonLogLogUploadRequest objects under the same field name.
     */
    public List<JsonLogUploadResponse> getLogRequestData() {
        return logRequestData;
    }

    public void setLogRequestData(List<JsonLogUploadResponse> logRequestData) {
        this.logRequestData = logRequestData;
    }

    public Integer getEmployeePhoneNumber() {
        return employeePhoneNumber;
    }

    public void setEmployeePhoneNumber(Integer employeePhoneNumber) {
        this.employeePhoneNumber = employeePhoneNumber;
    }

    public void setDeviceNotificationEvents(List<JsonDeviceNotificationEvent> deviceNotificationEvents) {
        this.deviceNotificationEvents = deviceNotificationEvents;
    }

    public List<JsonDeviceNotificationEvent> getDeviceNotificationEvents() {
        return deviceNotificationEvents;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
