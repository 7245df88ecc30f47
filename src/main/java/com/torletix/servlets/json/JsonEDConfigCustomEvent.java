package com.torletix.servlets.json;

import com.torletix.objects.EventDisplayType;
import com.google.common.collect.Lists;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Lombok's builder ignores the field initializers here, so a built event gets false, 0 and a null
 * displayType unless each is set. The no-argument constructor keeps the initializers, so
 * displayType is MODAL there. Two events built these different ways can compare unequal even when
 * no field was set.
 */
@Getter @EqualsAndHashCode @NoArgsConstructor @AllArgsConstructor
@Builder
public class JsonEDConfigCustomEvent {
    /*
     * This is an example with all the fields filled out.
     */
    public static final JsonEDConfigCustomEvent JSON_ED_CONFIG_CUSTOM_EVENT = JsonEDConfigCustomEvent.builder().eventId(12312431245L).eventName("eventName").maxOccurrence(234)
            .onStatusId("onStatusId").offStatusId("offStatusId").onMessage("onMessage").offMessage("offMessage").sendState("sendState")
            .isDriverPerformance(true).driverMessageType(34).onAudibleNoise(true).offAudibleNoise(true).onVisualDisplay(true).offVisualDisplay(true)
            .displayType(EventDisplayType.MODAL)
            .eventItems(Lists.newArrayList(JsonEDConfigEventItem.JSON_ED_CONFIG_EVENT_ITEM))
            .eventConditions(Lists.newArrayList(JsonEDConfigEventCondition.JSON_ED_CONFIG_EVENT_CONDITION))
            .build();
    /**
     * Event id of the event.
     */
    protected long eventId;
    /**
     * Optional event name.
     */
    protected String eventName;
    /**
     * Max times the event will be displayed.
     */
    protected int maxOccurrence;
    /**
     * statusId that will be sent when the event goes on or off.
     */
    protected String onStatusId;
    /**
     * Paired with onStatusId; sendState governs which of the four on/off values are sent.
     */
    protected String offStatusId;
    /**
     * Optional message that will be sent with the statusId when the event goes on or off.
     */
    protected String onMessage;
    /**
     * Paired with onMessage and sent together with offStatusId.
     */
    protected String offMessage;
    /**
     * Send state of the onStatus, onMessage, offStatus, offMessage.
     */
    protected String sendState;
    /**
     * True if event displayed is a driver performance event.
     */
    protected boolean isDriverPerformance = false;
    /**
     * If the event is a driver performance event then it can have a type. Defaults to 0.
     */
    protected int driverMessageType = 0;
    /**
     * true if audible noise is enabled while the event is on.
     */
    protected boolean onAudibleNoise = false;
    /**
     * true if audible noise is enabled while the event is off.
     */
    protected boolean offAudibleNoise;
    /**
     * true if visual display is enabled while the event is on.
     */
    protected boolean onVisualDisplay = false;
    /**
     * true if visual display is enabled while the event is off.
     */
    protected boolean offVisualDisplay;
    /**
     * true if alert bar display is enabled while the event is on.
     */
    @Getter(AccessLevel.NONE)
    protected boolean alertBarDisplay = false;
    /**
     * Display type used when the event is displayed.
     */
    protected EventDisplayType displayType = EventDisplayType.MODAL;
    /**
     * List of all display items to show in event display area for this event.
     */
    private List<JsonEDConfigEventItem> eventItems;

    /**
     * Equality also compares alertBarDisplay, even though that field has no getter.
     */
    private List<JsonEDConfigEventCondition> eventConditions;
}
