/*
 * Exposes a read-only item id that stays 0, since nothing here sets it.
 */
package com.sybetor.edlibrary.json;

public class JsonEDConfigEventItem {
    private long itemId;

    public long getItemId() {
        return itemId;
    }
}
