/*
 * Persists a single DrumManager as a JSON string under one key in a private SharedPreferences
 * file. getStateJson turns a manager into JSON with Gson, writing only fields marked @Expose, and
 * saveToStorage stores that string. loadFromStorage reads the string back, and setStateJson
 * rebuilds a manager from it. Failures come back as null or are logged, and the caller falls back
 * to a fresh manager.
 */
package com.sybetor.drs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonSyntaxException;
import com.sybetor.logger.Log;

//****************************************************************************************************
//* Manages the storage of the DrumManager.
//****************************************************************************************************
class DrumManagerStorage
{
   //*************************************************************************************************
   //* General
   //*************************************************************************************************

   private static final String TAG                     = DrumManagerStorage.class.getSimpleName();
   /**
    * Loading and saving must use this same file name and key to find each other's data.
    */
   private static final String PREFERENCES_FILE_NAME   = "DrumManagerPreferences";
   private static final String STORED_DATA_KEY         = "data";
   private static final String DEFAULT_JSON            = "";

   //*************************************************************************************************
   //* Constructor
   //*************************************************************************************************

   private DrumManagerStorage()
   {
   }

   //*************************************************************************************************
   //* Load state
   //*************************************************************************************************

   public static DrumManager loadFromStorage(Context context)
   {
      try
      {
         SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_FILE_NAME,
                                                                            Context.MODE_PRIVATE);
         String data = sharedPreferences.getString(STORED_DATA_KEY, DEFAULT_JSON);

         // Reading and parsing failures are caught here or inside setStateJson, so callers see
         // either a manager or null.
         return setStateJson(data);
      }
      catch (Exception e)
      {
         // Got some exception while retrieving or initializing the state.

         Log.e(TAG, "Error reading DrumManager JSON", e);

         return null;
      }
   }

   //*************************************************************************************************
   //* Save state
   //*************************************************************************************************

   public static void saveToStorage(Context context, String data)
   {
      try
      {
         SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_FILE_NAME,
                                                                            Context.MODE_PRIVATE);
         SharedPreferences.Editor editor = sharedPreferences.edit();

         editor.putString(STORED_DATA_KEY, data);
         // apply() updates the in-memory preferences at once and writes to disk in the background.
         // It therefore does not block the processor thread, and disk write errors are not
         // reported here.
         editor.apply();
      }
      catch (Exception e)
      {
         // Got some exception while storing the state.

         Log.e(TAG, "Error writing DrumManager JSON: " + data, e);
      }
   }

   //*************************************************************************************************
   //* Get state JSON
   //*************************************************************************************************

   public static String getStateJson(DrumManager drumManager)
   {
      String json;

      try
      {
         // Only fields marked @Expose are written. serializeSpecialFloatingPointValues lets NaN
         // and infinite doubles be written instead of making Gson throw.
         Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                                      .serializeSpecialFloatingPointValues()
                                      .create();
         json = gson.toJson(drumManager);
      }
      catch (Exception e)
      {
         json = null;
      }

      return json;
   }

   //*************************************************************************************************
   //* Set state JSON
   //*************************************************************************************************

   public static DrumManager setStateJson(String json)
   {
      DrumManager drumManager;

      try
      {
         // The InstanceCreator makes Gson build the manager through its constructor, so fields
         // absent from the JSON keep their constructor defaults.
         Gson gson = new GsonBuilder().registerTypeAdapter(DrumManager.class,
                                                           (InstanceCreator<DrumManager>) type -> new DrumManager())
                                      .create();
         // Reading is not limited to @Expose fields, but getStateJson writes only those.
         drumManager = gson.fromJson(json, DrumManager.class);
      }
      catch (JsonSyntaxException e)
      {
         // The stored JSON could not be parsed.

         Log.e(TAG, "Error parsing DrumManager JSON: " + json);

         // A parse failure is logged with the raw JSON; other exceptions below return null without
         // logging.
         drumManager = null;
      }
      catch (Exception e)
      {
         // Got some exception while initializing the state.

         drumManager = null;
      }

      return drumManager;
   }
}
