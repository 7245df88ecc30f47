/*
 * Holds a string table per Language, filled at construction from bundled JSON assets and later
 * merged with translations delivered as properties text or as a JSON object. Every language gets
 * an empty table first, so lookups and merges find a map even when its asset is missing or
 * malformed. Lookups fall back to the key itself when no translation exists. The formatting
 * overload also translates its string arguments before filling a MessageFormat pattern.
 */
package com.sybetor.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.torveren.model.server.LanguageRetDTO;
import com.google.common.base.Charsets;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sybetor.i18n.Language;
import com.sybetor.logger.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.json.JSONObject;

public class LanguageHolder {

  private final static String TAG = LanguageHolder.class.getSimpleName();

  private final Map<Language, Map<String, String>> languages = new HashMap<>();

  /**
   * Volatile, so a language set on one thread is seen by translate calls on others; the default is
   * English.
   */
  private volatile Language currentLanguage = Language.English;

  public LanguageHolder(Context context) {
    loadData(context);
  }

  private void loadData(Context context) {
    // Pre-fills each language with an empty map; readLanguages replaces an entry only when its
    // file parses.
    for (Language language : Language.values()) {
      languages.put(language, new HashMap<>());
    }

    AssetManager assetManager = context.getAssets();
    if (assetManager != null) {
      readLanguages(assetManager);
    }
  }

  private void readLanguages(AssetManager assetManager) {
    Gson gson = new Gson();
    for (Language language : Language.values()) {
      // The asset path is built from the language abbreviation, with one file per language.
      final String fileName = "www/i18n/properties_" + language.getAbbreviation() + ".json";
      try (InputStream inputStream = assetManager.open(fileName)) {
        // Gson maps the top-level JSON object to a HashMap. On an IO or syntax error the empty map
        // from loadData is kept and the next language is tried.
        Map<String, String> languageValues = gson.fromJson(new InputStreamReader(inputStream), HashMap.class);
        languages.put(language, languageValues);
      } catch (IOException | JsonSyntaxException e) {
        Log.e(TAG, "Error in reading language file " + fileName, e);
      }
    }
  }

  /**
   * Merges properties text into the existing tables, overwriting keys already present and keeping
   * the rest.
   */
  public void addExtraTranslations(List<LanguageRetDTO> languageRetDtos) {
    for (LanguageRetDTO languageRetDto : languageRetDtos) {
      int languageId = languageRetDto.getLanguageId();
      Language language = Language.getLanguageById(languageId);

      try {
        // Entries marked up to date have nothing to merge and are skipped.
        if (languageRetDto.getUpToDate()) {
          continue;
        }

        String localPropertiesFile = languageRetDto.getLocalPropertiesFileStr();
        if (localPropertiesFile == null) {
          Log.e(TAG, "No extra translations for language: " + language);
          continue;
        }
        Log.i(TAG, "Adding extra translations for language: " + language);

        Properties properties = new Properties();
        properties.load(new ByteArrayInputStream(localPropertiesFile.getBytes(Charsets.UTF_8)));

        Map<String, String> languageToMap = languages.get(language);
        Enumeration<?> e = properties.propertyNames();

        while (e.hasMoreElements()) {
          final String key = (String) e.nextElement();
          languageToMap.put(key, properties.getProperty(key));
        }
      } catch (Exception e) {
        Log.e(TAG, "Failed to load data for language: " + languageId, e);
      }
    }
  }

  /**
   * Same merge as addExtraTranslations but from a JSON object string. A parse error adds no keys,
   * while a failure partway through keeps the keys already put.
   */
  public void updateTranslations(int languageId, String translations) {
    try {
      JSONObject translationsObject = new JSONObject(translations);
      Language language = Language.getLanguageById(languageId);
      Map<String, String> languageToMap = languages.get(language);
      Iterator<String> keys = translationsObject.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        languageToMap.put(key, translationsObject.getString(key));
      }
    } catch (Exception e) {
      Log.e(TAG, "Failed to update translation for language: " + languageId, e);
    }
  }

  /**
   * Returns the key unchanged when the language has no table or no entry, so untranslated keys
   * show as their own text.
   */
  public String translate(Language language, String key) {
    Map<String, String> languageTranslations = languages.get(language);
    String translatedValue = languageTranslations == null ? null : languageTranslations.get(key);
    return translatedValue == null ? key : translatedValue;
  }

  public String translate(String key) {
    return translate(currentLanguage, key);
  }

  /**
   * String arguments are looked up as keys in the current language, and other types pass through.
   * Example: pattern "Speed {0} {1}" with (42, "mph") gives "Speed 42 " followed by the
   * translation of mph, or mph itself. Single quotes in a pattern are MessageFormat escapes.
   */
  public String translate(String key, Object... values) {
    String translation = translate(key);
    Object[] translatedValues = new Object[values.length];
    for (int i = 0; i < values.length; i++) {
      Object value = values[i];
      if (value instanceof String) {
        translatedValues[i] = translate((String) value);
      } else {
        translatedValues[i] = value;
      }
    }
    return MessageFormat.format(translation, translatedValues);
  }

  public void setCurrentLanguage(Language currentLanguage) {
    this.currentLanguage = currentLanguage;
  }

}
