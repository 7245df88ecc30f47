/*
 * Holds one item's state and fills it from a Gson JsonObject one member at a time, choosing the
 * Java type of dataValue from the numeric dataType. Setters let callers change each field
 * afterwards. setDataType keeps itemType in step with dataType, while setItemType changes only
 * itemType.
 */
package com.torletix.servlets.json;

import com.torletix.objects.ItemStateObj;
import com.google.gson.JsonObject;

/**
 * Class that holds all parameters of an item.
 */
public class JsonEDItemState {
    /**
     * Each field keeps its initial value when the matching JSON member is missing or cannot be
     * read.
     */
    private Long itemId = null;
    private Byte dataType = 0;
    private ItemStateObj.ItemDataType itemType;
    private Object dataValue;
    private int count = 0;
    private Double valueRead = null;

    public JsonEDItemState() {
    }

    /**
     * Every member is decoded in its own try block, so one malformed member leaves only that field
     * at its default and the rest still load.
     */
    public JsonEDItemState(JsonObject jsonObject) {
        // Read Double
        try {
            valueRead = jsonObject.get("valueRead") == null ? null : jsonObject.get("valueRead").getAsDouble();
        } catch (ClassCastException e) {
        } catch (NumberFormatException e) {
        } catch (UnsupportedOperationException e) {
        }
        // Decode Data Type
        try {
            dataType = jsonObject.get("dataType") == null ? 0 : jsonObject.get("dataType").getAsByte();
        } catch (ClassCastException e) {
        } catch (NumberFormatException e) {
        } catch (UnsupportedOperationException e) {
        }

        // Decode Data Value
        try {
            // Runs after dataType is decoded because the parse chosen below depends on it; the
            // value is first read as a string whatever its JSON type, and itemType stays null when
            // dataValue is absent.
            String temp = jsonObject.get("dataValue") == null ? null : jsonObject.get("dataValue").getAsString();
            if (temp != null) {
                // itemType is set before parsing, so if the parse fails it stays set while
                // dataValue stays null; for example, dataValue "12.5" with an INT_TYPE code throws
                // NumberFormatException in Integer.parseInt.
                itemType = ItemStateObj.ItemDataType.getItemDataType(dataType);
                switch (itemType) {
                    case INT_TYPE:
                        dataValue = Integer.parseInt(temp);
                        break;
                    case LONG_TYPE:
                        dataValue = Long.parseLong(temp);
                        break;
                    case SHORT_TYPE:
                        dataValue = Short.parseShort(temp);
                        break;
                    case DOUBLE_TYPE:
                        dataValue = Double.parseDouble(temp);
                        break;
                    case BOOLEAN_TYPE:
                        // Boolean.parseBoolean never throws, and any text other than a
                        // case-insensitive true yields false.
                        dataValue = Boolean.parseBoolean(temp);
                        break;
                    case BYTE_TYPE:
                        dataValue = Byte.parseByte(temp);
                        break;
                    default:
                        // Types without a numeric or boolean parse keep the raw string.
                        dataValue = temp;
                        break;
                }
            }
        } catch (ClassCastException e) {
        } catch (NumberFormatException e) {
        } catch (UnsupportedOperationException e) {
        }

        // Decode Item Id
        try {
            itemId = jsonObject.get("itemId") == null ? null : jsonObject.get("itemId").getAsLong();
        } catch (ClassCastException e) {
        } catch (NumberFormatException e) {
        } catch (UnsupportedOperationException e) {
        }
        // Decode Count
        try {
            count = jsonObject.get("count") == null ? 0 : jsonObject.get("count").getAsInt();
        } catch (ClassCastException e) {
        } catch (NumberFormatException e) {
        } catch (UnsupportedOperationException e) {
        }
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Byte getDataType() {
        return dataType;
    }

    public void setDataType(Byte dataType) {
        // Codes below 0, or at or above itemDataTypeCount, are replaced by 0 before both dataType
        // and itemType are stored.
        if (dataType < 0 || dataType >= ItemStateObj.ItemDataType.itemDataTypeCount) dataType = 0;
        this.dataType = dataType;
        itemType = ItemStateObj.ItemDataType.getItemDataType(dataType);
    }

    public ItemStateObj.ItemDataType getItemType() {
        return itemType;
    }

    public void setItemType(ItemStateObj.ItemDataType itemType) {
        this.itemType = itemType;
    }

    public Object getDataValue() {
        return dataValue;
    }

    public void setDataValue(Object dataValue) {
        this.dataValue = dataValue;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Double getValueRead() {
        return valueRead;
    }

    public void setValueRead(Double valueRead) {
        this.valueRead = valueRead;
    }
}
