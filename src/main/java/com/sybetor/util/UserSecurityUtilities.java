package com.sybetor.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.UserManager;
import android.provider.Settings;

import com.sybetor.logger.Log;

import java.util.Set;

public class UserSecurityUtilities
{
	private static final String TAG = UserSecurityUtilities.class.getSimpleName();

	private UserSecurityUtilities()
	{
	}

	//
	// The user can enable Wi-Fi if something handles the Wi-Fi settings panel intent
	//
	public static boolean canUserEnableWifi(Context context)
	{
		// The Wi-Fi settings panel action exists only from API 29. Whether something can handle it
		// decides the result.
		Intent intent = new Intent(Settings.Panel.ACTION_WIFI);
		return IntentUtilities.canHandleIntent(context, intent);
	}

	//
	// True when the user is not restricted from configuring Wi-Fi; false without a context
	//
	private static boolean isConfigWifiAllowed(Context context)
	{
		// A null context means false, so missing information is treated as not allowed.
		if (context != null)
		{
			UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
			return !userManager.hasUserRestriction(UserManager.DISALLOW_CONFIG_WIFI);
		}
		return false;
	}

	/**
	 * Logs each user restriction key with its value. It does nothing when the context or the
	 * restriction bundle is null.
	 */
	public static void logUserRestrictions(Context context)
	{
		if (context != null)
		{
			UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
			Bundle b = userManager.getUserRestrictions();

			if (b != null)
			{
				Set<String> keys = b.keySet();

				for (String key : keys)
				{
					Log.i(TAG, "Restriction " + key + "is " + b.get(key));
				}
			}
		}
	}
}
