/*
 * Reads newline-separated JSON from a socket on a dedicated Timer thread and publishes each
 * complete object to the observer under "/spn/data". Lines build up in a buffer until their
 * unquoted '{' and '}' counts balance, and then the buffer is parsed as one object. The volatile
 * state field is shared between the reader thread and callers of stop(): every state other than
 * RUNNING ends the read loop. Leaving RUNNING fires the disconnect event and closes the socket.
 */
package com.fc.vts.util;

import com.fc.vts.flow.events.Event;
import com.fc.vts.flow.events.EventDispatcher;
import com.fc.vts.model.DigiDevice;
import com.fc.vts.util.observer.ObservableManager;
import com.sybetor.logger.Log;
import com.sybetor.util.ClockUtilities;
import com.sybetor.util.ThreadSleep;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

public class DataProcessor {

	private static final String TAG = DataProcessor.class.getSimpleName();
    private static final int DEFAULT_MAX_LINES = 8*1000;
    private static final String DATA_PROCESSOR_TIMER = "DataProcessorTimer";

	public enum DataProcessorState { RUNNING, TIMEOUT, IO_EXCEPTION, EXCEPTION, DONE, MAX_FAILURE }

	/**
	 * difference holds the running count of unquoted '{' minus '}' over the buffered lines, and
	 * lineCounter holds the lines since the last published object.
	 */
	private static class DataProcessorData {
		public final StringBuilder builder;
		public int difference;
		public int lineCounter;

		DataProcessorData() {
			this.builder = new StringBuilder();
			this.difference = 0;
			this.lineCounter = 0;
		}
	}

	private static class DataProcessorTask extends TimerTask {
		private static final String TAG = DataProcessorTask.class.getSimpleName();
		private static final int MAXIMUM_NULL_READ_COUNT = 10;
		private static final long READ_LINE_NULL_RETRY_INTERVAL = 1000L;
		private static final long SLEEP_TIME_INTERVAL = 100L;

		private final DataProcessor processor;
		private final DataProcessorData processorData;
		private final BufferedReader in;
		private final Event disconnectEvent;
		private final EventDispatcher dispatcher;
		private final Socket socket;
		private final int maxLines;
		private final DigiDevice digiDevice;
        private final ObservableManager<JSONObject> observer;

        DataProcessorTask(Socket socket, DataProcessorData processorData, ObservableManager<JSONObject> observer,
                          DataProcessor processor, EventDispatcher dispatcher, Event disconnectEvent, int maxLines,
                          DigiDevice digiDevice) {
			this.socket = socket;
			this.processorData = processorData;
			this.processor = processor;
            this.observer = observer;
			this.dispatcher = dispatcher;
			this.disconnectEvent = disconnectEvent;
			this.maxLines = maxLines;
			this.digiDevice = digiDevice;

			// If the stream cannot be opened, in stays null and the first run iteration sets DONE,
			// which still fires the disconnect event.
			BufferedReader tmpIn;
			try {
				tmpIn = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
			} catch (IOException e) {
				Log.e(TAG, "IO Error", e);
				try {
					socket.close();
				} catch (IOException localIo) {
					// do nothing
				}
				tmpIn = null;
			}
			this.in = tmpIn;
			Log.i(TAG, "Created.");
		}

        @Override
        public void run() {
            // Counts consecutive end-of-stream reads; any real line resets it.
            int nullCount = 0;
            while (processor.getState() == DataProcessorState.RUNNING) {
                if (in == null) {
                    processor.setState(DataProcessorState.DONE);
                    break;
                }
                try {
                    String line = in.readLine();

					// After the eleventh null in a row the task returns with MAX_FAILURE; each
					// earlier null waits up to one second before retrying.
					if (line == null) {
						nullCount++;
						if (nullCount > MAXIMUM_NULL_READ_COUNT) {
							Log.i(TAG, "Socket closed on remote end");
							processor.setState(DataProcessorState.MAX_FAILURE);
							return;
						}
						cancelableWaitSleep();
					} else {
						nullCount = 0;
						digiDevice.updateEventChannelForRecovery();
						processorData.builder.append(line);
						// A line like {"k":"a}b"} adds 1 and subtracts 1, because the brace inside
						// quotes is not counted.
						processorData.difference += count(line, '{');
						processorData.difference -= count(line, '}');
						StringBuilder sb = processorData.builder;
						processorData.lineCounter++;
						// Zero balance means the buffer holds a whole object: "{"a":1," followed
						// by "}" moves difference from 1 to 0.
						if (processorData.difference == 0) {
							int start = processorData.builder.indexOf("{");
							if (start > 0) {
								Log.i(TAG, "Removing data at [" + start + "]: " + processorData.builder);
							}
							// Text before the first '{' is dropped; with no '{' at all, Math.max
							// keeps start at 0 and nothing is deleted.
							sb.delete(0, Math.max(start, 0));
							if (start > 0) {
								Log.i(TAG, "Data after delete: " + processorData.builder);
							}
							JSONObject jsonObj = new JSONObject(sb.toString());
							sb.setLength(0);
                            observer.publish("/spn/data", jsonObj);
							processorData.lineCounter = 0;
						} else if (processorData.lineCounter > maxLines) {
							Log.w(TAG, "Read " + maxLines + " lines, but still no JSON.");
							processor.setState(DataProcessorState.DONE);
						}
					}
				} catch (JSONException e) {
					Log.i(TAG, "JSON Exception parsing" + processorData.builder);
					processor.setState(DataProcessorState.DONE);
					break;
				} catch (SocketTimeoutException ste) {
					processor.setState(DataProcessorState.TIMEOUT);
					Log.e(TAG, "Timeout", ste);
					break;
				} catch (IOException ioe) {
					processor.setState(DataProcessorState.IO_EXCEPTION);
					Log.e(TAG, "IO Exception", ioe);
					break;
				} catch (Exception e) {
					Log.e(TAG, "Unknown Exception in EventChannel", e);
					processor.setState(DataProcessorState.EXCEPTION);
					break;
				} finally {
					// Runs after each iteration, including the early return on MAX_FAILURE, so
					// every exit path fires the disconnect event and closes the socket; a DONE set
					// by stop() is seen here once the pending read returns.
					if (processor.getState() != DataProcessorState.RUNNING) {
						Log.i(TAG, "About to fire " + disconnectEvent);
						dispatcher.forceFireEvent(disconnectEvent);
						try {
							socket.close();
						} catch (IOException io) {
							// no action needed
						}
					}
				}
			}
		}

		/**
		 * Waits up to 1000 ms in 100 ms steps, but returns as soon as the state leaves RUNNING so
		 * that stop() is not held up.
		 */
		private void cancelableWaitSleep() {
			long now = ClockUtilities.currentTimeMillis();
			while (READ_LINE_NULL_RETRY_INTERVAL > (ClockUtilities.currentTimeMillis() - now) &&
					processor.getState() == DataProcessorState.RUNNING) {
				ThreadSleep.trySleep(SLEEP_TIME_INTERVAL);
			}
		}

	}

	/**
	 * Written both by the reader thread and by the thread calling stop(), hence volatile.
	 */
	private volatile DataProcessorState state;
	private final DataProcessorData processorData;

	private final Timer timer;

    /**
     * State is set to RUNNING before the task is scheduled with zero delay, so the loop condition
     * holds when the timer thread starts.
     */
    DataProcessor(Socket socket, ObservableManager<JSONObject> observer, EventDispatcher dispatcher, Event disconnectEvent, int maxLines, DigiDevice digiDevice) {
		this.timer = new Timer(DATA_PROCESSOR_TIMER);
		this.state = DataProcessorState.RUNNING;
		this.processorData = new DataProcessorData();
        this.timer.schedule(new DataProcessorTask(socket, processorData, observer, this, dispatcher,
				disconnectEvent, maxLines, digiDevice), 0);
	}

    public DataProcessor(Socket socket, ObservableManager<JSONObject> observer, EventDispatcher dispatcher, Event disconnectEvent, DigiDevice digiDevice) {
        this(socket, observer, dispatcher, disconnectEvent, DEFAULT_MAX_LINES, digiDevice);
	}

	/**
	 * Each double quote toggles the in-quote flag, and matches are counted only outside quotes.
	 */
	private static int count(CharSequence c, char s) {
		int total = 0;
		boolean inQ = false;
		for(int i = 0; i < c.length(); i++){
			char t = c.charAt(i);
			if(t == '"') { inQ=!inQ; }
			if(!inQ && t == s) { total++; }
		}
		return total;
	}
	
	public DataProcessorState getState() {
		return state;
	}

  private void setState(DataProcessorState s) {
    Log.i(TAG, "setState( " + s + " )");
    state = s;
  }

	/**
	 * Timer.cancel does not interrupt a task already running, so the loop ends through the DONE
	 * state on its next check.
	 */
	public void stop() {
		timer.cancel();
		setState(DataProcessorState.DONE);
	}

	@Override
	public String toString() {
		return super.toString() + ".state=" + getState();
	}
}
