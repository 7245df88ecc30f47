package com.torletix.objects;

import com.torletix.servlets.json.JsonEDItemState;

/**
 * Holds one item reading; data_type picks which typed field is meaningful, and the other fields
 * keep their defaults.
 */
public class ItemStateObj {

	private String item_id = null;
	private byte data_type = 0;
	private ItemDataType item_type;
	private int count = 0;

	// value variables
	private boolean boolean_value = false;
	private byte byte_value = 0;
	private double double_value = 0;
	private short short_value = 0;
	private int int_value = 0;
	private long long_value = 0;
	private String string_value = null;

	private Double valueRead = null;

	/**
	 * Constructor for ItemStateObj
	 */
	public ItemStateObj(final String item_id, final byte data_type, final Object Value, final Double valueRead) {
		this.item_id = item_id;
		setDataType(data_type);

		setValue(Value);

		setValueRead(valueRead);
	}

	/**
	 * Constructor for ItemStateObj
	 */
	public ItemStateObj(final JsonEDItemState jsonEDItemState) {
		// The numeric item id becomes its decimal string, for example 42 becomes "42".
		this.item_id = Long.toString(jsonEDItemState.getItemId());

		setDataType(jsonEDItemState.getDataType());
		setValue(jsonEDItemState.getDataValue());

		setValueRead(jsonEDItemState.getValueRead());
	}

	/**
	 * Constructor for ItemStateObj
	 */
	public ItemStateObj(final String item_id, final byte data_type, final Object Value) {
		this.item_id = item_id;
		setDataType(data_type);
		setValue(Value);
	}

	/**
	 * FUNCTION:		getItemId
	 * DESCRIPTION:		Gets item_id.
	 * RETURNS:			String item_id
	 * PARAMETERS:		void
	 */
	public String getItemId() {
		return item_id;
	}

	/**
	 * FUNCTION:		setItemId
	 * DESCRIPTION:		Sets item_id.
	 * RETURNS:			void
	 * PARAMETERS:		1) item_id
	 */
	public void setItemId(final String item_id) {
		this.item_id = item_id;
	}

	/*
	 * FUNCTION:		getValueRead
	 * DESCRIPTION:		Gets value read.
	 * RETURNS:			Double value read
	 * PARAMETERS:		void
	 */
	public Double getValueRead() {
		return valueRead;
	}

	/*
	 * FUNCTION:		setValueRead
	 * DESCRIPTION:		Sets value read.
	 * RETURNS:			void
	 * PARAMETERS:		1) valueRead: value read
	 */
	public void setValueRead(final Double valueRead) {
		this.valueRead = valueRead;
	}

	/**
	 * FUNCTION:		getDataType
	 * DESCRIPTION:		Gets data_type.
	 * RETURNS:			byte data_type
	 * PARAMETERS:		void
	 */
	public byte getDataType() {
		return data_type;
	}

	/**
	 * FUNCTION:		setDataType
	 * DESCRIPTION:		Sets data_type.
	 * RETURNS:			void
	 * PARAMETERS:		1) data_type
	 */
	public void setDataType(byte data_type) {
		// Out-of-range codes fall back to 0, which is INVALID_TYPE, so item_type is never null
		// after this call; for example 8 or -1 becomes 0.
		if ((data_type < 0) || (data_type >= ItemDataType.itemDataTypeCount)) {
			data_type = 0;
		}

		this.data_type = data_type;

		// assign item for caller's convenience
		this.item_type = ItemDataType.getItemDataType(data_type);
	}

	/**
	 * FUNCTION:		getCount
	 * DESCRIPTION:		Gets count.
	 * RETURNS:			int count
	 * PARAMETERS:		void
	 */
	public int getCount() {
		return count;
	}

	/**
	 * FUNCTION:		setCount
	 * DESCRIPTION:		Sets count.
	 * RETURNS:			void
	 * PARAMETERS:		1) count
	 */
	public void setCount(final int count) {
		this.count = count;
	}

	/**
	 * FUNCTION:		getBooleanValue
	 * DESCRIPTION:		Gets boolean_value.
	 * RETURNS:			boolean boolean_value
	 * PARAMETERS:		void
	 */
	public boolean getBooleanValue() {
		return boolean_value;
	}

	/**
	 * FUNCTION:		setBooleanValue
	 * DESCRIPTION:		Sets boolean_value.
	 * RETURNS:			void
	 * PARAMETERS:		1) boolean_value
	 */
	public void setBooleanValue(final boolean boolean_value) {
		this.boolean_value = boolean_value;
	}

	/**
	 * FUNCTION:		getByteValue
	 * DESCRIPTION:		Gets byte_value.
	 * RETURNS:			byte byte_value
	 * PARAMETERS:		void
	 */
	public byte getByteValue() {
		return byte_value;
	}

	/**
	 * FUNCTION:		setByteValue
	 * DESCRIPTION:		Sets byte_value.
	 * RETURNS:			void
	 * PARAMETERS:		1) byte_value
	 */
	public void setByteValue(final byte byte_value) {
		this.byte_value = byte_value;
	}

	/**
	 * FUNCTION:		getDoubleValue
	 * DESCRIPTION:		Gets double_value.
	 * RETURNS:			double double_value
	 * PARAMETERS:		void
	 */
	public double getDoubleValue() {
		return double_value;
	}

	/**
	 * FUNCTION:		setDoubleValue
	 * DESCRIPTION:		Sets double_value.
	 * RETURNS:			void
	 * PARAMETERS:		1) double_value
	 */
	public void setDoubleValue(final double double_value) {
		this.double_value = double_value;
	}

	/**
	 * FUNCTION:		getShortValue
	 * DESCRIPTION:		Gets short_value.
	 * RETURNS:			short short_value
	 * PARAMETERS:		void
	 */
	public short getShortValue() {
		return short_value;
	}

	/**
	 * FUNCTION:		setShortValue
	 * DESCRIPTION:		Sets short_value.
	 * RETURNS:			void
	 * PARAMETERS:		1) short_value
	 */
	public void setShortValue(final short short_value) {
		this.short_value = short_value;
	}

	/**
	 * FUNCTION:		getIntValue
	 * DESCRIPTION:		Gets int_value.
	 * RETURNS:			int int_value
	 * PARAMETERS:		void
	 */
	public int getIntValue() {
		return int_value;
	}

	/**
	 * FUNCTION:		setIntValue
	 * DESCRIPTION:		Sets int_value.
	 * RETURNS:			void
	 * PARAMETERS:		1) int_value
	 */
	public void setIntValue(final int int_value) {
		this.int_value = int_value;
	}

	/**
	 * FUNCTION:		getLongValue
	 * DESCRIPTION:		Gets long_value.
	 * RETURNS:			long long_value
	 * PARAMETERS:		void
	 */
	public long getLongValue() {
		return long_value;
	}

	/**
	 * FUNCTION:		setLongValue
	 * DESCRIPTION:		Sets long_value.
	 * RETURNS:			void
	 * PARAMETERS:		1) long_value
	 */
	public void setLongValue(final long long_value) {
		this.long_value = long_value;
	}

	/**
	 * FUNCTION:		getStringValue
	 * DESCRIPTION:		Gets string_value.
	 * RETURNS:			String string_value
	 * PARAMETERS:		void
	 */
	public String getStringValue() {
		return string_value;
	}

	/**
	 * FUNCTION:		setStringValue
	 * DESCRIPTION:		Sets string_value.
	 * RETURNS:			void
	 * PARAMETERS:		1) string_value
	 */
	public void setStringValue(final String string_value) {
		this.string_value = string_value;
	}

	/**
	 * FUNCTION:		setValue
	 * DESCRIPTION:		Sets the value field matching item_type.
	 * RETURNS:			void
	 * PARAMETERS:		1) ival: value to set
	 */
	public void setValue(final Object ival) {
		if (ival == null) {
			return;
		}

		// determine value
		try {
			// item_type is null until setDataType has run, so this switch would throw
			// NullPointerException outside the try block.
			switch (item_type) {
			case BOOLEAN_TYPE:
				// The cast requires an actual Boolean; a string such as "true" throws
				// ClassCastException and is only logged.
				boolean_value = (Boolean) ival;
				break;

			case BYTE_TYPE:
				// Numeric cases parse toString(), so "12" and Integer 12 both work, but "12.0"
				// fails for integer types and values out of range, such as 300 for a byte, fail
				// too.
				byte bval = Byte.parseByte(ival.toString());
				Byte.valueOf(bval);
				byte_value = bval;
				break;

			case DOUBLE_TYPE:
				double_value = Double.valueOf(Double.parseDouble(ival.toString()));
				break;

			case SHORT_TYPE:
				short_value = Short.valueOf(Short.parseShort(ival.toString()));
				break;

			case INT_TYPE:
				int_value = Integer.valueOf(Integer.parseInt(ival.toString()));
				break;

			case LONG_TYPE:
				long_value = Long.valueOf(Long.parseLong(ival.toString()));
				break;

			case STRING_TYPE:
				string_value = ival.toString();
				break;

			default:
				// nothing
				break;
			}
		} catch (Exception e) {
			System.out.println("Exception parsing itemState itemType=" + item_type.name() + " -- got value:"
					+ ival.toString());
		}
	}

	/**
	 * FUNCTION:		toString
	 * DESCRIPTION:		Converts the item value to string.
	 * RETURNS:			String value
	 * PARAMETERS:		void
	 */
	@Override
	public String toString() {
		String msg = "";

		// determine value
		switch (item_type) {
		case BOOLEAN_TYPE:
			msg += boolean_value;
			break;

		case BYTE_TYPE:
			msg += "" + byte_value;
			break;

		case DOUBLE_TYPE:
			msg += double_value;
			break;

		case SHORT_TYPE:
			msg += "" + short_value;
			break;

		case INT_TYPE:
			msg += "" + int_value;
			break;

		case LONG_TYPE:
			msg += "" + long_value;
			break;

		case STRING_TYPE:
			// This assigns instead of appending, so a null string_value makes toString() return
			// null.
			msg = string_value;
			break;

		default:
			// nothing
			break;
		}

		return msg;
	}

	/**
	 * Enum for supported data types for event and/or non event data aquired by
	 * the device.
	 */
	public enum ItemDataType {

		INVALID_TYPE, BOOLEAN_TYPE, BYTE_TYPE, DOUBLE_TYPE, SHORT_TYPE, LONG_TYPE, INT_TYPE, STRING_TYPE;

		/**
		 * Equals 8, so valid codes are 0 through 7; the field is public and not final, and
		 * changing it alters every range check.
		 */
		public static int itemDataTypeCount = values().length;

		public static ItemDataType getItemDataType(byte value) {

			// if value is out of range, default to 0
			if ((value < 0) || (value >= ItemDataType.itemDataTypeCount)) {
				value = 0;
			}

			return ItemDataType.values()[value];
		}
	}

}
