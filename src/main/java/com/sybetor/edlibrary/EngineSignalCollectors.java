/*
 * Keeps one shared list of engine signal collectors and uses it to add their item IDs and custom
 * events to ED configuration, and to register item and SPN pairs with ED. The static methods all
 * act on one private instance, so state persists between calls. start adds a single collector for
 * a fixed set of engine signals and starts every collector in the list. updateConfig and
 * registerWithED read whatever collectors are in the list at the time of the call. terminate shuts
 * collectors down and empties the list, so a later start begins with one fresh collector; calling
 * start twice without terminate leaves two.
 */
package com.sybetor.edlibrary;

import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.sybetor.EDInterface;
import com.sybetor.edlibrary.json.JsonEDConfig;
import com.sybetor.edlibrary.json.JsonEDConfigCustomEvent;
import com.sybetor.edlibrary.json.JsonEDConfigSPN;
import com.sybetor.enums.EDItemSpn;
import com.sybetor.logger.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EngineSignalCollectors
{
	private final List<EngineSignalCollector> collectors = new ArrayList<>();

	private static final long AUX_EVENT_ID_BOUNDARY = 0xffffffffL - 1000L;
	private static final long MAXIMUM_EVENT_ID = 0xffffffffL;

	/**
	 * One hour: 60 × 60 = 3600 seconds.
	 */
	private static final long ALL_DATA_COLLECTION_INTERVAL_SECONDS = (60L * 60L);
	/**
	 * 0xffffffff is 4294967295, the largest value that fits in an unsigned 32-bit field.
	 */
	private static final long ALL_DATA_EVENT_ID = MAXIMUM_EVENT_ID;

	/**
	 * Every item ID the collector built in start gathers; each is mapped to its SPN by combineSpns
	 * when it is registered or merged into a config.
	 */
	private static final Set<Integer> ALL_DATA_ENGINE_SIGNALS =
		ImmutableSet.of(EDItemSpn.ENGINE_SPEED.getItem(),
						EDItemSpn.ENGINE_HOURS.getItem(),
						EDItemSpn.ODOMETER.getItem(),
						EDItemSpn.ROAD_SPEED.getItem(),
						EDItemSpn.OIL_PRESSURE.getItem(),
						EDItemSpn.OIL_LEVEL.getItem(),
						EDItemSpn.BATTERY_VOLTAGE.getItem(),
						EDItemSpn.COOLANT_TEMPERATURE.getItem(),
						EDItemSpn.COOLANT_LEVEL.getItem(),
						EDItemSpn.FUEL_LEVEL_1.getItem(),
						EDItemSpn.FUEL_LEVEL_2.getItem(),
						EDItemSpn.IDLE_HOURS.getItem(),
						EDItemSpn.IDLE_FUEL_USAGE.getItem(),
						EDItemSpn.FUEL_USAGE.getItem(),
						EDItemSpn.PTO_HOURS.getItem(),
						EDItemSpn.VEHICLE_HOURS.getItem(),
						EDItemSpn.ACCELERATOR_PEDAL_POSITION.getItem(),
						EDItemSpn.BRAKE_PEDAL_POSITION.getItem(),
						EDItemSpn.CURRENT_GEAR.getItem(),
						EDItemSpn.TRANSMISSION_RANGE_ATTAINED.getItem(),
						EDItemSpn.INSTANTANEOUS_FUEL_RATE.getItem(),
						EDItemSpn.HIGH_RESOLUTION_ODOMETER.getItem(),
						EDItemSpn.TRANSMISSION_OIL_LEVEL.getItem(),
						EDItemSpn.TRANSMISSION_OIL_PRESSURE.getItem(),
						EDItemSpn.OIL_TEMPERATURE.getItem(),
						EDItemSpn.TRANSMISSION_OIL_TEMPERATURE.getItem(),
						EDItemSpn.ENGINERUNTIME.getItem(),
						EDItemSpn.VEHICLEIDENTIFICATIONNUMBER.getItem(),
						EDItemSpn.IGNITIONSWITCHSTATUS.getItem(),
						EDItemSpn.ACCEL_PEDAL_LOW_IDLE.getItem(),
						EDItemSpn.AMBIENT_AIR_TEMP.getItem(),
						EDItemSpn.BAROMETRIC_PRESSURE.getItem(),
						EDItemSpn.ENGINE_MANIFOLD_PRESSURE.getItem(),
						EDItemSpn.CRUISECONTROL_SET_SPEED.getItem(),
						EDItemSpn.CRUISE_CONTROL_STATUS.getItem(),
						EDItemSpn.ENGINE_DESIRED_OPERATING_SPEED.getItem(),
						EDItemSpn.TRIP_FUEL_USED.getItem(),
						EDItemSpn.ENGINE_HOURS_SINCE_REBUILD.getItem(),
						EDItemSpn.ENGINE_PERCENT_LOAD_AT_CURRENT_SPEED.getItem(),
						EDItemSpn.THROTTLE_POSITION.getItem(),
						EDItemSpn.HIRES_TRIP_DISTANCE.getItem(),
						EDItemSpn.INSTANTANEOUS_FUEL_ECONOMY.getItem(),
						EDItemSpn.PARKING_BRAKE.getItem(),
						EDItemSpn.POWER_TAKEOFF_STATUS.getItem(),
						EDItemSpn.TRANS_REQUESTED_GEAR.getItem(),
						EDItemSpn.SEAT_BELT.getItem(),
						EDItemSpn.TACHOGRAPH_VEHICLE_SPEED.getItem(),
						EDItemSpn.TRANS_TORQUE_CONVERTER_LOCKUP_ENGAGED.getItem(),
						EDItemSpn.TRANS_OUTPUT_SHAFT_SPEED.getItem(),
						EDItemSpn.TRIP_DISTANCE.getItem(),
						EDItemSpn.TRIP_ENGINE_HOURS.getItem());

	private static final String ITEM_SPN_SEPARATOR = "=";

	private static final String TAG = EngineSignalCollectors.class.getSimpleName();

	/**
	 * Created eagerly when the class loads, so every static entry point shares this one collector
	 * list.
	 */
	private static final EngineSignalCollectors _instance = new EngineSignalCollectors();

	private static EngineSignalCollectors getInstance()
	{
		return _instance;
	}

	private void add(EngineSignalCollector collector)
	{
		collectors.add(collector);
	}

	/**
	 * Mutates the config in place; getCustomEvents must return a modifiable list, because the
	 * collectors' events are appended to it.
	 */
	private void internalUpdateConfig(JsonEDConfig config)
	{
		config.getCustomEvents().addAll(getCollectorCustomEvents());
		config.setSpns(combineSpns(config.getSpns()));
	}

	/**
	 * Builds the result in a map keyed by ED item ID, so each item appears once, with any supplied
	 * SPN taking precedence over a collector default.
	 */
	private List<JsonEDConfigSPN> combineSpns(List<JsonEDConfigSPN> spns)
	{
		Map<String, JsonEDConfigSPN> allItems = new HashMap<String, JsonEDConfigSPN>();
		if (spns != null)
		{
			for (JsonEDConfigSPN spn : spns)
			{
				// If the input repeats an item ID, the later entry replaces the earlier one.
				allItems.put(spn.getEdItemId(), spn);
			}
		}

		// Now fill in any collector items that are not already there...
		Set<Integer> collectorItems = getCollectorItems();
		for (Integer itemId : collectorItems)
		{
			String id = itemId.toString();
			// Checking the key first keeps a config-supplied SPN code instead of overwriting it
			// with the enum default.
			if (!allItems.containsKey(id))
			{
				EDItemSpn spn = EDItemSpn.get(itemId);
				// Item IDs with no EDItemSpn mapping are skipped silently rather than registered
				// without an SPN.
				if (spn != null)
				{
					allItems.put(id, new JsonEDConfigSPN(id, Integer.toString(spn.getSpn())));
				}
			}
		}
		// Order comes from HashMap iteration, so callers must not depend on the sequence of the
		// returned list.
		return new ArrayList<JsonEDConfigSPN>(allItems.values());
	}

	private Set<Integer> getCollectorItems()
	{
		Set<Integer> collectorItems = new HashSet<>();
		for (EngineSignalCollector collector : collectors)
		{
			collectorItems.addAll(collector.getItemIds());
		}
		return collectorItems;
	}

	private List<JsonEDConfigCustomEvent> getCollectorCustomEvents()
	{
		List<JsonEDConfigCustomEvent> events = new ArrayList<>();
		for (EngineSignalCollector collector : collectors)
		{
			events.add(collector.getCustomEvent());
		}
		return events;
	}

	private void internalRegisterWithED(Context context)
	{
		ArrayList<String> itemSpnList = new ArrayList<>();
		// Passing null yields only collector items, each with its default SPN code.
		for (JsonEDConfigSPN spn : combineSpns(null))
		{
			// Each entry is encoded as "item=spn"; for example item 5 with SPN 190 becomes
			// "5=190".
			itemSpnList.add(spn.getEdItemId() + ITEM_SPN_SEPARATOR + spn.getSpnCode());
		}
		EDIntentSender.registerItems(context, itemSpnList);
	}

	private void internalTerminate()
	{
		for (EngineSignalCollector collector : collectors)
		{
			collector.shutdown();
		}
		// Clearing after shutdown stops a later start from restarting collectors that have already
		// been shut down.
		collectors.clear();
	}

	private void internalStartup()
	{
		for (EngineSignalCollector collector : collectors)
		{
			collector.startup();
		}
	}

	public static void start(EDInterface edInterface)
	{
		Log.i(TAG, "Start");
		// The collector is added before internalStartup, so it is started together with any
		// collectors already in the list.
		getInstance().add(new EngineSignalCollector(ALL_DATA_ENGINE_SIGNALS, ALL_DATA_EVENT_ID, ALL_DATA_COLLECTION_INTERVAL_SECONDS, edInterface));
		getInstance().internalStartup();
	}

	public static void terminate()
	{
		Log.i(TAG, "Terminate");
		getInstance().internalTerminate();
	}

	public static void updateConfig(JsonEDConfig config)
	{
		getInstance().internalUpdateConfig(config);
		Log.i(TAG, "Update ED config, SpnItem count=" + config.getSpns().size() +
			" CustomEvent count=" + config.getCustomEvents().size());
	}

	public static void registerWithED(Context context)
	{
		Log.i(TAG, "Register items with ED");
		getInstance().internalRegisterWithED(context);
	}
}
