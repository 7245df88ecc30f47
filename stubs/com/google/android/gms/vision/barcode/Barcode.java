// Stand-in for Google Play Services vision com.google.android.gms.vision.barcode.Barcode (a scanned
// barcode), which no registry serves. A plain Parcelable value class: the scanner activity puts it in
// the result Intent and TrackIt reads displayValue.
package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

public class Barcode implements Parcelable {
	public String rawValue;
	public String displayValue;

	public Barcode() {
	}

	public Barcode(String rawValue, String displayValue) {
		this.rawValue = rawValue;
		this.displayValue = displayValue;
	}

	protected Barcode(Parcel in) {
		rawValue = in.readString();
		displayValue = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parcels just these two strings; the Play Services Barcode parcels every field.
		dest.writeString(rawValue);
		dest.writeString(displayValue);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<Barcode> CREATOR = new Creator<Barcode>() {
		@Override
		public Barcode createFromParcel(Parcel in) {
			return new Barcode(in);
		}

		@Override
		public Barcode[] newArray(int size) {
			return new Barcode[size];
		}
	};
}
