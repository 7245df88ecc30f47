package com.sybetor.revisednetwork;

/**
 * Used to determine various connection types TrackIt software supports.
 */
public enum WifiConnectionType {
    /**
     * None means there is no Wi-Fi connection of any kind.
     */
    None,
    Infrastructure,
    WifiDirect,
    Hotspot,
    Internet
}
