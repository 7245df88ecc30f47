package com.sybetor.deviceservercommunication.aws;

import android.content.Context;

import com.amazonaws.mobileconnectors.iot.AWSIotKeystoreHelper;
import com.fc.vts.util.HttpClient;
import com.fc.vts.util.HttpHeader;
import com.fc.vts.util.JSONObject;
import com.fc.vts.util.WrappedCall;
import com.sybetor.AppVariables;
import com.sybetor.deviceservercommunication.LogThread;
import com.sybetor.deviceservercommunication.aws.json.ConnectionCertificateResponse;
import com.sybetor.deviceservercommunication.aws.json.ConnectionInformationResponse;
import com.sybetor.json.JsonRegion;
import com.sybetor.logger.Log;
import com.sybetor.network.Utilities;
import com.sybetor.threads.WaitBoolean;
import com.sybetor.util.FileSystemUtilities;
import com.sybetor.util.LocalProperties;

import java.security.KeyStore;
import java.util.Objects;

import org.json.JSONException;

/**
 * <p>
 * <b>Details</b>
 * <p>
 * If the keystore or the key does not exist in local storage, or renewal is
 * explicitly requested, this information must be fetched from the
 * TIIP_THING_API.  Any existing key and certificate or endpoint information
 * persisted in Preferences is cleared and fresh information is retrieved.
 */

public class MqttCertificateManager
{
	private static final String TAG = MqttCertificateManager.class.getSimpleName();

	// Keys for keystore and related persistent information.
	private static final String KEYSTORE_ALIAS = "<stack>_<clientid>";
	private static final String KEYSTORE_PASSWORD = "PW_<clientid>";
	private static final String KEYSTORE_FILE_NAME = "iot_keystore_<clientid>";

	private static final String ENDPOINT_PREFERENCE_KEY = "endpoint_<stack>";
	private static final String CERTIFICATE_PREFERENCE_KEY = "certificate_<stack>";

	private static final String TIIP_THING_URL_FORMAT = "tiip-thing-api/v2/<clientid>";
	private static final long TIIP_THING_CONNECT_TIMEOUT = 10000;
	private static final long TIIP_THING_READ_TIMEOUT = 10000;

	private final String clientId;
	private final String stack;
	private final String tiipThingApiHost;
	private final String tiipThingApiUrl;
	private final String file;
	private final String password;
	private final String path;
	private final String alias;
	private final String endpointKey;
	private final String certificateKey;

	public static final String STACK_KEY = "<stack>";
	public static final String CLIENTID_KEY = "<clientid>";

	/**
	 * Placeholders in the templates are replaced with stack and clientId. For example, stack "s1"
	 * and client "c9" give the alias "s1_c9" and the file "iot_keystore_c9".
	 */
	private MqttCertificateManager(String stack, String clientId)
	{
		this.clientId = clientId;
		this.stack = stack;

		tiipThingApiHost = getTiipThingApiHost();
		tiipThingApiUrl = TIIP_THING_URL_FORMAT.replace(CLIENTID_KEY, clientId);
		alias = KEYSTORE_ALIAS.replace(STACK_KEY, stack).replace(CLIENTID_KEY, clientId);
		password = KEYSTORE_PASSWORD.replace(CLIENTID_KEY, clientId);
		path = FileSystemUtilities.getTrackitStorageDirectory().getAbsolutePath();
		file = KEYSTORE_FILE_NAME.replace(CLIENTID_KEY, clientId);
		endpointKey = ENDPOINT_PREFERENCE_KEY.replace(STACK_KEY, stack);
		certificateKey = CERTIFICATE_PREFERENCE_KEY.replace(STACK_KEY, stack);

		Log.i(TAG,
			"Create with <" +
				stack + "><" +
				clientId + "><" +
				tiipThingApiHost + "><" +
				tiipThingApiUrl + "><" +
				alias + "><" +
				path + "><" +
				file + "><" +
				endpointKey +
				">");
	}

	/**
	 * Gets the tiipThingApiHost. First checks if we have been explicitly told
	 * what the API host is, if not fallback to using the AppVariables.region,
	 * if that is not specified then finally return null.
	 */
	private String getTiipThingApiHost()
	{
		String result =
			LocalProperties.getProperty("tiipThingApiHost");

		// Check if the simpler route has worked otherwise go for the copmlicated one.
		if(result == null)
		{
			JsonRegion region = AppVariables.region;

			if(region != null)
			{
				result = region.getTiipHostName();
			}
		}

		return result;
	}

	/**
	 * Returns null if any NullPointerException occurs, including a missing certificate response or
	 * a missing network manager during renewal.
	 */
	private MqttConnectionInformation getConnectionInformation(Context context, MqttCertificateRenewalState renewal)
	{
		long endTimer = LogThread.iBegin(TAG, "GetConnectionInformation");
		try
		{
			Log.i(TAG, "getConnectionInformation renewal=" + renewal);

			renewCertificate(context,renewal);

			KeyStore keyStore =
				AWSIotKeystoreHelper.getIotKeystore(alias, path, file, password);

			String endpoint = MqttPreferencesManager.get(context, endpointKey);
			Log.i(TAG, "Get connection information for " + endpoint);

			return new MqttConnectionInformation(endpoint, keyStore);
		}
		catch(NullPointerException x)
		{
			Log.e(TAG, x.toString());
			return null;
		}
		finally
		{
			LogThread.iEnd(endTimer, TAG, "GetConnectionInformation");
		}
	}

	/**
	 * Keystore deletion errors are ignored so the preferences are still cleared.
	 */
	private void clearPersistentConnectionInformation(Context context)
	{
		Log.i(TAG, "Clear persistent connection information for <" + alias + ">");
		try
		{
			AWSIotKeystoreHelper.deleteKeystoreAlias(alias, path, file, password);
		} catch(Exception e) {/*Do nothing Ignore Exception */}

		MqttPreferencesManager.remove(context, endpointKey);
		MqttPreferencesManager.remove(context, certificateKey);
	}

	private ConnectionInformationResponse
		getConnectionInformationFromServer(final Context context)
		throws JSONException, NullPointerException
	{
		long endTimer = LogThread.iBegin(TAG, "GetConnectionInformationFromServer");
		try
		{
			// Lets the callback hand its result back to this thread; wait's result decides whether
			// the result is read.
			final Object [] answer = new Object[1];

			final WaitBoolean wait = new WaitBoolean();

			HttpClient.HttpCallback callback = new HttpClient.HttpCallback()
			{
				@Override
				public void onSuccess(JSONObject json)
				{
					answer[0] =
						ConnectionInformationResponse.fromJson(json.toString());

					Log.i(TAG, "Get connection information from server success");
					wait.release(true);
				}

				@Override
				public void onFailure(Throwable t)
				{
					Log.i(TAG, "Get connection information from server failure");
					Log.e(TAG, t.getMessage());

					answer[0] = null;
					wait.release(false);
				}
			};

			// Manually add in a device token header.
			HttpHeader header = Utilities.getDeviceTokenHeader(context, clientId);

			// If there is a NetworkManager query tiip-thing-api.

			HttpClient client =
				Objects.requireNonNull(Utilities.getNetworkManager(context)).getClientForInternet(tiipThingApiHost,
					TIIP_THING_CONNECT_TIMEOUT, TIIP_THING_READ_TIMEOUT);

			Log.i(TAG,
				"Get connection information from server with <" +
					tiipThingApiHost + "><" +
					tiipThingApiUrl +
					">");
			WrappedCall call = client.get(tiipThingApiUrl, callback, header);
			// Waits at most the connect timeout (10 s) in total, then cancels. A late callback
			// after this is discarded because the result is taken from wait.
			wait.tryWait(TIIP_THING_CONNECT_TIMEOUT);
			call.cancel();

			// A timeout or failure gives null, which getAndStoreCertificate turns into a
			// NullPointerException.
			ConnectionInformationResponse response =
				((wait.getResult())? (ConnectionInformationResponse)(answer[0]): null);

			return response;
		}
		finally
		{
			LogThread.iEnd(endTimer, TAG, "GetConnectionInformationFromServer");
		}
	}

	private boolean deleteConnectionInformationFromServer(final Context context)
		throws JSONException, NullPointerException
	{
		long endTimer = LogThread.iBegin(TAG, "DeleteConnectionInformationFromServer");
		try
		{
			final WaitBoolean wait = new WaitBoolean();

			// Note no JSON is returned on a successful delete call.
			HttpClient.ExpectEmptyCallback callback = new HttpClient.ExpectEmptyCallback()
			{
				@Override
				public void onBodyNotEmpty(String responseBody)
				{
					// A non-empty body still counts as a successful delete.
					Log.i(TAG, "Delete connection information from server success." +
						" " + responseBody);
					wait.release(true);
				}

				@Override
				public void onSuccess()
				{
					Log.i(TAG, "Delete connection information from server success.");
					wait.release(true);
				}

				@Override
				public void onFailure(Throwable t)
				{
					Log.e(TAG, "Delete connection information from server failure." +
						" " + ((t == null) ? "No exception" : t.getMessage()));
					wait.release(false);
				}
			};

			// Manually add in a device token header.
			HttpHeader header = Utilities.getDeviceTokenHeader(context, clientId);

			// If there is a NetworkManager query tiip-thing-api.

			HttpClient client =
				Objects.requireNonNull(Utilities.getNetworkManager(context)).getClientForInternet(tiipThingApiHost,
					TIIP_THING_CONNECT_TIMEOUT, TIIP_THING_READ_TIMEOUT);

			Log.i(TAG,
				"Delete connection information from server with <" +
					tiipThingApiHost + "><" +
					tiipThingApiUrl +
					">");
			WrappedCall call = client.delete(tiipThingApiUrl, callback, header);
			// The outcome of the delete is ignored by the caller, and renewal goes ahead either
			// way.
			wait.tryWait(TIIP_THING_READ_TIMEOUT);
			call.cancel();

			return wait.getResult();
		}
		finally
		{
			LogThread.iEnd(endTimer, TAG, "DeleteConnectionInformationFromServer");
		}
	}

	/**
	 * The keystore is written before the preferences. A failure part way can leave a key with no
	 * endpoint, which the next check does not detect because it only inspects the keystore.
	 */
	private void getAndStoreCertificate(Context context)
		throws JSONException
	{
		ConnectionInformationResponse response =
			Objects.requireNonNull(getConnectionInformationFromServer(context));

		ConnectionCertificateResponse theCertificate = response.getCertificate();

		// Store the certificate in the keystore using AWS' methods.
		AWSIotKeystoreHelper.saveCertificateAndPrivateKey(alias,
			Objects.requireNonNull(theCertificate.getCertificatePem()),
			Objects.requireNonNull(theCertificate.getKeyPair().getPrivateKey()), path, file, password);

		// Store the endpoint and certificate identity for renewal.
		MqttPreferencesManager.set(context, endpointKey, response.getEndpoint());
		MqttPreferencesManager.set(context, certificateKey, theCertificate.getCertificateId());
	}

	private void renewCertificate(Context context, MqttCertificateRenewalState renewal)
	{
		try	// Catch JSONException from getAndStoreCertificate
		{
			// If explicit renewal is not required check if the local information is good enough.
			if( (renewal == null) || (renewal == MqttCertificateRenewalState.NONE) )
			{
				// Check if the keystore can be used.
				boolean isKeystorePresent =
					AWSIotKeystoreHelper.isKeystorePresent(path, file);

				boolean isKeyPresent = isKeystorePresent &&
					AWSIotKeystoreHelper.keystoreContainsAlias(alias,path,file,password);

				// Only the keystore is checked, not the stored endpoint.
				if (isKeystorePresent && isKeyPresent)
				{
					Log.i(TAG, "Using local keystore for certificate " +
						MqttPreferencesManager.get(context, certificateKey));

					return;
				}
				else
				{
					clearPersistentConnectionInformation(context);	//These must be out of sync to have got here.
					getAndStoreCertificate(context);
				}
			}
			else // Need to explicitly renew the existing certificate one way or another.
			{
				// SERVER also deletes the certificate on the server first, then does the same
				// local renewal as LOCAL.
				if(renewal == MqttCertificateRenewalState.SERVER)
				{
					deleteConnectionInformationFromServer(context);
				}

				{
					clearPersistentConnectionInformation(context);
					getAndStoreCertificate(context);
				}
			}
		}
		catch(JSONException x)
		{ /* Any JSONException is ignored */ }
	}

	/**
	 * Returns the certificate information.
	 */
	public static MqttConnectionInformation getConnectionInformation(
		Context context,
		String stack,
		String clientId,
		MqttCertificateRenewalState renewal)
	{
		// A new manager is built on every call, so the host property and the region are read again
		// each time.
		MqttCertificateManager manager =
			new MqttCertificateManager(stack,clientId);

		return manager.getConnectionInformation(context,renewal);
	}
}
