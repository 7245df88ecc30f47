/*
 * Holds the connection state of five links (ESM, sensor link, display, probe control unit,
 * sensor), each as a status, a change count and two timestamp strings. Only the statuses carry
 * @Expose and a JSON name, so Gson set to honour @Expose moves just those five.
 */
package com.sybetor.ibb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ConnectionDataUpdate {

    @Expose
    @SerializedName("esm_connection")
    @Builder.Default
    private ConnectionStatus esmConnectionStatus = ConnectionStatus.UNKNOWN;
    private int esmStatusChangeQty = 0;
    @Builder.Default
    private String esmStatusTimestamp = "";
    @Builder.Default
    private String esmStatusRefreshedTimestamp = "";

    @Expose
    @SerializedName("sensor_link_connection")
    @Builder.Default
    private ConnectionStatus sensorLinkConnectionStatus = ConnectionStatus.UNKNOWN;
    private int sensorLinkStatusChangeQty = 0;
    @Builder.Default
    private String sensorLinkStatusTimestamp = "";
    @Builder.Default
    private String sensorLinkStatusRefreshedTimestamp = "";

    @Expose
    @SerializedName("display_connection")
    @Builder.Default
    private ConnectionStatus displayConnectionStatus = ConnectionStatus.UNKNOWN;
    private int displayStatusChangeQty = 0;
    @Builder.Default
    private String displayStatusTimestamp = "";
    @Builder.Default
    private String displayStatusRefreshedTimestamp = "";

    @Expose
    @SerializedName("probe_cu_connection")
    @Builder.Default
    private ConnectionStatus controlUnitConnectionStatus = ConnectionStatus.UNKNOWN;
    /**
     * These timestamps have no initializer, so both constructors and the builder leave them null
     * rather than empty, while the count starts at zero.
     */
    private int controlUnitStatusChangeQty;
    private String controlUnitStatusTimestamp;
    private String controlUnitRefreshedTimestamp;

    @Expose
    @SerializedName("sensor_connection")
    @Builder.Default
    private ConnectionStatus sensorConnectionStatus = ConnectionStatus.UNKNOWN;
    private int sensorStatusChangeQty;
    private String sensorStatusTimestamp;
    private String sensorRefreshedTimestamp;

    private static final String TAG = "ConnectionDataUpdate";

    /**
     * Every status field starts as UNKNOWN until it is set or parsed.
     */
    public enum ConnectionStatus {
        UNKNOWN,
        NOT_APPLICABLE,
        DISCONNECTED,
        CONNECTED;
    }
}
