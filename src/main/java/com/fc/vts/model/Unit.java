/*
 * Lists the measurement units an SpnMap can name for its two unit fields, each paired with a code
 * string. Gson's SerializedName makes each constant read from and write as that code, and
 * getIsoCode exposes it to other code; UnitDeserializer, by contrast, resolves the constant name,
 * not the code.
 */
package com.fc.vts.model;

import com.google.gson.annotations.SerializedName;

public enum Unit {
	@SerializedName("FAH")
	FAHRENHEIT("FAH"),
	@SerializedName("CEL")
	CELSIUS("CEL"),
	@SerializedName("80")
	POUNDS_PER_SQUARE_INCH("80"),
	@SerializedName("KPA")
	KILOPASCAL("KPA"),
	@SerializedName("MPA")
	MEGAPASCAL("MPA"),
	@SerializedName("LTR")
	LITER("LTR"),
	@SerializedName("YDQ")
	CUBIC_YARD("YDQ"),
	@SerializedName("MTQ")
	CUBIC_METER("MTQ"),
	@SerializedName("FTQ")
	CUBIC_FOOT("FTQ"),
	@SerializedName("PT")
	PINT("PT"),
	@SerializedName("MLT")
	MILLILITER("MLT"),
	@SerializedName("INQ")
	CUBIC_INCH("INQ"),
	@SerializedName("MMQ")
	CUBIC_MILLIMETER("MMQ"),
	@SerializedName("OZA")
	FLUID_OUNCE("OZA"),
	@SerializedName("QT")
	QUART("QT"),
	@SerializedName("CMQ")
	CUBIC_CENTIMETER("CMQ"),
	@SerializedName("KGM")
	KILOGRAM("KGM"),
	@SerializedName("LBR")
	POUND("LBR"),
	@SerializedName("GLL")
	GALLON("GLL"),
	@SerializedName("FOT")
	FOOT("FOT"),
	@SerializedName("MMT")
	MILLIMETER("MMT"),
	@SerializedName("CMT")
	CENTIMETER("CMT"),
	@SerializedName("YRD")
	YARD("YRD"),
	@SerializedName("MTR")
	METER("MTR"),
	@SerializedName("KMT")
	KILOMETER("KMT"),
	@SerializedName("SMI")
	MILE("SMI"),
	@SerializedName("INH")
	INCH("INH"),
	@SerializedName("KMH")
	KM_PER_HOUR("KMH"),
	@SerializedName("HM")
	MILES_PER_HOUR("HM"),
	@SerializedName("KML")
	KM_PER_LITER("KML"),
	@SerializedName("MPG")
	MILES_PER_GALLON("MPG"),
	@SerializedName("E52")
	LITERS_PER_HOUR("E52"),
	@SerializedName("G50")
	GALLONS_PER_HOUR("G50"),
	@SerializedName("HUR")
	HOUR("HUR"),
	@SerializedName("MIN")
	MINUTE("MIN"),
	@SerializedName("SEC")
	SECOND("SEC"),
	@SerializedName("DOUBLE")
	DOUBLE("DOUBLE"),
	@SerializedName("INT")
	INT("INT");

	/**
	 * Matches the SerializedName on each constant, so the code used in JSON and the one returned
	 * here agree; changing one without the other splits them.
	 */
	private final String isoCode;
	
	private Unit(final String isoCode) {
		this.isoCode = isoCode;
	}
	
	public String getIsoCode() {
		return this.isoCode;
	}
}
