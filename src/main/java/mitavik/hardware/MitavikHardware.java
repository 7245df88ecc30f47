/*
 * Controls board-level I/O: digital input and output pins, analog channels, input debounce times,
 * a signature mode flag, the power-down hold time, the power-up source and the keyboard backlight.
 * Most reads run cat on a sysfs or module-parameter file and parse the first output line as an
 * int, with -1 as the failure result. Writes open the file directly, only when it exists, and
 * print exceptions instead of throwing them. Callers share the one lazily created instance from
 * getInstance, which is the class's only state.
 */
package mitavik.hardware;

import android.os.PowerManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class MitavikHardware {
	public static final String TAG = "MitavikHardware";
	/**
	 * getVersion returns this number so callers can check which API level of this class they have.
	 */
	private static final int CURRENT_MH_API_VERSION = 16;

	// mitavik-specific settings
	public static final String SHUTDOWN_DEVICE = "shutdown";
	public static final String IGNITION_TIMEOUT = "ignition_timeout";
	public static final String KEYGUARD_SCREEN_OFF_TIMEOUT = "keyguard_screen_off_timeout";
	public static final String CALAMP_DEVICE = "calamp_device";
	public static final String ENABLE_CALAMP = "enable_calamp";
	public static final String ENABLE_IGNITION = "enable_ignition";
	public static final String IGNITION_ON_TIMEOUT = "ignition_on_timeout";
	public static final String IGNITION_OFF_POWER_DOWN_TIMEOUT = "ignition_off_power_down_timeout";
	public static final String SUSPEND_KEYPAD_ENABLE = "suspend_keypad_enable";
	public static final String SHUTDOWN_KEYPAD_ENABLE = "shutdown_keypad_enable";

	/**
	 * These values overlap with other constant groups (TYPE_CRADLE and TYPE_ANALOG_INPUT2 are both
	 * 2), so a value only has meaning within its own group.
	 */
	public static final int TYPE_IGNITION = 0;
	public static final int TYPE_CRADLE = 2;
	public static final int TYPE_PWR_CABLE_CON = 3;
	@SuppressWarnings("unused")
	public static final int TYPE_SENSOR_AUTOMOTIVE = 14;
	@SuppressWarnings("unused")
	public static final int AUTOMOTIVE_IN_SENSOR_ID = 14;
	@SuppressWarnings("unused")
	public static final int RTC_POWER_UP = 4;
	/**
	 * Analog channel numbers start at 1 and match the 1 to 4 that getAnalogInput accepts.
	 */
	public static final int TYPE_ANALOG_INPUT1 = 1;
	public static final int TYPE_ANALOG_INPUT2 = 2;
	public static final int TYPE_ANALOG_INPUT3 = 3;
	public static final int TYPE_ANALOG_INPUT4 = 4;

	/**
	 * Input indices start at 0 and run to 10, the range getInputState accepts. TYPE_INPUT1 reads
	 * the file in0_input.
	 */
	public static final int TYPE_INPUT1 = 0;
	public static final int TYPE_INPUT2 = 1;
	public static final int TYPE_INPUT3 = 2;
	public static final int TYPE_INPUT4 = 3;
	public static final int TYPE_INPUT5 = 4;
	public static final int TYPE_INPUT6 = 5;
	public static final int TYPE_INPUT7 = 6;
	public static final int TYPE_INPUT8 = 7;
	public static final int TYPE_INPUT9 = 8;
	public static final int TYPE_INPUT10 = 9;
	public static final int TYPE_INPUT11 = 10;

	/**
	 * Output indices 0 to 6 are the range getOutState and SetOutputState accept. TYPE_OUTPUT1 uses
	 * the file out0_output.
	 */
	public static final int TYPE_OUTPUT1 = 0;
	public static final int TYPE_OUTPUT2 = 1;
	public static final int TYPE_OUTPUT3 = 2;
	public static final int TYPE_OUTPUT4 = 3;
	public static final int TYPE_OUTPUT5 = 4;
	public static final int TYPE_OUTPUT6 = 5;
	public static final int TYPE_OUTPUT7 = 6;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static MitavikHardware getInstance() {
		if (_instance == null)
			_instance = new MitavikHardware();

		return _instance;
	}

	/**
	 * Returns the signature file's content parsed as an int, or -1 when the cat process can't be
	 * started.
	 */
	public int getSignatureMode() {
		int ret = -1;
		Process p = null;
		try {
			p = Runtime.getRuntime().exec(
					"cat /sys/devices/platform/omap2_mcspi.1/spi1.0/signature");
		} catch (IOException ex) {
			ex.printStackTrace();
			return ret;
		}
		try {
			ret = Integer.parseInt(new BufferedReader(new InputStreamReader(
					p.getInputStream()), 56).readLine());
		} catch (IOException ex) {
			ex.printStackTrace();
		}

		return ret;
	}

	/**
	 * Writes "1\n" for true or "0\n" for false. Nothing is written when the file is absent.
	 */
	public void setSignatureMode(boolean val) {
		File f;
		String filename = "/sys/devices/platform/omap2_mcspi.1/spi1.0/signature";
		f = new File(filename);
		if (f.exists()) {
			try {
				FileOutputStream f1 = new FileOutputStream(filename);
				byte[] buf = { (byte) (((val == true) ? '1' : '0')), '\n' };
				f1.write(buf);
				f1.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Accepts indices 0 to 9 only, one fewer than the pin range, so TYPE_INPUT11 (index 10) has no
	 * debounce access here.
	 */
	public int getInputDebouncetime(int index) {
		if ((index < 0) || (9 < index))
			return -1;

		String _command;
		int ret = -1;
		Process p = null;
		BufferedReader f;

		_command = "cat sys/devices/virtual/input/input1/in" + index
				+ "_debounce_time";
		try {
			p = Runtime.getRuntime().exec(_command);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		try {
			f = new BufferedReader(new InputStreamReader(p.getInputStream()),
					_command.length());

			String text = f.readLine();
			// A line containing "NO" gives -1. Any other non-numeric text is caught by the general
			// catch below, which also leaves -1.
			if (text.contains("NO")) {
				ret = -1;
			} else {
				ret = Integer.parseInt(text);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e2) {
			e2.printStackTrace();
		}

		return ret;
	}

	/**
	 * Returns true only when the file exists and the write and close both complete. For example, a
	 * value of 10 is written as "10\n".
	 */
	public boolean setInputDebouncetime(int index, int value) {
		if ((index < 0) || (9 < index))
			return false;

		File f;
		String filename = "sys/devices/virtual/input/input1/in" + index
				+ "_debounce_time";
		f = new File(filename);
		if (f.exists()) {
			try {
				FileOutputStream f1 = new FileOutputStream(filename);

				String data = value + "\n";
				byte[] buf = data.getBytes();
				f1.write(buf);
				f1.close();
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Capitalised alias that gives the same result as getInputState.
	 */
	public int GetInputState(int InputNumber) {
		return getInputState(InputNumber);
	}

	public int getInputState(int InputNumber) {
		return getPinState(InputNumber, true);
	}

	public int getOutState(int OutputNumber) {
		return getPinState(OutputNumber, false);
	}

	/**
	 * Shared by getInputState and getOutState; the flag picks the file family and the allowed
	 * range.
	 */
	private int getPinState(int PinNumber, boolean isInput) {
		String _command;
		int ret = -1;

		// For example, input pin 3 reads in3_input and output pin 3 reads out3_output. Indices
		// outside the range return -1 before any process starts.
		if (isInput) {
			if ((PinNumber < 0) || (10 < PinNumber))
				return -1;
			_command = "cat sys/devices/virtual/input/input1/in" + PinNumber
					+ "_input";
		} else {
			if ((PinNumber < 0) || (6 < PinNumber))
				return -1;
			_command = "cat sys/devices/virtual/input/input1/out" + PinNumber
					+ "_output";
		}

		Process p = null;
		BufferedReader f;

		try {
			p = Runtime.getRuntime().exec(_command);
		} catch (IOException ex) {
			ex.printStackTrace();
			return ret;
		}
		try {
			f = new BufferedReader(new InputStreamReader(p.getInputStream()),
					_command.length());

			String text = f.readLine();
			// Every reading is logged at error level, including values that parse normally.
			Log.e(TAG, "getPinState(" + PinNumber + "): got - " + text);
			if (text.contains("NO")) {
				return -1;
			} else {
				ret = Integer.parseInt(text);
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		} finally {
			// The cat process is destroyed after its single line has been read.
			if (p != null)
				p.destroy();
		}

		try {
			p = Runtime.getRuntime().exec(
					"cat /sys/module/device/parameters/product");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		try {
			f = new BufferedReader(new InputStreamReader(p.getInputStream()),
					_command.length());

			// the product check does not affect the returned state
			String text = f.readLine();
			text.contains("A-317");
		} catch (IOException ex) {
			ex.printStackTrace();
		} finally {
			if (p != null)
				p.destroy();
		}

		return ret;
	}

	public int GetAnalogInput() {
		return getAnalogInput(1);
	}

	/**
	 * Channel 1 reads the adcin0 file on one bus. Channels 2 to 4 map to in0 to in2 on another;
	 * for example, channel 3 reads in1_input. Any other channel returns -1.
	 */
	public int getAnalogInput(int Channels) {
		String _command;
		int ret = -1;

		switch (Channels) {
		case 1:
			_command = "cat /sys/devices/platform/omap/omap_i2c.1/i2c-1/1-004a/twl4030_madc/adcin0_analog_in_mv";
			break;
		case 2:
		case 3:
		case 4:
			_command = "cat /sys/devices/platform/omap/omap_i2c.3/i2c-3/3-0049/in"
					+ (Channels - 2) + "_input";
			break;
		default:
			return -1;
		}

		Process p = null;
		try {
			p = Runtime.getRuntime().exec(_command);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		try {
			// Any failure to read or parse, including output that isn't a number, is caught and
			// leaves ret at -1.
			ret = Integer.parseInt(new BufferedReader(new InputStreamReader(
					p.getInputStream()), _command.length()).readLine());
		} catch (IOException e1) {
			e1.printStackTrace();
		} catch (Exception e2) {
			e2.printStackTrace();
		}

		return ret;
	}

	/**
	 * Writes one ASCII digit with no newline; for example, state 1 becomes byte 49, the character
	 * '1'.
	 */
	public void SetOutputState(int OutputNumber, int state) {

		if (!(((state == 0) || (state == 1)))) {
			Log.e(TAG, "SetOutputState Bad value:" + state);
			return;
		}

		String file;
		FileOutputStream f;
		File f1;

		// An output number out of range is ignored silently, unlike a bad state, which is logged.
		if ((OutputNumber < 0) || (6 < OutputNumber)) {
			return;
		}

		file = "sys/devices/virtual/input/input1/out" + OutputNumber + "_output";
		byte[] buf = new byte[1];
		buf[0] = (byte) (state + '0');

		f1 = new File(file);

		if (f1.exists()) {

			try {
				f = new FileOutputStream(file);
				f.write(buf[0]);
				f.close();
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(TAG, "Failed to set automotive output file:" + file, e);
			}
		} else {
			Log.e(TAG, "File not found" + file);
		}

	}

	/**
	 * Values below 7 are ignored. Otherwise the decimal text is written; for example, 30 is
	 * written as "30".
	 */
	public void SetDelayedPowerDownTime(int timeval) {
		String filename;
		FileOutputStream f;

		filename = "/sys/module/twl_core/parameters/hold_down_time";
		File f1;
		String data;

		if (7 > timeval)
			return;
		data = String.valueOf(timeval);
		f1 = new File(filename);
		if (f1.exists()) {
			try {
				f = new FileOutputStream(filename);
				// data.length() equals the byte count here because the decimal text of an int is
				// plain ASCII.
				f.write(data.getBytes(), 0, data.length());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Reads back the hold time that SetDelayedPowerDownTime writes, or returns -1 if cat can't
	 * start.
	 */
	public int GetDelayedPowerDownTime() {
		int ret = -1;
		Process p = null;

		try {
			p = Runtime.getRuntime().exec(
					"cat /sys/module/twl_core/parameters/hold_down_time");
		} catch (IOException ex) {
			ex.printStackTrace();
			return ret;
		}

		try {
			ret = Integer.parseInt(new BufferedReader(new InputStreamReader(
					p.getInputStream()), 50).readLine());
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		return ret;
	}

	/**
	 * PowerManager.setKeyboardBacklight/getKeyboardBacklight exist only in the device vendor's
	 * framework, so they are called by reflection; where they are missing the set does nothing and
	 * the get returns -1, like the other reads here.
	 */
	public void setKeyboardBacklight(PowerManager manager, int mode) {
		// invoke wraps any exception thrown by the called method in InvocationTargetException,
		// which is a ReflectiveOperationException, so those exceptions are printed here too.
		try {
			PowerManager.class.getMethod("setKeyboardBacklight", int.class).invoke(manager, mode);
		} catch (ReflectiveOperationException ex) {
			ex.printStackTrace();
		}
	}

	public int getKeyboardBacklight(PowerManager manager) {
		try {
			// The method is looked up again on every call, and its Integer result is unboxed to
			// the int return value.
			return (Integer) PowerManager.class.getMethod("getKeyboardBacklight").invoke(manager);
		} catch (ReflectiveOperationException ex) {
			ex.printStackTrace();
			return -1;
		}
	}

	/**
	 * Reads the power-up source parameter. A line containing "NO" gives -1; otherwise the number
	 * is returned as read.
	 */
	public int getPowerUpIgnitionState() {
		int ret = -1;
		Process p = null;

		try {
			p = Runtime.getRuntime().exec(
					"cat /sys/module/device/parameters/powerupsrc");
		} catch (IOException ex) {
			ex.printStackTrace();
			return ret;
		}

		try {
			String text = new BufferedReader(new InputStreamReader(
					p.getInputStream()), 44).readLine();
			Log.e(TAG, "getPowerUpIgnitionState: got - " + text);
			if (text.contains("NO")) {
				ret = -1;
			} else {
				ret = Integer.parseInt(text);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return ret;
	}

	public int getVersion() {
		return CURRENT_MH_API_VERSION;
	}

	/**
	 * Holds parameter strings in key=value form; the microphone keys join two pairs with ';'. They
	 * are compile-time constants, so they can be read as MitavikHardware.AudioRouting.KEY_...
	 * without an instance.
	 */
	public final class AudioRouting {
		public static final String KEY_MDT_AUDIO_TO_INT_SPKR = "routing=2";
		public static final String KEY_MDT_AUDIO_TO_EXT_SPKR = "routing=16777216";
		public static final String KEY_MDT_AUDIO_FROM_INT_MIC = "input_source=1;routing=262144";
		public static final String KEY_MDT_AUDIO_FROM_EXT_MIC = "input_source=1;routing=524288";

		public static final String KEY_CRADLE_AUDIO_FROM_MDT = "routing=67108864";
		public static final String KEY_CRADLE_AUDIO_FROM_AUX = "routing=33554432";
	}

	/**
	 * Set by the first getInstance call and returned by every later one.
	 */
	private static MitavikHardware _instance;
}
