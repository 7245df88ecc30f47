/*
 * Reads drum calibration and washout settings from a parameter XML document into getters that
 * DrumParameters.setDrumParams consumes. parse lets the base class read first, then checks whether
 * the command is the drum-parameter type and passes that flag, with a fallback value, to every
 * reader. Scalar values go through base class helpers, while the slump/turns table and washout
 * events are walked directly in the DOM, using the element children of the first matching list
 * element. Fallbacks are 0.0 for numbers, false for the slump flag and null for the washout
 * temperature settings.
 */
package com.sybetor.drs;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import lombok.Getter;

class DrumParams extends BaseParams {
    private final static String TAG = DrumParams.class.getSimpleName();
    /**
     * Fallback for every numeric drum value; a zero turns-to-empty or equal priming values leave
     * DrumParameters' derived per-turn volumes with no value.
     */
    public static final double XML_DEFAULT_DOUBLE = 0.0d;
    /**
     * VolumeLoaded is read as a bare number and is always tagged as cubic meters.
     */
    public static final MeasuredVolumeUnit VOLUME_LOADED_XML_UNIT = MeasuredVolumeUnit.CUBIC_METER;

    /**
     * The list readers below return empty lists unless the command equals this type; the scalar
     * readers get the same flag.
     */
    private static final ParamType EXPECTED_PARAM_TYPE = ParamType.SET_DRUM_PARAM;

    private final static String USE_SLUMP_TURNS_XML_TAG = "UseSlumpTurns";
    private final static String SLUMP_TURNS_LIST_XML_TAG = "SlumpTurns";
    private final static String SLUMP_TURNS_SLUMP_INCHES_XML_TAG = "SlumpMm";
    private final static String SLUMP_TURNS_SLUMP_TURNS_XML_TAG = "Turns";
    private final static String VOLUME_LOADED_XML_TAG = "VolumeLoaded";
    private final static String PRIMING_FULL_XML_TAG = "PrimingFull";
    private final static String PRIMING_EMPTY_XML_TAG = "PrimingEmpty";
    private final static String UNLOADING_TURN_FULL_XML_TAG = "UnloadingTurnFull";
    private final static String UNLOADED_THRESHOLD_PERCENTAGE_XML_TAG = "UnloadedThresholdPercentage";
    private final static String WASHOUT_EVENTS_LIST_XML_TAG = "WashoutEvents";
    /**
     * Shares its tag name with the slump table's turns; both lookups are passed their own child
     * element rather than the whole document.
     */
    private final static String WASHOUT_EVENT_TURNS_XML_TAG = "Turns";
    private final static String WASHOUT_EVENT_MIN_SPEED_XML_TAG = "MinSpeed";
    private final static String WASHOUT_EVENT_MAX_SPEED_XML_TAG = "MaxSpeed";
    private final static String WASHOUT_EVENT_ROTATION_XML_TAG = "Rotation";
    private final static String WASHOUT_TEMP_CHANGE_MINUTES_XML_TAG = "WashoutTempChangeMinutes";
    private final static String WASHOUT_TEMP_CHANGE_DEGREES_CELSIUS_XML_TAG = "WashoutTempChangeDegrees";

    @Getter
    private boolean useSlumpTurns;

    @Getter
    private List<SlumpTurns> slumpTurnsList;

    @Getter
    private MeasuredVolume volumeWhenFull;

    @Getter
    private double primingTurnsWhenFull;

    @Getter
    private double primingTurnsWhenEmpty;

    @Getter
    private double turnsToEmptyWhenFull;

    @Getter
    private double unloadedThresholdPercentage;
    
    @Getter
    private Integer washoutTempChangeInMinutes;

    @Getter
    private Double washoutTempChangeDegreesInCelcius;

    @Getter
    private List<DrumWashEvent> washEvents;

    public DrumParams(Document xmlDocument) {
        super(xmlDocument);
    }

    @Override
    protected void parse() {
        super.parse();

        // False for any other command, in which case the slump table and washout events come back
        // as empty lists.
        boolean commandIsExpectedType = (getCommand() == EXPECTED_PARAM_TYPE);

        volumeWhenFull = new MeasuredVolume(
                getVolumeLoadedDouble(commandIsExpectedType),
                VOLUME_LOADED_XML_UNIT);
        primingTurnsWhenFull = getPrimingFullDouble(commandIsExpectedType);
        primingTurnsWhenEmpty = getPrimingEmptyDouble(commandIsExpectedType);
        turnsToEmptyWhenFull = getUnloadingTurnFullDouble(commandIsExpectedType);
        useSlumpTurns = getUseSlumpTurns(commandIsExpectedType);
        slumpTurnsList = getSlumpTurnsList(commandIsExpectedType);
        unloadedThresholdPercentage = getUnloadedThresholdPercentageDouble(commandIsExpectedType);
        washoutTempChangeInMinutes = getWashoutTempChangeInMinutes(commandIsExpectedType);
        washoutTempChangeDegreesInCelcius = getWashoutTempChangeDegreesInCelsius(commandIsExpectedType);

        washEvents = getdrumWashEvents(commandIsExpectedType);
    }

    private double getVolumeLoadedDouble(boolean isExpectedParamType) {
        return getDouble(isExpectedParamType, VOLUME_LOADED_XML_TAG, XML_DEFAULT_DOUBLE);
    }

    private double getPrimingFullDouble(boolean isExpectedParamType) {
        return getDouble(isExpectedParamType, PRIMING_FULL_XML_TAG, XML_DEFAULT_DOUBLE);
    }

    private double getUnloadingTurnFullDouble(boolean isExpectedParamType) {
        return getDouble(isExpectedParamType, UNLOADING_TURN_FULL_XML_TAG, XML_DEFAULT_DOUBLE);
    }

    private boolean getUseSlumpTurns(boolean isExpectedParamType) {
        return getBoolean(isExpectedParamType, USE_SLUMP_TURNS_XML_TAG, false);
    }

    /**
     * Only the first SlumpTurns element in document order is used. Each of its element children
     * becomes one pair, while text and comment nodes are skipped and children missing either
     * number are dropped. XML order is kept here, and DrumParameters sorts the pairs later.
     */
    private List<SlumpTurns> getSlumpTurnsList(boolean isExpectedParamType) {
        List<SlumpTurns> result = new ArrayList<SlumpTurns>();
        if ((isExpectedParamType) && (null != document)) {
            NodeList nodeList = document.getElementsByTagName(SLUMP_TURNS_LIST_XML_TAG);
            if (nodeList.getLength() > 0) {
                nodeList = nodeList.item(0).getChildNodes();
                for (int i = 0; i < nodeList.getLength(); i++){
                    if ((nodeList.item(i)) instanceof Element) {
                        SlumpTurns slumpTurns = getSlumpTurns((Element) nodeList.item(i));
                        if (null != slumpTurns) {
                            result.add(slumpTurns);
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Builds a pair only when both lookups return non-null values; otherwise it returns null so
     * the caller skips the entry.
     */
    private SlumpTurns getSlumpTurns(Element element) {
        SlumpTurns retVal = null;

        Double slumpDouble = XmlParser.getNullableDoubleFromFirstMatch(element, SLUMP_TURNS_SLUMP_INCHES_XML_TAG, null);
        Double slumpTurnsDouble = XmlParser.getNullableDoubleFromFirstMatch(element, SLUMP_TURNS_SLUMP_TURNS_XML_TAG, null);

        if ((null != slumpDouble) && (null != slumpTurnsDouble)) {
            retVal = new SlumpTurns(slumpDouble, slumpTurnsDouble);
        }

        return retVal;
    }

    private double getPrimingEmptyDouble(boolean isExpectedParamType) {
        return getDouble(isExpectedParamType, PRIMING_EMPTY_XML_TAG, XML_DEFAULT_DOUBLE);
    }

    private double getUnloadedThresholdPercentageDouble(boolean isExpectedParamType) {
        return getDouble(isExpectedParamType, UNLOADED_THRESHOLD_PERCENTAGE_XML_TAG, XML_DEFAULT_DOUBLE);
    }

    /**
     * Passes null rather than 0 as the fallback, unlike the primitive drum values, and the same
     * holds for the minutes below.
     */
    private Double getWashoutTempChangeDegreesInCelsius(boolean isExpectedParamType) {
        return getNullableDouble(isExpectedParamType, WASHOUT_TEMP_CHANGE_DEGREES_CELSIUS_XML_TAG, null);
    }
    
    private Integer getWashoutTempChangeInMinutes(boolean isExpectedParamType) {
        return getNullableInteger(isExpectedParamType, WASHOUT_TEMP_CHANGE_MINUTES_XML_TAG, null);
    }

    /**
     * Walks the element children of the first WashoutEvents element, as the slump table reader
     * does. Each such child yields an event, since getdrumWashEvent returns null only when the
     * flag or document is missing, which this method has already checked.
     */
    @SuppressWarnings("Convert2streamapi")
    private List<DrumWashEvent> getdrumWashEvents(boolean isExpectedParamType) {
        List<DrumWashEvent> result = new ArrayList<>();
        if ((isExpectedParamType) && (null != document)) {
            NodeList nodeList = document.getElementsByTagName(WASHOUT_EVENTS_LIST_XML_TAG);
            if (nodeList.getLength() > 0) {
                nodeList = nodeList.item(0).getChildNodes();
                for (int i = 0; i < nodeList.getLength(); i++){
                    if ((nodeList.item(i)) instanceof Element) {
                        DrumWashEvent drumWashEvent = getdrumWashEvent(isExpectedParamType, (Element) nodeList.item(i));
                        if (null != drumWashEvent) {
                            result.add(drumWashEvent);
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * The name of CHARGING is the fallback passed to the rotation lookup. The text must match a
     * DrumRotation constant exactly, case included, or valueOf throws IllegalArgumentException out
     * of parse. Turns and speeds may stay null, and drumTypeId is left unset.
     */
    private DrumWashEvent getdrumWashEvent(boolean isExpectedParamType, Element element) {
        DrumWashEvent retVal = null;
        if ((isExpectedParamType) && (null != document)) {
            String rotation = XmlParser.getNullableStringFromFirstMatch(
                    element, WASHOUT_EVENT_ROTATION_XML_TAG, DrumWashEvent.DrumRotation.CHARGING.name());

            Double turns = XmlParser.getNullableDoubleFromFirstMatch(
                    element, WASHOUT_EVENT_TURNS_XML_TAG, null);
            Double minSpeed = XmlParser.getNullableDoubleFromFirstMatch(
                    element, WASHOUT_EVENT_MIN_SPEED_XML_TAG, null);
            Double maxSpeed = XmlParser.getNullableDoubleFromFirstMatch(
                    element, WASHOUT_EVENT_MAX_SPEED_XML_TAG, null);

            retVal = DrumWashEvent.builder()
                    .rotation(DrumWashEvent.DrumRotation.valueOf(rotation))
                    .turns(turns)
                    .minSpeed(minSpeed)
                    .maxSpeed(maxSpeed)
                    .build();
        }

        return retVal;
    }
}
