/*
 * Connection states passed to onConnectionStatus, which subscribes, renews or only logs.
 */
package com.sybetor.deviceservercommunication.aws;

public enum ConnectionStatus
{
  CONNECTED,
  NOT_CONNECTED,
  CONNECTION_LOST,
  CONNECTING,
  ERROR_CERTIFICATE,
  ERROR_SERVER,
  ERROR_CLIENT,
  ERROR_OTHER
}
