/*
 * Turns a BluetoothDevice's class and bond state into readable labels. Each method reads one
 * integer from the device and switches on it. Known values get a fixed name, and any other value
 * gets "UNKNOWN(n)" with the raw number, so a new value never throws. Both class methods call
 * getBluetoothClass on the device.
 */
package com.sybetor.util;

import android.bluetooth.BluetoothDevice;

public class BluetoothHelper {

    /**
     * getMajorDeviceClass keeps only the major bits (mask 0x1F00), so each case is a multiple of
     * 256. Example: a class of 0x5A020C gives 0x0200 = 512, "PHONE".
     */
    public static String majorDeviceClassString(BluetoothDevice device) {
        String deviceClass;
        int mdc = device.getBluetoothClass().getMajorDeviceClass();

        switch (mdc) {
            case 0:
                deviceClass = "MISC";
                break;

            case 256:
                deviceClass = "COMPUTER";
                break;

            case 512:
                deviceClass = "PHONE";
                break;

            case 768:
                deviceClass = "NETWORKING";
                break;

            case 1024:
                deviceClass = "AUDIO_VIDEO";
                break;

            case 1280:
                deviceClass = "PERIPHERAL";
                break;

            case 1536:
                deviceClass = "IMAGING";
                break;

            case 1792:
                deviceClass = "WEARABLE";
                break;

            case 2048:
                deviceClass = "TOY";
                break;

            case 2304:
                deviceClass = "HEALTH";
                break;

            case 7936:
                deviceClass = "UNCATEGORIZED";
                break;

            // Example: 2560 matches no case and yields "UNKNOWN(2560)".
            default:
                deviceClass = "UNKNOWN(" + mdc + ")";
                break;
        }

        return deviceClass;
    }

    /**
     * getDeviceClass keeps major and minor bits together, so a value such as 268 = 256 + 12 lies
     * in the computer range and maps to COMPUTER_LAPTOP.
     */
    public static String deviceClassString(BluetoothDevice device) {
        String deviceClass;
        int mdc = device.getBluetoothClass().getDeviceClass();

        switch (mdc) {
            case 256:
                deviceClass = "COMPUTER_UNCATEGORIZED";
                break;

            case 260:
                deviceClass = "COMPUTER_DESKTOP";
                break;

            case 264:
                deviceClass = "COMPUTER_SERVER";
                break;

            case 268:
                deviceClass = "COMPUTER_LAPTOP";
                break;

            case 272:
                deviceClass = "COMPUTER_HANDHELD_PC_PDA";
                break;

            case 276:
                deviceClass = "COMPUTER_PALM_SIZE_PC_PDA";
                break;

            case 280:
                deviceClass = "COMPUTER_WEARABLE";
                break;

            case 512:
                deviceClass = "PHONE_UNCATEGORIZED";
                break;

            case 516:
                deviceClass = "PHONE_CELLULAR";
                break;

            case 520:
                deviceClass = "PHONE_CORDLESS";
                break;

            case 524:
                deviceClass = "PHONE_SMART";
                break;

            case 528:
                deviceClass = "PHONE_MODEM_OR_GATEWAY";
                break;

            case 532:
                deviceClass = "PHONE_ISDN";
                break;

            // Entries from 1024 up carry no group prefix, so 1024 gives the same "UNCATEGORIZED"
            // text that majorDeviceClassString uses for 7936.
            case 1024:
                deviceClass = "UNCATEGORIZED";
                break;

            case 1028:
                deviceClass = "WEARABLE_HEADSET";
                break;

            case 1032:
                deviceClass = "HANDSFREE";
                break;

            case 1040:
                deviceClass = "MICROPHONE";
                break;

            case 1044:
                deviceClass = "LOUDSPEAKER";
                break;

            case 1048:
                deviceClass = "HEADPHONES";
                break;

            case 1052:
                deviceClass = "PORTABLE_AUDIO";
                break;

            case 1056:
                deviceClass = "CAR_AUDIO";
                break;

            case 1060:
                deviceClass = "SET_TOP_BOX";
                break;

            case 1064:
                deviceClass = "HIFI_AUDIO";
                break;

            case 1068:
                deviceClass = "VCR";
                break;

            case 1072:
                deviceClass = "VIDEO_CAMERA";
                break;

            case 1076:
                deviceClass = "CAMCORDER";
                break;

            case 1080:
                deviceClass = "VIDEO_MONITOR";
                break;

            case 1084:
                deviceClass = "VIDEO_DISPLAY_AND_LOUDSPEAKER";
                break;

            case 1088:
                deviceClass = "VIDEO_CONFERENCING";
                break;

            case 1096:
                deviceClass = "VIDEO_GAMING_TOY";
                break;

            // Any code not listed, including codes between cases such as 1092 and every wearable,
            // peripheral or health code such as 1796, gives "UNKNOWN(n)".
            default:
                deviceClass = "UNKNOWN(" + mdc + ")";
                break;
        }

        return deviceClass;
    }

    /**
     * Maps the three BluetoothDevice bond constants to NONE, BONDING and BONDED.
     */
    public static String bondStateString(BluetoothDevice device) {
        String bondState;
        int bond = device.getBondState();

        switch (bond) {
            case BluetoothDevice.BOND_NONE:
                bondState = "NONE";
                break;

            case BluetoothDevice.BOND_BONDING:
                bondState = "BONDING";
                break;

            case BluetoothDevice.BOND_BONDED:
                bondState = "BONDED";
                break;

            default:
                // Example: a bond value of 5 is shown as "UNKNOWN(5)".
                bondState = "UNKNOWN(" + bond + ")";
                break;
        }

        return bondState;
    }


}
