package com.sybetor.json;

import com.sybetor.pojo.StatusChange;

import java.util.List;

import lombok.Data;

/**
 * Reply on the inter-device link: whether the packet or handshake was accepted, the replying
 * side's version, status changes made on the tablet and the tablet's network state. The boxed
 * noInternet stays null when the tablet did not report it.
 */
@Data
public class JsonInterDevRet {
    private boolean result;
    private String version;
    private List<StatusChange> statusChanges;
    /**
     * Test for null before unboxing; unboxing an unreported value throws NullPointerException.
     */
    private Boolean noInternet;
}
