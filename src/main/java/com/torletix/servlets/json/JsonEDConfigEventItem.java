/*
 * Wraps a single numeric item id, which can be built by hand or converted from an EDEventItemObj.
 */
package com.torletix.servlets.json;

import com.torletix.objects.EDEventItemObj;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@EqualsAndHashCode
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class JsonEDConfigEventItem {

    public static final JsonEDConfigEventItem JSON_ED_CONFIG_EVENT_ITEM = JsonEDConfigEventItem.builder()
            .itemId(234)
            .build();

    private long itemId;

    /**
     * Parses the object's id string into a long; a non-numeric or null id makes Long.parseLong
     * throw NumberFormatException.
     */
    public JsonEDConfigEventItem(EDEventItemObj edEventItemObj) {
        this.itemId = Long.parseLong(edEventItemObj.getEdEventItemId());
    }
}
