/*
 * Carries the reply sent to a device after a login attempt: the result code and error text,
 * employee and vehicle ids, current status, feature flags, motion thresholds, screen line orders
 * and nested configuration objects. Lombok generates the all-args constructor, the builder,
 * equals, hashCode, toString and any accessor not written by hand. The no-arg constructor sets
 * defaults, but the builder goes through the all-args constructor, so a built object gets plain
 * Java defaults instead: hasQuestionsAnswered false and decimalChar '\0' unless the builder sets
 * them. The class is marked deprecated.
 */
package com.torletix.servlets.json;

import com.torletix.objects.MessageTextObj;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@AllArgsConstructor
@Data
@Builder
@Deprecated
public class JsonLoginRet {
    private String employeeName;
    private String error;
    private int loginCode;
    private int currentStatusNum;
    private long currentStatusTimestamp;
    private int employeeId;
    private int vehicleId;
    /**
     * These three thresholds are boxed, so null (never set) stays distinct from zero.
     */
    private Integer movingSpeedThreshold;
    private Integer movingDelayThreshold;
    private Integer stopDelayThreshold;
    private boolean movingShowMessage;
    private Double odometerOffset;
    /**
     * A feature flag, not an accessor; its getter is isGetTickets below.
     */
    boolean getTickets;
    boolean hasHaulit;
    boolean hasMobileTicket;
    boolean hasVoip;
    boolean hasQuestionsAnswered;
    boolean hasNavigationLicense;
    boolean hasDriverPerformanceLicense;
    boolean hasProbeLicense;
    /**
     * Boxed, so it stays null until set; the no-arg constructor gives it no default.
     */
    Boolean needHotspot;
    String serialNumber;
    String zelloDomain;
    /**
     * Character used as the decimal separator; the no-arg constructor sets '.'.
     */
    char decimalChar;
    ArrayList<JsonStatusAction> statusActions;
    ArrayList<JsonStatusObj> statuses;
    /**
     * Both line orders are stored as Integer lists but are set from byte arrays through
     * byteArrayToArrayList.
     */
    ArrayList<Integer> dispatchScreenLineOrder;
    ArrayList<Integer> homeScreenLineOrder;
    ArrayList<LanguageRet> languages;
    ArrayList<MessageTextObj> cannedMessages;
    JsonEDConfig edConfig;
    JsonDOTConfig dotConfig;
    JsonMobileTicketConfig mtConfig;
    private List<TalkGroupPriorityData> talkGroupPriorityData;
    private boolean needBTConnect;
    private String probeSetLinkXml;
    private JsonProbeDrumParameters probeDrumParameters;
    private JsonProbeSystemParameters probeSystemParameters;
    private String edProtocol;


    /**
     * getCurrentStatus further down returns this same field under a second name.
     */
    public int getCurrentStatusNum() {
        return currentStatusNum;
    }

    /**
     * hasQuestionsAnswered is the only flag that defaults to true here. The other flags and
     * zelloDomain are assigned the values Java would give them anyway.
     */
    public JsonLoginRet() {
        this.getTickets = false;
        this.hasHaulit = false;
        this.hasMobileTicket = false;
        this.hasVoip = false;
        this.hasQuestionsAnswered = true;
        this.hasNavigationLicense = false;
        this.hasDriverPerformanceLicense = false;
        this.hasProbeLicense = false;
        this.zelloDomain = null;
        this.decimalChar = '.';
    }

    public boolean isGetTickets() {
        return getTickets;
    }

    public boolean isHasHaulit() {
        return hasHaulit;
    }

    public boolean isHasMobileTicket() {
        return hasMobileTicket;
    }

    public boolean isHasVoip() {
        return hasVoip;
    }

    public boolean isHasQuestionsAnswered() {
        return hasQuestionsAnswered;
    }

    public boolean isHasNavigationLicense() {
        return hasNavigationLicense;
    }

    public boolean isHasDriverPerformanceLicense() {
        return hasDriverPerformanceLicense;
    }

    public boolean isHasProbeLicense() {
        return hasProbeLicense;
    }

  public String getZelloDomain() {
    return zelloDomain;
  }

  public ArrayList<JsonStatusAction> getStatusActions() {
    return statusActions;
  }

  public ArrayList<JsonStatusObj> getStatuses() {
    return statuses;
  }

  public ArrayList<LanguageRet> getLanguages() {
    return languages;
  }

  public ArrayList<MessageTextObj> getCannedMessages() {
    return cannedMessages;
  }

    public JsonEDConfig getEdConfig() {
        return edConfig;
    }

    public JsonDOTConfig getDotConfig() {
        return dotConfig;
    }

    public JsonMobileTicketConfig getMtConfig() {
        return mtConfig;
    }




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
     * Returns the same value as getCurrentStatusNum.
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

    public ArrayList<Integer> getDispatchScreenLineOrder() {
        return dispatchScreenLineOrder;
    }

    /**
     * Replaces the list with a new one built from the bytes. A null array throws
     * NullPointerException in the loop, so callers must pass an array, even an empty one.
     */
    public void setDispatchScreenLineOrder(byte[] dispatchScreenLineOrder) {
        this.dispatchScreenLineOrder = byteArrayToArrayList(dispatchScreenLineOrder);
    }

    /**
     * Widens each signed byte to int in the same order, so {3, 1, 2} gives [3, 1, 2]. A byte above
     * 127 comes out negative, for example (byte) 200 becomes -56. An empty array gives an empty
     * list.
     */
    private ArrayList<Integer> byteArrayToArrayList(byte[] byteArray){
        ArrayList<Integer> orderList = new ArrayList<>();
        for (byte value : byteArray
        ) {
            orderList.add((int) value);
        }
        return orderList;
    }

    public ArrayList<Integer> getHomeScreenLineOrder() {
        return homeScreenLineOrder;
    }

    /**
     * Same conversion and null rule as setDispatchScreenLineOrder.
     */
    public void setHomeScreenLineOrder(byte[] homeScreenLineOrder) {
        this.homeScreenLineOrder = byteArrayToArrayList(homeScreenLineOrder);
    }

    public char getDecimalChar() {
        return decimalChar;
    }

    public void setDecimalChar(char decimalChar) {
        this.decimalChar = decimalChar;
    }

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

    public void setStopDelayThreshold(Integer stopDelayThreshold) {
        this.stopDelayThreshold = stopDelayThreshold;
    }

    /**
     * Uses the get prefix for a primitive boolean, unlike the is-prefixed flag getters above.
     */
    public boolean getMovingShowMessage() {
        return movingShowMessage;
    }

    public void setMovingShowMessage(boolean movingShowMessage) {
        this.movingShowMessage = movingShowMessage;
    }

    public boolean isNeedBTConnect() {
        return this.needBTConnect;
    }

    public void setNeedBTConnect(boolean needBTConnect) {
        this.needBTConnect = needBTConnect;
    }

    /**
     * Null means no offset was supplied, which is not the same as 0.0.
     */
    public Double getOdometerOffset() {
        return odometerOffset;
    }

    public void setOdometerOffset(Double odometerOffset) {
        this.odometerOffset = odometerOffset;
    }

    public Boolean getNeedHotspot() {
        return needHotspot;
    }

    public void setNeedHotspot(Boolean needHotspot) {
        this.needHotspot = needHotspot;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public List<TalkGroupPriorityData> getTalkGroupPriorityData() {
        return talkGroupPriorityData;
    }

    /**
     * Keeps the current value when given null or an empty list. On a new object the field then
     * stays null, and a builder-made object can still hold an empty list because the builder skips
     * this setter.
     */
    public void setTalkGroupPriorityData(List<TalkGroupPriorityData> talkGroupPriorityData) {
        if (talkGroupPriorityData != null && talkGroupPriorityData.size() > 0) {
            this.talkGroupPriorityData = talkGroupPriorityData;
        }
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

    /**
     * Holds the XML text as given, without parsing or checking it.
     */
    public void setProbeSetLinkXml(String probeSetLinkXml) {
        this.probeSetLinkXml = probeSetLinkXml;
    }

    public JsonProbeSystemParameters getProbeSystemParameters() {
        return probeSystemParameters;
    }

    public void setProbeSystemParameters(JsonProbeSystemParameters probeSystemParameters) {
        this.probeSystemParameters = probeSystemParameters;
    }

    public String getEdProtocol() {
        return edProtocol;
    }

    public void setEdProtocol(String edProtocol) {
        this.edProtocol = edProtocol;
    }
}
