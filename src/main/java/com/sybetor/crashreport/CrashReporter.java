/*
 * Runs at app start to email a crash report that TopExceptionHandler left behind.
 * sendEmailIfWasCrashed reads the whole crash file, uses its first line as the subject and the
 * full text as the body, then passes both to a mail sender that reports completion through a
 * main-looper Handler. The file is deleted only when that Handler gets a success message, so a
 * failed send leaves it in place to be tried again on the next start.
 */
package com.sybetor.crashreport;

import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.sybetor.email.GMailSender;
import com.sybetor.logger.Log;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class CrashReporter {
    private final static String TAG = "CrashReporter";

	/**
	 * Check if there are any crash stack files.  If there are
	 * send an email with the stack file as text in the email.
	 * 
	 * @param contextWrapper The context of the application.
	 */
	public static void sendEmailIfWasCrashed(final ContextWrapper contextWrapper)
	{
        BufferedReader rdr = null;

		// Body text; each line read is given a "\n" again because readLine strips line endings.
		StringBuilder crashFile = new StringBuilder();
		// This default is kept only when the file has no lines; otherwise it is replaced by the
		// first line, which TopExceptionHandler writes as the subject text.
		String subject = "Crash Report";

		try
		{
            rdr = new BufferedReader(new InputStreamReader(contextWrapper.openFileInput(TopExceptionHandler.crashedFileName)));

            String nextLine;
			boolean firstLine = true;
			while((nextLine = rdr.readLine()) != null)
			{
				if (firstLine)
				{
					subject = nextLine;
					firstLine = false;
				}
				
				crashFile.append(nextLine).append("\n");				
			}
        } catch (FileNotFoundException ignore) {
            // No file means there is no unsent crash, so the method returns before anything is
            // sent.
            Log.i(TAG, "No crash continuing");
            return;
        } catch (IOException fnfe) {
            Log.e(TAG, "caught:", fnfe);
		} finally {
            if (rdr != null)
            {
                try { rdr.close(); } catch (Exception ignore) {}
            }
        }

        // An empty file, or a read error before the first line, leaves this empty, so nothing is
        // sent and the file is kept.
        if (crashFile.length() > 0)
        {
            Log.i(TAG, "found a crash report file");
            final StringBuilder finalCrashFile = new StringBuilder(crashFile);
            crashFile.append("\n");

			// this handler is told when email sending is complete
			Handler mHandler = new Handler(Looper.getMainLooper()){
				@Override
				public void handleMessage(Message msg) {
					// A what of 1 is the only success value; any other value keeps the file for
					// the next start.
					if ( msg.what!=1 ) {
						Log.i( TAG, "Unfortunately email sending failed, it will be sent again next time the app starts." );
					} else {
                        Log.i( TAG, "Unfortunately TrackIt has stopped working. A report is being sent to TrackIt." );                    

						// email sent, we can delete the stack file
						contextWrapper.deleteFile( TopExceptionHandler.crashedFileName );                               

						Toast toast = Toast.makeText(contextWrapper, "Unfortunately TrackIt has stopped working. A report is being sent to TrackIt.", Toast.LENGTH_LONG);
						toast.show();
					}
				}
			};

            try	{
                // A failure thrown here is only logged, and the file stays for the next start.
                GMailSender sender = new GMailSender(mHandler);
                sender.sendMail(subject, finalCrashFile.toString(), "noreply@crashreports.example", GMailSender.getUser());
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
	}

}
