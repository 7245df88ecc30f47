/*
 * Carries the result of a login: error text and code, the current status, employee and vehicle
 * identity, motion thresholds, license flags, screen line orders, status and message lists, and
 * ED, probe, DOT and ticket configuration. Most fields have plain accessors, but several
 * package-private fields have none and are reached only directly within the package or by
 * reflection. Two setters reshape their input: the screen line orders arrive as byte arrays and
 * are stored as Integer lists, and the talk group setter ignores empty input.
 */
package com.sybetor.json;

import com.sybetor.edlibrary.json.JsonEDConfig;
import com.sybetor.model.EDProtocol;
import com.torletix.servlets.json.TalkGroupPriorityData;

import java.util.ArrayList;
import java.util.List;

public class JsonLoginRet {
    private String error;
    private int loginCode;
    private int currentStatusNum;
    private long currentStatusTimestamp;
    private int employeeId;
    private int vehicleId;
    private String employeeName;
    private String serialNumber;
    private Integer movingSpeedThreshold;
    private Integer movingDelayThreshold;
    private Integer stopDelayThreshold;
    private Double odometerOffset;
    private boolean movingShowMessage;
    /**
     * Set to '.' by the constructor, so a fresh instance never holds the char default of zero.
     */
    char decimalChar;
    /**
     * Package-private flags with no accessors in this class keep these defaults unless written
     * directly.
     */
    boolean getTickets = false;
    boolean hasHaulit = false;
    boolean haseMobileTicket = false;
    boolean hasVoip = false;
    /**
     * Defaults to true, while the other license flags default to false.
     */
    boolean hasQuestionsAnswered = true;
    boolean hasNavigationLicense = false;
    boolean hasDriverPerformanceLicense = false;
    /**
     * Boxed and without a setter; isHasWVALicense can return null, so callers unboxing it must
     * check first.
     */
    private Boolean hasWVALicense;
    /**
     * This flag and hasAirSensorLicense have getters but no setters in this class.
     */
    boolean hasProbeLicense = false;
    boolean hasAirSensorLicense = false;

    private boolean needBTConnect;
    JsonEDConfig edConfig;
    /**
     * Typed as ArrayList rather than List, and filled through the byte-array setters below.
     */
    ArrayList<Integer> dispatchScreenLineOrder;
    ArrayList<Integer> homeScreenLineOrder;
    ArrayList<JsonStatusObj> statuses;
    ArrayList<JsonStatusAction> statusActions;
    ArrayList<MessageTextObj> cannedMessages;
    JsonDOTConfig dotConfig;
    JsonMobileTicketConfig mtConfig;
    /**
     * Boxed so an absent value stays null; isNeedHotspot turns that null into false.
     */
    private Boolean needHotspot;
    ArrayList<LanguageRet> languages;
    private List<TalkGroupPriorityData> talkGroupPriorityData;
    private JsonProbeDrumParameters probeDrumParameters;
    private String probeSetLinkXml;
    private JsonProbeSystemParameters probeSystemParameters;
    private EDProtocol edProtocol;
    /**
     * zelloDomain has no accessor here; googleApiKey has a getter and setter at the end of the
     * class.
     */
    String zelloDomain = null;
    String googleApiKey = null;


    public boolean isHasQuestionsAnswered() {
        return hasQuestionsAnswered;
    }

    public void setHasQuestionsAnswered(boolean hasQuestionsAnswered) {
        this.hasQuestionsAnswered = hasQuestionsAnswered;
    }

    public Boolean isHasWVALicense() {
        return hasWVALicense;
    }

    public JsonDOTConfig getDotConfig() {
        return dotConfig;
    }

    public void setDotConfig(JsonDOTConfig dotConfig) {
        this.dotConfig = dotConfig;
    }

    public JsonLoginRet() {
        decimalChar = '.';
    }

    public JsonMobileTicketConfig getMobileTicketConfig() { return mtConfig;}
    public void setMobileTicketConfig(JsonMobileTicketConfig config) { mtConfig = config;}
    public String getError() {
        return error;
    }
    public void setError(String error) {
        this.error = error;
    }
    public int getLoginCode() {
        return loginCode;
    }
    public void setLoginCode(int loginCode) {
        this.loginCode = loginCode;
    }
    /**
     * Reads currentStatusNum; the getter name drops Num while the setter keeps it, so bean-style
     * property lookups see two separate properties.
     */
    public int getCurrentStatus() {
        return currentStatusNum;
    }
    public void setCurrentStatusNum(int currentStatusNum) {
        this.currentStatusNum = currentStatusNum;
    }
    public long getCurrentStatusTimestamp() {
        return currentStatusTimestamp;
    }
    public void setCurrentStatusTimestamp(long currentStatusTimestamp) {
        this.currentStatusTimestamp = currentStatusTimestamp;
    }
    public int getEmployeeId() {
        return employeeId;
    }
    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }
    public String getEmployeeName() {
        return employeeName;
    }
    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }


    /**
     * Returns the stored list itself, so changes made by a caller show in this object.
     */
    public ArrayList<Integer> getDispatchScreenLineOrder() {return dispatchScreenLineOrder;}

    /**
     * Replaces the order with a new list built from the bytes; a null array throws
     * NullPointerException inside the conversion.
     */
    public void setDispatchScreenLineOrder(byte[] serverArray) {
        this.dispatchScreenLineOrder = byteArrayToArrayList(serverArray);
    }

    /**
     * Widens each byte to int with sign extension and keeps order, e.g. {3, 1, 2} gives [3, 1, 2]
     * and a byte 0xFF gives -1.
     */
    private ArrayList<Integer> byteArrayToArrayList(byte[] serverArray) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        for (int k : serverArray) {
            list.add(k);
        }
        return list;
    }

    public ArrayList<Integer> getHomeScreenLineOrder() {
        return homeScreenLineOrder;
    }

    /**
     * Same conversion as the dispatch order; each call replaces the list rather than appending to
     * it.
     */
    public void setHomeScreenLineOrder(byte[] serverArray) {
        this.homeScreenLineOrder = byteArrayToArrayList(serverArray);
    }



    public char getDecimalChar() { return decimalChar;}
    public void setDecimalChar(char d) { decimalChar = d;}
    public Integer getMovingSpeedThreshold() {
        return movingSpeedThreshold;
    }

    public void setMovingSpeedThreshold(Integer movingSpeedThreshold) {
        this.movingSpeedThreshold = movingSpeedThreshold;
    }

    public Integer getMovingDelayThreshold() {
        return movingDelayThreshold;
    }

    public void setMovingDelayThreshold(Integer movingDelayThreshold) {
        this.movingDelayThreshold = movingDelayThreshold;
    }

    public Integer getStopDelayThreshold() {
        return stopDelayThreshold;
    }

    public void setStopDelayThreshold(Integer stopDelayThreshold) { this.stopDelayThreshold = stopDelayThreshold; }

    /**
     * Named with get rather than is, although the field is a primitive boolean.
     */
    public boolean getMovingShowMessage() { return movingShowMessage;}
    public void setMovingShowMessage(boolean val) { movingShowMessage = val;}

    public Double getOdometerOffset() {
        return odometerOffset;
    }

    public void setOdometerOffset(Double odometerOffset) {
        this.odometerOffset = odometerOffset;
    }

    public boolean isNeedBTConnect() {
        return needBTConnect;
    }
    public void setNeedBTConnect(boolean needBTConnect) {
        this.needBTConnect = needBTConnect;
    }
    public JsonEDConfig getEdConfig() {
        return edConfig;
    }
    public void setEdConfig(JsonEDConfig edConfig) {
        this.edConfig = edConfig;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public boolean isNeedHotspot() {
        // Null and false both give false; only a stored true gives true.
        return this.needHotspot == null ? false: this.needHotspot;
    }
    public void setNeedHotspot(Boolean needHotspot) {
        this.needHotspot = needHotspot;
    }

    public List<TalkGroupPriorityData> getTalkGroupPriorityData() {
        return talkGroupPriorityData;
    }

    /**
     * Null or empty input is ignored and the previous list is kept, so this setter can never clear
     * a stored list.
     */
    public void setTalkGroupPriorityData(List<TalkGroupPriorityData> talkGroupPriorityData) {
        if (talkGroupPriorityData != null && talkGroupPriorityData.size() > 0) {
            this.talkGroupPriorityData = talkGroupPriorityData;
        }
    }

    public boolean isHasProbeLicense() {
        return hasProbeLicense;
    }

    public boolean isHasAirSensorLicense() {
        return hasAirSensorLicense;
    }

    public JsonProbeDrumParameters getProbeDrumParameters() {
        return probeDrumParameters;
    }

    public void setProbeDrumParameters(JsonProbeDrumParameters probeDrumParameters) {
        this.probeDrumParameters = probeDrumParameters;
    }

    public String getProbeSetLinkXml() {
        return probeSetLinkXml;
    }

    public void setProbeSetLinkXml(String probeSetLinkXml) {
        this.probeSetLinkXml = probeSetLinkXml;
    }

    public JsonProbeSystemParameters getProbeSystemParameters() {
        return probeSystemParameters;
    }

    public void setProbeSystemParameters(JsonProbeSystemParameters probeSystemParameters) {
        this.probeSystemParameters = probeSystemParameters;
    }

    public EDProtocol getEdProtocol() {
        return edProtocol;
    }

    public void setEdProtocol(EDProtocol edProtocol) {
        this.edProtocol = edProtocol;
    }

    public String getGoogleApiKey() {
        return googleApiKey;
    }

    public void setGoogleApiKey(String googleApiKey) {
        this.googleApiKey = googleApiKey;
    }
}
