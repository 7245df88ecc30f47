/*
 * Holds one diagnostic report (network and source strings, four lamp status bytes, a code count
 * and a list of XferJBusDiagnosticCode entries) and rebuilds it from an Android Parcel.
 * CREATOR.createFromParcel passes the parcel to the Parcel constructor, which reads the fields in
 * a fixed order. The getters and setters read and write the fields directly with no checks.
 */
package eventmanager;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

	public class XferJBusDiagnostic implements Parcelable
	{
		String network;
		String source;
		byte protectLampStatus;
		byte warningLampStatus;
		byte stopLampStatus;
		byte millAmpStatus;
		/**
		 * dtcCount is stored exactly as read and has its own setter, so nothing here keeps it
		 * equal to items.size().
		 */
		int dtcCount;
		ArrayList<XferJBusDiagnosticCode> items;
		
		/**
		 * Reads in exactly this order: two strings, four bytes, one int, then the list. The parcel
		 * must have been written in the same order, or every later field is misread.
		 */
		public XferJBusDiagnostic(Parcel in)
		{
			this.network = in.readString();
			this.source = in.readString();
			this.protectLampStatus = in.readByte();
			this.warningLampStatus = in.readByte();
			this.stopLampStatus = in.readByte();
			this.millAmpStatus = in.readByte();
			this.dtcCount =  in.readInt();
			// Passing the code class's loader lets the list's Parcelable elements be resolved as
			// XferJBusDiagnosticCode. readArrayList returns a raw ArrayList, so element types are
			// not checked at this assignment.
			this.items = in.readArrayList(XferJBusDiagnosticCode.class.getClassLoader());
		}
		
		public String getNetwork() {
			return network;
		}
		public void setNetwork(String network) {
			this.network = network;
		}
		public String getSource() {
			return source;
		}
		public void setSource(String source) {
			this.source = source;
		}
		public byte getProtectLampStatus() {
			return protectLampStatus;
		}
		public void setProtectLampStatus(byte protectLampStatus) {
			this.protectLampStatus = protectLampStatus;
		}
		public byte getWarningLampStatus() {
			return warningLampStatus;
		}
		public void setWarningLampStatus(byte warningLampStatus) {
			this.warningLampStatus = warningLampStatus;
		}
		public byte getStopLampStatus() {
			return stopLampStatus;
		}
		public void setStopLampStatus(byte stopLampStatus) {
			this.stopLampStatus = stopLampStatus;
		}
		public byte getMillAmpStatus() {
			return millAmpStatus;
		}
		public void setMillAmpStatus(byte millAmpStatus) {
			this.millAmpStatus = millAmpStatus;
		}
		public int getDtcCount() {
			return dtcCount;
		}
		public void setDtcCount(int dtcCount) {
			this.dtcCount = dtcCount;
		}
		/**
		 * Returns the held list itself, so a caller that changes it also changes this object.
		 */
		public ArrayList<XferJBusDiagnosticCode> getItems() {
			return items;
		}
		public void setItems(ArrayList<XferJBusDiagnosticCode> items) {
			this.items = items;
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
		
		/**
		 * Android looks up this public static field named CREATOR to rebuild instances. newArray
		 * supplies correctly typed arrays when arrays of this type are read.
		 */
		public static final Parcelable.Creator<XferJBusDiagnostic> CREATOR = new Creator<XferJBusDiagnostic>()
		{
			@Override
			public XferJBusDiagnostic[] newArray(int size)
			{
				return new XferJBusDiagnostic[size];
			}
			@Override
			public XferJBusDiagnostic createFromParcel(Parcel in)
			{
				return new XferJBusDiagnostic(in);
			}
		};
	}
