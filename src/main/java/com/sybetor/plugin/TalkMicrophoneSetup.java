/*
 * Cordova plugin that hands the web layer's Bluetooth microphone actions to the shared
 * BluetoothMicrophone instance. It passes along the callback context, and the activity where
 * needed, so that object sends the reply. Each recognised action returns true at once, and results
 * arrive later through the callback.
 */
package com.sybetor.plugin;

import com.sybetor.logger.Log;
import com.sybetor.util.BluetoothMicrophone;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class TalkMicrophoneSetup extends CordovaPlugin {

	private final static String TAG = TalkMicrophoneSetup.class.getSimpleName();
	
	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		Log.e(TAG, "TalkMicrophoneSetup , action : " + action);
		if ("findBluetoothDevices".equals(action)) {
			BluetoothMicrophone.getInstance().findDevices(callbackContext, cordova.getActivity());
			return true;
		} 
		else if ("pairBluetoothDevice".equals(action)) {
			// args.getString(0) throws JSONException out of execute when the address argument is
			// missing; the same applies to the OTP key below.
			String devicAddress = args.getString(0);
			BluetoothMicrophone.getInstance().pairDevice(callbackContext, cordova.getActivity(), devicAddress);
			return true;
		} 
		else if ("connectMicrophone".equals(action)) {
			String devicAddress = args.getString(0);
			String otpKey = args.getString(1);
			BluetoothMicrophone.getInstance().connectMicrophone(callbackContext, cordova.getActivity(), devicAddress, otpKey);
			return true;
		} else if ("cancelConnectMicrophone".equals(action)) {
			BluetoothMicrophone.getInstance().cancelConnectMicrophone(callbackContext);
			return true;
		} else if ("enableBluetooth".equals(action)){
			BluetoothMicrophone.getInstance().enableBluetooth(callbackContext, cordova.getActivity());
			return true;
		}
		// Returning false makes Cordova report an invalid action to the JavaScript caller.
		return false;
	}
	
}
