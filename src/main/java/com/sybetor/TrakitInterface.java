/*
 * Declares what a running instance must expose. Getters give its identity (work ids, version,
 * employee, device, vehicle, VIN, ECUs, sources) and its links (GPS listener, communicator,
 * Android context, socket host and port). Other methods send data to the server and push
 * locations, probe, mixer, drum-sensor and event data to the UI. The rest report licenses and
 * operating modes.
 */
package com.sybetor;

import android.content.Context;

import com.sybetor.json.JsonDRSData;
import com.sybetor.json.JsonDrsDataRet;
import com.sybetor.json.JsonMcNeilusData;
import com.sybetor.json.JsonProbeData;
import com.sybetor.model.TrakitLocation;
import com.sybetor.network.Communicator;
import com.sybetor.pojo.StatusChange;
import com.sybetor.status.AutoStatusChange;

import java.util.List;

/**
 * What the GPS listener, the communicators, the validations and the service need from the running
 * TrackIt instance: its identity, its links and the ways to pass data to the UI and the server.
 * Implemented by {@link TrackItInterfaceImpl}.
 */
public interface TrakitInterface {

    List<Long> getWorkIds();

    GpsListener getGpsListener();

    Communicator getCommunicator();

    Context getAndroidContext();

    /**
     * The version and the three ids below are boxed, so null is allowed; unboxing a null into an
     * int throws a NullPointerException.
     */
    Integer getWorkVersion();

    Integer getEmployeeId();

    Integer getDeviceId();

    Integer getVehicleId();

    String getVin();

    String getEcus();

    String getSources();

    String getSiteContext();

    String getSocketUrl();

    /**
     * Unlike the ids, the port is a primitive int and cannot be null.
     */
    int getSocketPort();

    void handleNetworkReturn(String retStr, String response);

    void processAndSendData(String sendStr);

    void sendData(String sendStr);

    void sendEdLocationToUi(TrakitLocation trakitLocation);

    void sendProbeDataToUi(JsonProbeData jsonProbeData);

    void sendMcNeilusDataToUi(JsonMcNeilusData jsonMcNeilusData);

    void sendDRSDataToUi(JsonDRSData jsonDRSData);

    /**
     * This overload passes a JsonDrsDataRet along with the drum data.
     */
    void sendDRSDataToUi(JsonDRSData jsonDRSData, JsonDrsDataRet jsonDrsDataRet);

    boolean isWaitingForDotDvir();

    void sendConnectionError();

    void sendEdEventToUi(String eventType);

    /**
     * Both engine flags are boxed Booleans and may be null; a check such as
     * Boolean.TRUE.equals(value) treats null as false instead of throwing.
     */
    Boolean getIgnitionOn();

    Boolean getEngineRunning();

    boolean hasAirSensorLicense();

    boolean hasDrsLicense();

    boolean isPtoEnabled();

    /**
     * Declared to throw any checked Exception, so every caller must catch it or declare it.
     */
    StatusChange makeStatusChange(AutoStatusChange autoStatusChange) throws Exception;

    void handleEdEventStatusChange(String data);

    boolean isIbbProbeLicensePresent();

    boolean isDrumRotationSensorLicensePresent();

    void setDefaultTimeZone(String etsTimeZone);

    boolean isNavigating();

    boolean isStandalone();

    boolean isSupportNetworkBlockingCall();
}
