/*
 * Names the separate persistent callback channels. Each constant is the key under which one
 * Cordova callback context is stored and sent to, and its name becomes that channel's log label.
 */
package com.sybetor.cordova;

public enum CallbackType {
    TALK_BROADCAST,
    TALK_CONNECTION_ERROR,
    ISE_MESSAGE,
    NETWORK,
    SCREEN_LOCK,
    MCNEILUS,
    PROBE,
    DRS,
    PTO,
    ED_EVENT_STATUS_CHANGE,
    DOT_DVIR,
    HOS_DVIR,
    MESSAGE_TO_UI,
    DIALOG_TO_UI,
    CLEAR_MESSAGE_BY_TYPE,
    UI_BRIDGE,
    DEVICES_LIST,
    DIGI_CONFIGURE,
    EDC,
    DIGI_CONNECT,
    BATTERY,
    DAY_NIGHT_MODE,
    BLUETOOTH_MICROPHONE,
    DOT_SOLUTION,
    DOT_SOLUTION_DVIR,
    DOT_SOLUTION_CLOUD_DVIR,
    DOT_SOLUTION_HOS_STATUS,
    DOT_SOLUTION_MALFUNCTION_INDICATOR,
    VLB_UPDATE
}
