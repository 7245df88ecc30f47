/*
 * Carries one diagnostic code entry (an int spn, three bytes and two booleans) and is rebuilt from
 * a Parcel through CREATOR, as XferJBusDiagnostic does for each element of its items list. Apart
 * from the constructor, the class holds only plain getters and setters.
 */
package eventmanager;

import android.os.Parcel;
import android.os.Parcelable;

	public class XferJBusDiagnosticCode implements Parcelable
	{
		int spn;
		/**
		 * rawFMI and fmi are read as separate bytes, and nothing here derives one from the other.
		 */
		byte rawFMI;
		byte fmi;
		byte occurenceCount;
		boolean active;
		boolean isSID;
		
		/**
		 * Read order is one int, three bytes, then a boolean array, and it must match the order
		 * the parcel was written in.
		 */
		public XferJBusDiagnosticCode(Parcel in)
		{
			this.spn = in.readInt();
			this.rawFMI = in.readByte();
			this.fmi = in.readByte();
			this.occurenceCount = in.readByte();
			// Both booleans travel as one two-element array: index 0 becomes active and index 1
			// becomes isSID.
			boolean flags[] = new boolean[2];
			in.readBooleanArray(flags);
			this.active = flags[0];
			this.isSID = flags[1];
		}
		
		public int getSpn() {
			return spn;
		}
		public void setSpn(int spn) {
			this.spn = spn;
		}
		public byte getRawFMI() {
			return rawFMI;
		}
		public void setRawFMI(byte rawFMI) {
			this.rawFMI = rawFMI;
		}
		public byte getFmi() {
			return fmi;
		}
		public void setFmi(byte fmi) {
			this.fmi = fmi;
		}
		public byte getOccurenceCount() {
			return occurenceCount;
		}
		public void setOccurenceCount(byte occurenceCount) {
			this.occurenceCount = occurenceCount;
		}
		public boolean isActive() {
			return active;
		}
		public void setActive(boolean active) {
			this.active = active;
		}
		public boolean isSID() {
			return isSID;
		}
		public void setSID(boolean isSID) {
			this.isSID = isSID;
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
		
		public static final Parcelable.Creator<XferJBusDiagnosticCode> CREATOR = new Creator<XferJBusDiagnosticCode>()
		{
			@Override
			public XferJBusDiagnosticCode[] newArray(int size)
			{
				return new XferJBusDiagnosticCode[size];
			}
			@Override
			public XferJBusDiagnosticCode createFromParcel(Parcel in)
			{
				return new XferJBusDiagnosticCode(in);
			}
		};
}
