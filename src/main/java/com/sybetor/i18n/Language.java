package com.sybetor.i18n;

import android.content.Context;
import android.content.SharedPreferences;

import com.sybetor.json.LanguageCheck;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Each constant ties a numeric ID, an abbreviation, a display name and a properties path together.
 * IDs are looked up by value, so they must stay unique; the declaration order decides search
 * order.
 */
public enum Language {
	English(1, "en", "English", "i18n/properties_en"),
	Finnish(2, "fi", "Suomalainen", "i18n/properties_fi"), // Finnish
	Dutch(3, "nl", "Nederlands", "i18n/properties_nl"), // Dutch
	Spanish(4, "es", "Español", "i18n/properties_es"), // Spanish
	Russian(5, "ru", "Русский", "i18n/properties_ru"), // Russian
	Portugese(6, "pt", "Português", "i18n/properties_pt"), // Portugese
	German(7, "de", "Deutsch", "i18n/properties_de"), // German
	Polish(8, "pl", "Polski", "i18n/properties_pl"), // Polish
	French(9, "fr", "Français", "i18n/properties_fr"), // French
	Italian(10, "it", "Italiano", "i18n/properties_it"), // Italian
	Ukraine(11, "uk", "Українська", "i18n/properties_uk"), // Ukraine
	Punjabi(12, "pa", "ਪੰਜਾਬੀ", "i18n/properties_pa"), // Punjabi
	Japanese(13, "ja", "日本語", "i18n/properties_ja"), // Japanese
	Croatian(14, "hr", "Hrvatski", "i18n/properties_hr"), // Croatian
	Romanian(15, "ro", "Română", "i18n/properties_ro"), // Romanian
	Swedish(16, "sv", "Svenska", "i18n/properties_sv"), // Swedish
	Norwegian(17, "no", "Bokmål", "i18n/properties_no"), // Norwegian
	Danish(18, "da", "Dansk", "i18n/properties_da"), // Danish
	CHINESE_TRADITIONAL(19, "zh-TW", "繁體中文", "i18n/properties_zh-TW") // Chinese Traditional
	;

	/**
	 * Matches English's ID, so getActiveLanguage falls back to English when no ID is stored.
	 */
	private static final int defaultLanguageId = 1;

	/** language ID */
	int id;

	/** path of the properties file */
	String file;

	/** display name */
	String description;

	/** language abbreviation, optionally with a country part after a dash */
	String abbreviation;

	private Language(int id, String abbreviation, String description, String file) {
		this.id = id;
		this.abbreviation = abbreviation;
		this.description = description;
		this.file = file;
	}

	/**
	 * Get the language object based on the ID
	 *
	 * @param id
	 *            the language ID
	 * @return the language object (or null if it can't be found)
	 */
	public static Language getLanguageById(int id) {
		Language returnLanguage = null;

		// Linear search over all constants; returns null for any ID not listed, so callers must
		// handle null.
		for(Language ml: values()) {
			if(id == ml.id) {
				returnLanguage = ml;
				break;
			}
		}

		return returnLanguage;
	}/*getLanguageById*/

	public static Language getLanguageByAbbreviation(String abbreviation) {
		if(abbreviation == null) {
			return null;
		}
		Language returnLanguage = null;

		for(Language ml: values()) {
			// Exact, case-sensitive match: "zh-TW" is found but "zh-tw" or "zh" is not.
			if(abbreviation.equals(ml.abbreviation)) {
				returnLanguage = ml;
				break;
			}
		}

		return returnLanguage;
	}/*getLanguageByAbbreviation*/

	public static Language getActiveLanguage(SharedPreferences preferences) {
		// A stored ID that matches no constant yields null, not the default.
		return getLanguageById(preferences.getInt("active_language", defaultLanguageId));
	}/*getActiveLanguage*/

	/**
	 * Returns a JSON array string that represents the languages
	 *
	 * @return a JSON array string that represents the languages
	 */
	public static String toJson(ArrayList<Language> languages) {
		StringBuilder b = new StringBuilder("[");

		boolean first = true;
		// Commas go between elements only; an empty list gives "[]".
		for(Language ml: languages) {
			if(!first) b.append(",");
			b.append(ml.toJson());
			first = false;
		}

		b.append("]");

		return b.toString();
	}/*toJson*/

	// ########################################################################
	// # PUBLIC METHODS: GETTERS
	// ########################################################################
	public String getFileName() {
		// Used both as the preferences file name and as the key for the active flag. For example,
		// French gives "com.sybetor.language.fr_localFile.properties".
		return "com.sybetor.language." + abbreviation + "_localFile.properties";
	}

	public int getId() {
		return id;
	}

	public String getAbbreviation() {
		return abbreviation;
	}

	public String getDescription() {
		return description;
	}

	public SharedPreferences getLanguageProperties(Context context) {
		// MODE_MULTI_PROCESS makes the file reread when other processes may have written it.
		return context.getSharedPreferences(getFileName(), Context.MODE_MULTI_PROCESS);
	}/*getLanguageProperties*/

	/**
	 * Is this language flagged as active
	 *
	 * @return the stored active flag (false if not set)
	 */
	public boolean isActive(SharedPreferences prefs) {
		return prefs.getBoolean(getFileName(), false);
	}

	/**
	 * Set the active flag
	 *
	 * @param value
	 *            active: true/false
	 */
	public void setActive(SharedPreferences prefs, boolean value) {
		String key = getFileName();
		SharedPreferences.Editor e = prefs.edit();
		e.putBoolean(key, value);
		e.commit();
	}

	/**
	 * @return the stored CRC check, or 0 if none is stored
	 */
	public int getCrcCheck(SharedPreferences prefs) {
		// Stored under the file name plus "_crc", so it sits next to the active flag in the same
		// preferences.
		return prefs.getInt(getFileName() + "_crc", 0);
	}

	/**
	 * Set CRC check
	 *
	 * @param value
	 *            the CRC check to store
	 */
	public void setCrcCheck(SharedPreferences prefs, int value) {
		String key = getFileName() + "_crc";
		SharedPreferences.Editor e = prefs.edit();
		e.putInt(key, value);
		e.commit();
	}

	/**
	 * Is this the active language
	 *
	 * @param prefs
	 *            preferences holding the active language ID
	 */
	public boolean isActiveLanguage(SharedPreferences prefs) {
		// Throws NullPointerException if the stored active ID matches no language.
		return (getActiveLanguage(prefs).getId() == id);
	}/*isActiveLanguage*/

	public boolean isUpToDate(SharedPreferences prefs){
		// Zero means no CRC was stored, so any nonzero stored value counts as up to date.
		return getCrcCheck(prefs) != 0;
	}

	public LanguageCheck getLanguageCheck(SharedPreferences prefs){
		LanguageCheck languageCheck = new LanguageCheck();
		languageCheck.setLanguageId(this.id);
		languageCheck.setCrc(getCrcCheck(prefs));
		languageCheck.setActive(isActiveLanguage(prefs));
		return languageCheck;
	}

	/**
	 * Updates the local properties file with the language properties
	 *
	 * @param fileContents
	 *            - contents of the language properties file
	 */
	public void updateLanguageProperties(String fileContents, Context context) {
		SharedPreferences props = getLanguageProperties(context);
		SharedPreferences.Editor edit = props.edit();

		// Clearing first means keys missing from the new contents are removed, not kept from
		// before.
		edit.clear();

		// Tokenize the file and update the preferences
		if((fileContents != null) && (fileContents.length() != 0)) {
			// Blank lines are skipped; every other line must hold "key=value". A line without "="
			// throws ArrayIndexOutOfBoundsException, and text after a second "=" is dropped. A "\r"
			// before "\n" stays in the value.
			String[] lines = fileContents.split("\n");
			for(String line: lines) {
				if(line.trim().length() == 0) continue;
				String[] values = line.split("=", -1);
				edit.putString(values[0], values[1]);
			}
			edit.commit();
		}
		else {
			// Commits the clear, so empty or null contents wipe all stored properties.
			edit.commit();
		}
	}/*updateLanguageProperties*/

	/**
	 * Return a JSON string that represents the language
	 *
	 * @return a JSON string that represents the language
	 */
	public String toJson() {
		// Values are not escaped, so a quote or backslash in a name would break the JSON.
		return "{\"id\":" + id + ",\"abbreviation\":\"" + abbreviation + "\",\"description\":\""
			+ description + "\"}";
	}/*toJson*/

	public static Locale getLocale(int languageId) {
		Locale locale = null;
		Language language = getLanguageById(languageId);
		if(language != null){
			String abbreviation = language.getAbbreviation();
			// A dash splits language and country; "zh-TW" becomes language "zh", country "TW".
			// Returns null for an unknown ID.
			if(abbreviation.contains("-")) {
				locale = new Locale(abbreviation.split("-")[0], abbreviation.split("-")[1]);
			}else {
				locale = new Locale(abbreviation);
			}
		}
		return locale;
	}
}
