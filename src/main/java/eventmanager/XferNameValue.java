/*
 * Carries one named, typed value with a timestamp and a validity flag, rebuilt from a Parcel. The
 * Parcel constructor reads the name, then a type name that decides how the value is read, then the
 * flag and the timestamp; CREATOR routes parcels there. The no-argument constructor leaves every
 * field at its default so the setters can fill it.
 */
package eventmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.sybetor.edlibrary.ObjectTypeEnum;

public class XferNameValue implements Parcelable
{
	String name;
	ObjectTypeEnum type;
	/**
	 * The Java class of value depends on type: Boolean, Byte, byte[], Double, Long for both Int32
	 * and Long, Integer for Short, String, and null for any other type.
	 */
	Object value;
	long timestamp;
	boolean valid;
	
	public XferNameValue()
	{}
	
	public XferNameValue(Parcel in)
	{
		this.name = in.readString();
		
		// Enum.valueOf throws IllegalArgumentException when the string names no constant, so an
		// unknown type stops construction here.
		ObjectTypeEnum objType = ObjectTypeEnum.valueOf(in.readString());
		
		Object objValue = null;
		switch(objType)
		{
			case Boolean:
				boolean val_bool[] = new boolean[1];  
				in.readBooleanArray(val_bool);
				objValue = val_bool[0];
				break;
			case Byte:
				byte val_byte = in.readByte();
				objValue = val_byte;
				break;
			case Bytes:
				// The array is sized from an int read just before it, so that length must come
				// first in the parcel.
				byte vals_bytes[] = new byte[in.readInt()];
				in.readByteArray(vals_bytes);
				objValue = vals_bytes;
				break;
			case Double:
				double val_double = in.readDouble();
				objValue = val_double;
				break;
			// Int32 values arrive as a long and are boxed as Long, so callers must cast getValue()
			// to Long, not Integer.
			case Int32:
				long val_int32 = in.readLong();
				objValue = val_int32;
				break;
			case Long:
				long val_long = in.readLong();
				objValue = val_long;
				break;
			// Short values arrive as an int and are boxed as Integer.
			case Short:
				int val_short = in.readInt();
				objValue = val_short;
				break;
			case String:
				String val_string = in.readString();
				objValue = val_string;
				break;
			// For any other type no value is read and value stays null, so the flag and timestamp
			// are read next.
			default:
				
				break;
		}
		
		boolean flags[] = new boolean[1];
		in.readBooleanArray(flags);
		// The flag is inverted: a parcelled true gives valid = false, and false gives valid =
		// true.
		this.valid = !flags[0];
		this.timestamp = in.readLong();
		
		this.type = objType;
		this.value = objValue;
	}
	
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public ObjectTypeEnum getType() {
		return type;
	}
	public void setType(ObjectTypeEnum type) {
		this.type = type;
	}
	
	public Object getValue() {
		return value;
	}
	public void setValue(Object value) {
		this.value = value;
	}

	
	public long getTimestamp() {
		return timestamp;
	}


	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	
	public boolean isValid() {
		return valid;
	}
	public void setValid(boolean valid) {
		this.valid = valid;
	}
	
	@Override
	public int describeContents() 
	{
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		
	}
	
	public static final Parcelable.Creator<XferNameValue> CREATOR = new Creator<XferNameValue>()
	{
		@Override
		public XferNameValue[] newArray(int size)
		{
			return new XferNameValue[size];
		}
		@Override
		public XferNameValue createFromParcel(Parcel in)
		{
			return new XferNameValue(in);
		}
	};
}
