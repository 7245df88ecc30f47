/*
 * Connects Java callers to a native library loaded under the name "commlib"; most operations are
 * native methods declared here, and a few Java wrappers adapt their inputs and results. The list
 * wrappers follow one pattern: call a native count method, fetch each item by index into a freshly
 * built holder object, then call a native finalize method. The route wrappers exchange
 * CommAPIStructs.Route protocol buffer messages as bytes through the private SendBinData and
 * SendBinDataEx methods, chosen by a command code. Public int constants name event ids, button
 * codes, licence results, NMEA sources and route flags. The holder classes are inner (non-static)
 * classes, so each instance is tied to an enclosing CommLib instance.
 */
package cz.talriria.bor3;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

public class CommLib {
	public static final int SHOW_MESSAGE_BTNS_OK    = 1;
	public static final int SHOW_MESSAGE_BTNS_YESNO = 3;
	
	public static final int BTN_OK 		 			= 2;
	public static final int BTN_YES	 	   			= 1;
	public static final int BTN_NO		   			= 2;
	
	/**
	 * MAXTIME_INFINITY has the same value, -1, that the route wrappers below pass as the timeout
	 * to SendBinData and SendBinDataEx.
	 */
	public static final int MAXTIME_DONT_WAIT 		= 0;
	public static final int MAXTIME_INFINITY  		= -1;
	
	public static final int EVENT_WAYPOINTS_OPT 		     = 0x0101;
	public static final int EVENT_APP_STARTED   		     = 0x0102;
	public static final int EVENT_CONNECTION_LOST 		     = 0x0103;
	public static final int EVENT_WAITING_FOR_GPS 		     = 0x0104;
	public static final int EVENT_ADDRESS_NOT_FOUND 	     = 0x0105;
	public static final int EVENT_EXTERN_ACTION       	     = 0x0106;	
	public static final int EVENT_ROUTEPLANNER_GPS_AS_START  = 0x0107;
	public static final int EVENT_ROUTEPLANNER_ADDED         = 0x0108;
	public static final int EVENT_ROUTEPLANNER_REMOVED       = 0x0109;
	public static final int EVENT_ROUTEPLANNER_CHANGED       = 0x010A;
	public static final int EVENT_ROUTEPLANNER_CLEARED       = 0x010B;
	public static final int EVENT_ROUTE_FINISHED             = 0x010C;
	public static final int EVENT_FROM_DYNAMIC_FORM          = 0x010D;
	public static final int EVENT_START_TERMINAL 			 = 0x010E;
	public static final int EVENT_WINDOW_STATE_CHANGED 		 = 0x0114;
	public static final int EVENT_POSITION_CHANGED 	    	 = 0x0113;
	public static final int EVENT_EXTERN_APPLICATION         = 0x0115;
	public static final int EVENT_APP_STARTING               = 0x0118;
	public static final int EVENT_ROUTE_PROGRESS             = 0x0116;
	public static final int EVENT_ROUTE_WAYPOINT_PASSED      = 0x0117;
	public static final int EVENT_EXIT						 = 0x0001;
	public static final int EVENT_ROUTE_USERCANCEL           = 0x0002;
	public static final int EVENT_ROUTE_COMPUTED             = 0x0004;
	
			
	public static final int EVENT_FLEET_MSG_READ 		     = 0x0207;
	public static final int EVENT_FLEET_ORDER_ACCEPT 	     = 0x0201;
	public static final int EVENT_FLEET_ORDER_START  	     = 0x0202;
	public static final int EVENT_FLEET_ORDER_REJECT 	     = 0x0203;
	public static final int EVENT_FLEET_ORDER_SUCCESS 	     = 0x0204;
	public static final int EVENT_FLEET_ORDER_FAIL   	     = 0x0205;
	public static final int EVENT_FLEET_ORDER_PAUSED 	     = 0x0206;
	public static final int EVENT_FLEET_MSG_FROM_BOR 	     = 0x0220;
	public static final int EVENT_FLEET_AETR_LIST 		     = 0x0249;
	public static final int EVENT_FLEET_AETR_CUSTOM 	     = 0x0250;
	public static final int EVENT_FLEET_AETR_END             = 0x0270;
	
	public static final int LICENCE_OK      	  			 = 0;
	public static final int LICENCE_SN_INVALID  	  		 = 1;
	public static final int LICENCE_ACTKEY_INVALID  	 	 = 2;
	public static final int LICENCE_TRIAL_OUTDATED      	 = 3;
	public static final int LICENCE_FILE_ERROR  	  		 = 4;
	public static final int LICENCE_UNKNOWN_PRODUCT    		 = 5;
	public static final int LICENCE_USER_ID_UNKNOWN    		 = 6;
	public static final int LICENCE_CRYPT_ERROR    			 = 7;
	public static final int LICENCE_ACTIVATION_DISABLED      = 8;
	public static final int LICENCE_ACTIVATION_CONNECTION_FAILED = 9;
	public static final int LICENCE_ACTIVATION_KEY_NOT_FOUND = 10;
	public static final int LICENCE_INSTCODE_INVALID		 = 11;

	public static final int LIC_TYPE_DEVICE_ID 				 = 0;
	public static final int LIC_TYPE_SDCARD_ID 				 = 1;
	
	public static final int NMEA_SOURCE_FILE  				 = 0;
	public static final int NMEA_SOURCE_GPS	 		 		 = 1;
	public static final int NMEA_SOURCE_API	 		 		 = 2;
	
	public static final int API_JNI_OK		 		 		 = 0;
	public static final int API_JNI_ERROR	 		 		 = 1;
	public static final int APP_MODE_DRIVER	 		 		 = 0;
	public static final int APP_MODE_PEDESTRIAN	 		 	 = 1;
	
	/**
	 * Apart from NpRouteDefault, which is zero, each route flag is a distinct single bit, so flags
	 * combine with bitwise OR; for example NpRouteFast | NpWaypointsOpt | NpLastGpsAsStart gives
	 * 0x0001 | 0x0100 | 0x0400 = 0x0501.
	 */
	public static final int NpRouteDefault	 		 		 = 0x0000;
	public static final int NpRouteFast	 		 		 	 = 0x0001;
	public static final int NpRouteShort	 		 		 = 0x0002;
	public static final int NpRouteNoCharges	 		 	 = 0x0004;
	public static final int NpRouteTollRoads	 		 	 = 0x0008;
	public static final int NpWaypointsOpt	 		 		 = 0x0100;
	public static final int NpFirstAsStart		 		 	 = 0x0200;
	public static final int NpLastGpsAsStart			 	 = 0x0400;
	
	
	
	/**
	 * Command codes for the private binary channel; the wrappers below pass them as pCommand, with
	 * serialized protocol buffer bytes as the payload or the reply.
	 */
	private static final int CMD_PB_GET_ROUTE_SETTINGS = 0x1303;
	private static final int CMD_PB_IMPORT_ROUTE       = 0x1302;
	private static final int CMD_PB_EXPORT_ROUTE       = 0x1301;
	private static final int CMD_PB_SET_ROUTE_SETTINGS = 0x1304;
	private static final int CMD_PB_GET_ROUTE_SHAPE = 0x1305;
	private static final int CMD_PB_GET_ROUTE = 0x1306;
	private static final int CMD_PB_GET_POSITION = 0x1307;
	private static final int CMD_PB_SHOW_POS_IN_MAP = 0x1308;
	private static final int CMD_PB_GET_MAPS_INFO = 0x1309;
	private static final int CMD_PB_GET_ROUTE_ELEMENTS = 0x130A; 
	private static final int CMD_PB_GET_ETA = 0x130B;
	
	
	static {  
		 // Runs once, when the class is initialised, and must succeed before any native method
		 // below can be bound; if the library cannot be found, loadLibrary throws
		 // UnsatisfiedLinkError and class initialisation fails.
		 System.loadLibrary("commlib");
	}
	
	public native int registerCallbackEx(Object aListener, int handlerId);
	public native int unregisterCallbackEx(Object aListener, int handlerId);
	public native int unregisterCallbacksAll();
	public native int initialise(String apikeyKey, int userID, int expectedVersionCode, int expectedLicenseCode, int expectedAppID);
	public native int initialiseEx(String dataPath, int expectedVersionCode,  int pExpectedLicenseCode, int pExpectedAppId, int expectedUserCode, String pIncomingIntentMessage);
	public native int deinitialise();
	
	public native int SetConsoleText(String aText, int preferredTimeMs);
	public native int SetMode(int mode, int maxTimeoutMs);
	public native int getVersionLong();
	public native String getVersionString();
	public native int getWayPoints(long[] poX, long[] poY, Object[] poNames);
	
	public native int getWayPointsCount();
	public native int quitBeOnRoad(int signalVia);
	public native int PlaySoundFromFile(String fileName);

	public native int StartDynamicForm(String fileName, String param, int timeout);
	public native int ShowMessage(String aMessage, int aButtons, boolean aShowImmediately);
	public native int ActivateSerialNumber(String SerialNumber, int type);
	public native int SetMapIcon( int pMapIconIndex, int timeout);
	public native int getEta( long[]etaTime, long[]destX, long[]destY, long[]distance);
	public native int navigate(long[] x, long[] y, Object[] names, int flags, boolean services);
	
	public native int showCoordinatesOnMap(long x, long y, long zoom);
	
	
	public native int sendNmea(String NMEA);
	public native String GetAndroidPackageName();

	public native int GetActualGpsPosition(Object pOSit, int preferredTimeMs);
	public native int BringApplicationToBackground(Object taskListener, int delayMs);
	public native int BringApplicationToForeground(Object taskListener, int delayMs);
	public native int waitForGoodState();
	public native int CloseTopmostForm(int timeout);
	
	public native int enableLogging();

	public native int SetIniAttribute(String pAttrName, String pAttrValue, String pSection);
	public native int ExportRoute(String xmlDocument);
	public native int ImportRoute(String filePath);
	public native int setNmeaSource(int source);
	public native String GetActualNMEAPosition();
	
	
	public native int FleetConfirmMessage(int messageId);
	public native int fleetAddOrder(int orderType, long[] latitude, long[] longitude, Object[] orderName, Object[] address, Object[] orderText);
	public native int fleetSendMessage(String messageText, String messageTag);
	public native int fleetSendMessageEx(String messageText, String messageTag, int timeoutMs);	
	public native String GetIniAttribute(String pAttrName, String pSection);
	public native int FleetSetAetrState(int aetrState);
	public native int fleetSetOrderState(int orderId, int orderState);
	public native String fleetGetServerAddress();
	public native int GetFleetMessageTimer();
	public native boolean FleetIsOrderInProgress(long []orderId);
	public native String FleetGetStringParam(int typeParam);
	public native String fleetGetDriverID();
	
	public native int ScreenResolution(int []screenWidth, int []screenHeight, int preferredTimeMs);
	public native int FleetMarkAsRead(int messageId); 
	public native int FleetSetExtAppState(int state);
	private native int fleetSetAetrStatuses(int []id, Object []name);
	public native int FleetSetQuickMessages(String []quickMessageText);
	public native int FleetShowMessageIcon(boolean pShowIcon);
	public native int OpenAddressSearch(int timeoutMs);
	public native int SetStatus(String statusLabelText, boolean showStatusLabel, int timeoutMs);
	public native int StartNavigationEx(long[] destX,long[] destY, Object[] destName, int navigationFlags,  boolean editPlannerFilter, int maxTimeMs,  boolean beRealistic);
	public native int StartNavigationFromFile(String gpxFilePath,  int maxTimeMs);
	public native int OpenPoiSearch(int timeoutMs);
	public native int SwitchCommToTcp();
	public native int SwitchCommToBthSymbol(long bthMac, int baud, int databits, int parity);
    public native int StartBluetooth(BluetoothDevice dev);
	/**
	 * The Ex variant returns the reply as a byte array, which the Route readers parse; the plain
	 * variant returns only an int result.
	 */
	private native byte[] SendBinDataEx(int pCommand, byte[] pRawData, int pRawDataLen, int pTimeoutMs);
	private native int SendBinData(int pCommand, byte[] pRawData, int pRawDataLen, int pTimeoutMs);
	public native int FavAddPoint(long x, long y, String text1, String text2, String text3, String text4, String text5, String text6, String text7, int type);


	/**
	 * These natives are private, so outside code reaches the count, get-by-index and finalize
	 * sequence only through GetAddressList and SearchBluetoothDevices, which call them in the
	 * required order.
	 */
	private native int GetBluetoothDevicesCount();
	private native int GetBluetoothDevice(int pDevId, BluetoothDevice pDevice );
	private native int GetAddressListCount(int pFilterVal, String pStreet);
    private native int GetAddressListRoutePoint( int pIndex, RoutePoint pPoint);
	private native int GetAddressListApiWaypoint( int pIndex, ApiWaypoint pPoint);
    private native int GetAddressListFinalize();
    private native int FinalizeBluetoothDevices();

    /**
     * Being static, this needs no CommLib instance, but calling it still initialises the class and
     * therefore loads the native library.
     */
    public native static boolean isApplicationRunning();
	
	public interface BorListener {
		public void onBorEvent(int id, String dat);
	}
	
	/**
	 * Plain alias that forwards signalVia to quitBeOnRoad and returns its result unchanged.
	 */
	public int quitNavigation(int signalVia) {
		return quitBeOnRoad(signalVia);
	}
	
	/**
	 * Builds one ApiWaypoint per address match: the count call comes first, then every index from
	 * 0 to count-1 is read, and the finalize call follows the loop.
	 */
	public List<ApiWaypoint> GetAddressList(int pFilterVal, String pStreet) {
		
		List<ApiWaypoint> waypoints;
		
		// The ArrayList constructor throws IllegalArgumentException for a negative capacity, so a
		// negative count would end the method here, before finalize is called; a count of zero
		// returns an empty list after finalize.
		int count = GetAddressListCount(pFilterVal, pStreet);
    	waypoints = new ArrayList<ApiWaypoint>(count);
    	
    	for(int i = 0; i < count; ++i) {
    		// A new RoutePoint starts at the COORDS_INVALID sentinel, so if the native call leaves
    		// it untouched, IsValid reports false; the int results of both per-index calls are
    		// ignored.
    		RoutePoint rp = new RoutePoint();
    		GetAddressListRoutePoint(i, rp);
    		ApiWaypoint wp = new ApiWaypoint();
    		// The point is attached before GetAddressListApiWaypoint runs, so the waypoint already
    		// holds it when the native side fills in the rest of the waypoint for the same index.
    		wp.SetRoutePoint(rp);
    		GetAddressListApiWaypoint(i, wp);
        	waypoints.add(wp);
    	}
        
        // Called exactly once, after all indexed reads, to close the sequence that the count call
        // opened.
        GetAddressListFinalize();
        
        return waypoints;
	}
	
	
	/**
	 * Asks the native side for the current route with CMD_PB_GET_ROUTE, no payload and timeout -1,
	 * then parses the returned bytes; an empty reply parses to a default Route with no fields set,
	 * and malformed bytes throw InvalidProtocolBufferException.
	 */
	public CommAPIStructs.Route GetRoute() throws InvalidProtocolBufferException {
		return CommAPIStructs.Route.parseFrom(SendBinDataEx(CMD_PB_GET_ROUTE, null, 0, -1));
	}
	
	/**
	 * Overloads the native ExportRoute(String); this one takes no argument and returns the route
	 * the native side produces for CMD_PB_EXPORT_ROUTE as a parsed message.
	 */
	public CommAPIStructs.Route ExportRoute() throws InvalidProtocolBufferException {
		return CommAPIStructs.Route.parseFrom(SendBinDataEx(CMD_PB_EXPORT_ROUTE, null, 0, -1));
	}
	
	/**
	 * Serializes the message and sends the whole buffer with CMD_PB_IMPORT_ROUTE; the native int
	 * result is returned as is, and unlike the native ImportRoute(String) the route is passed as
	 * bytes rather than as a file path.
	 */
	public int ImportRoute(CommAPIStructs.Route route) {
		byte[] buffer = route.toByteArray();
		return SendBinData(CMD_PB_IMPORT_ROUTE, buffer, buffer.length, -1);
	}
	
	
	/**
	 * Same count, read-by-index and finalize sequence as GetAddressList, with each device starting
	 * as address 0 and an empty name before the native call fills it; per-device results are
	 * ignored.
	 */
	public List<BluetoothDevice> SearchBluetoothDevices() {
		
		List<BluetoothDevice> devices;
		
		int count = GetBluetoothDevicesCount();
    	devices = new ArrayList<BluetoothDevice>(count);
    	
    	for(int i = 0; i < count; ++i) {
    		BluetoothDevice btd = new BluetoothDevice();
    		GetBluetoothDevice(i, btd);
        	devices.add(btd);
    	}
        
        FinalizeBluetoothDevices();
        
        return devices;
	}

	/**
	 * Plain mutable holder for one GPS reading; every field starts at 0 and is changed only
	 * through its setter.
	 */
	public class SGpsData {
		private int satelites = 0;
		private int speed = 0;
		private int altitude = 0;
		private int course = 0;
		private int longitude = 0 ;
		private int latitude = 0;
		private int time = 0;
		private int fix = 0;
		
		public int getSatelites() {
			return satelites;
		}
		
		public int getSpeed() {
			return speed;
		}

		public int getAltitude() {
			return altitude;
		}

		public int getCourse() {
			return course;
		}

		public int getLongitude() {
			return longitude;
		}

		public int getLatitude() {
			return latitude;
		}

		public int getTime() {
			return time;
		}

		public int getFix() {
			return fix;
		}
		
		public void setSpeed(int speed) {
			this.speed = speed;
		}
		
		public void setAltitude(int altitude) {
			this.altitude = altitude;
		}
		
		public void setCourse(int course) {
			this.course = course;
		}
		
		public void setLongitude(int longitude) {
			this.longitude = longitude;
		}
		
		public void setLatitude(int latitude) {
			this.latitude = latitude;
		}
			
		public void setTime(int time) {
			this.time = time;
		}
		
		public void setSatelites(int satelites) {
			this.satelites = satelites;
		}
		
		public void setFix(int fix) {
			this.fix = fix;
		}
		
	}
	
	public class RoutePoint {
		/**
		 * Sentinel that marks a coordinate as unset; it is a compile-time constant, which a
		 * non-static inner class is allowed to declare.
		 */
		private static final int COORDS_INVALID = 20000000;
		private int longitude;
		private int latitude;

		/**
		 * The no-argument form produces a point for which IsValid returns false until both
		 * coordinates have been set.
		 */
		public RoutePoint() {
			this.longitude = COORDS_INVALID;
			this.latitude = COORDS_INVALID;
		}
		
		public RoutePoint(int longitude, int latitude) {
			this.longitude = longitude;
			this.latitude = latitude;
		}

		public int GetLongitude() {
			return longitude;
		}

		public int GetLatitude() {
			return latitude;
		}
		
		public void SetLongitude(int longitude) {
			this.longitude = longitude;
		}
		
		public void SetLatitude(int latitude) {
			this.latitude = latitude;
		}
		
		public void SetData(int longitude, int latitude) {
			this.longitude = longitude;
			this.latitude = latitude;
		}
		
		/**
		 * Both coordinates must differ from the sentinel: (20000000, 5) is invalid, while
		 * (14000000, 50000000) is valid, since only the exact value 20000000 counts as unset.
		 */
		public boolean IsValid() {
			return longitude != COORDS_INVALID && latitude != COORDS_INVALID;
		}
	}
	
	/**
	 * Address search result that pairs a RoutePoint with flags and an address string; point and
	 * address stay null and flags stays 0 until set.
	 */
	public class ApiWaypoint {
		private RoutePoint point;
		private int flags;
		private String address;

		public RoutePoint GetRoutePoint() {
			return point;
		}
		
		public int GetFlags() {
			return flags;
		}

		public String GetAddress() {
			return address;
		}
		
		public void SetRoutePoint(RoutePoint point) {
			this.point = point;
		}
		
		public void SetFlags(int flags) {
			this.flags = flags;
		}
		
		public void SetAddress(String address) {
			this.address = address;
		}
		
		/**
		 * This overload changes only flags and address and keeps the current point, which
		 * GetAddressList relies on after attaching the point first.
		 */
		public void SetData(int flags, String address) {
			this.flags = flags;
			this.address = address;
		}
		
		public void SetData(RoutePoint point, int flags, String address) {
			this.point = point;
			this.flags = flags;
			this.address = address;
		}
	}

	public class BluetoothDevice {
		private long address;
		private String name;

		/**
		 * Defaults to address 0 and an empty, non-null name, so GetName never returns null unless
		 * null is set explicitly.
		 */
		public BluetoothDevice() {
			this(0, "");
		}
		
		public BluetoothDevice(long address, String name) {
			this.address = address;
			this.name = name;
		}
		
		public long GetAddress() {
			return address;
		}

		public String GetName() {
			return name;
		}
		
		public void SetAddress(long address) {
			this.address = address;
		}
		
		public void SetName(String name) {
			this.name = name;
		}
		
		public void SetData(long address, String name) {
			this.address = address;
			this.name = name;
		}
	}

	public class FleetAetrState {
		private int id;
		private String name;
		
		/**
		 * Leaves id at 0 and name null until the setters are called.
		 */
		public FleetAetrState() {
		}
		
		public FleetAetrState(int id, String name) {
			this.id = id;
			this.name = name;
		}
		
		public int GetId() {
			return id;
		}
		
		public String GetName() {
			return name;
		}

		public void SetId(int id) {
			this.id = id;
		}
		
		public void SetName(String name) {
			this.name = name;
		}
	}


	/**
	 * Flattens the list into two parallel arrays in iteration order, so ids[i] and names[i] always
	 * describe the same state; a null list throws NullPointerException at size(), and an empty
	 * list sends two empty arrays.
	 */
	public int FleetSetAetrStatuses(List<FleetAetrState> aetrStates) {
		int []ids = new int[aetrStates.size()];
		String []names = new String[aetrStates.size()];
		int i = 0;
		for(FleetAetrState stat : aetrStates) {
			ids[i] = stat.GetId();
			names[i] = stat.GetName();
			++i;
		}
		// The String array is passed where Object[] is expected, which Java array covariance
		// allows without copying.
		return fleetSetAetrStatuses(ids, names);
	
	}
}
