/*
 * Returns a result to whatever started this activity, then finishes at once. If it is the root of
 * its task, it launches the main TrackIt activity in a new task and reports that the app was not
 * started. Otherwise it reads the data URI, checks the scheme token and the action token, and for
 * a foreground request brings the app forward and returns RESULT_OK.
 */
package com.sybetor.thirdparty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sybetor.TrackItActivity;
import com.sybetor.logger.Log;
import com.sybetor.service.ObserveService;

import java.util.StringTokenizer;

/**
 * This is a minimal passthrough activity whose main function is to start the TrackIt application (if not started yet).
 *
 */
public class CommandMessageActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int resultCode = Activity.RESULT_CANCELED;
		String error = null;

		Intent intent = new Intent();

		String commandMessage = null;

		boolean isTaskRoot = this.isTaskRoot();

		if(isTaskRoot){
			// app has not started, start it
			Intent trackitIntent = new Intent(getApplicationContext(), TrackItActivity.class);
			trackitIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(trackitIntent);
			resultCode = Activity.RESULT_CANCELED;
			error = "TrackIt app was not started";
		} else {

			commandMessage = getIntent().getDataString();

			try{
				StringTokenizer st = new StringTokenizer(commandMessage,"/");

				if(st.hasMoreTokens()){
					// protocol part, expected to be fccp:
					String result = st.nextToken();

					// get action
					String action = st.nextToken();

					if(result.equalsIgnoreCase("fccp:")){

						if(action.equalsIgnoreCase("foreground")){
							Log.i("CommandMessageActivity", "Starting TrackIt from foreground request from Command");
							ObserveService.bringToForegroundIfNeeded(getApplication());
							resultCode = Activity.RESULT_OK;
							error = "success";
						} else {
							error = "Command in Uri not found";
						}

					} else {
						error = "Invalid protocol in Uri";
					}

				} else {
					error = "Invalid Uri";
				}


			}catch(Exception e){
				// A null data string, or a URI with only one token, throws here and leaves the
				// result as RESULT_CANCELED.
				error = e.getMessage();
			}
		}

		Log.i("CommandMessageActivity", "Got commandMessage=" + commandMessage +
				", resultCode=" + resultCode + ", error=" + error);

		// Holds "success" on the OK path, otherwise the error text.
		intent.putExtra("result",error);
		setResult(resultCode, intent);

		finish();
	}

}
