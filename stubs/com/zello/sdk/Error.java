// Stand-in for the Zello SDK's com.zello.sdk.Error (the last error the Zello app reported). The
// Zello SDK is not served by any registry; TrackIt only keeps and passes it on.
package com.zello.sdk;

public class Error {
	private final int code;
	private final String message;

	public Error(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() { return code; }
	public String getMessage() { return message; }

	@Override
	public String toString() { return "Error(" + code + ", " + message + ")"; }
}
