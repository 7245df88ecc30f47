// Stand-in for the Zello SDK's com.zello.sdk.Zello (the entry point through which an app drives the
// Zello push-to-talk app). The Zello SDK is not served by any registry. Like the SDK it talks to the
// Zello app by intents: it must be configured with the Zello app's package first, and showing the PTT
// buttons screen starts that app's activity (under Robolectric the started intent is recorded).
package com.zello.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Zello {
	/** Action of the Zello app's PTT buttons screen. */
	public static final String ACTION_PTT_BUTTONS = "com.zello.sdk.PTT_BUTTONS";

	private static final Zello INSTANCE = new Zello();

	private String packageName;
	private Context context;

	public static Zello getInstance() {
		return INSTANCE;
	}

	/** Binds the SDK to the Zello app with the given package. */
	public synchronized void configure(String packageName, Context context) {
		this.packageName = packageName;
		this.context = context;
	}

	public synchronized void unconfigure() {
		this.packageName = null;
		this.context = null;
	}

	/** Throws IllegalStateException when the SDK has not been configured. */
	public synchronized void showPttButtonsScreen(Activity activity) {
		if (packageName == null) {
			throw new IllegalStateException("Zello SDK is not configured");
		}
		Intent intent = new Intent(ACTION_PTT_BUTTONS);
		intent.setPackage(packageName);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}
}
