/*
 * Carries the wanted Wi-Fi state and its category to SimpleCancelableWifiEnabledWait, which reads
 * only isEnable. The category and the enable flag are fixed at construction, while userDenied
 * starts false and can be changed later through its setter.
 */
package com.sybetor.revisednetwork;

public class WifiEnableRequest {
  private final static String TAG = WifiEnableRequest.class.getSimpleName();

  final WifiEnableClassification wifiEnableClassification;
  final boolean enable;
  boolean userDenied;

  public WifiEnableClassification getWifiEnableClassification() {
    return wifiEnableClassification;
  }

  public boolean isEnable() {
    return enable;
  }

  public boolean isUserDenied() {
    return userDenied;
  }

  public void setUserDenied(boolean userDenied) {
    this.userDenied = userDenied;
  }

  public WifiEnableRequest(WifiEnableClassification wifiEnableClassification, boolean enable) {
    this.wifiEnableClassification = wifiEnableClassification;
    this.enable = enable;
    this.userDenied = false;
  }

  @Override
  public String toString() {
    return "Classification: " + wifiEnableClassification + " Enable: " + enable + " Denied: " + userDenied;
  }
}
