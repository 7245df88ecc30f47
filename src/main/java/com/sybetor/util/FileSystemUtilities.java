/*
 * Resolves app-specific external storage directories and files under fixed subfolder names, using
 * an Application captured by initialize. Every getter returns null until initialize has received a
 * non-null application, or when no context is available.
 */
package com.sybetor.util;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * Handles common file system utilities
 */
public class FileSystemUtilities {

  /**
   * Trackit GPS debug app level tag.
   */
  private static final String TAG = FileSystemUtilities.class.getSimpleName();

  /**
   * Application for getting an application context
   */
  private static Application application = null;

  /**
   * Each name is passed as the type to getExternalFilesDir, giving a subfolder such as logs under
   * the app's external files area.
   */
  private static final String LOG_PATH_NAME = "/logs";
  private static final String SIMULATOR_PATH_NAME = "/simulator";
  private static final String DOWNLOAD_PATH_NAME = "/downloads";
  private static final String TRACKITGPS_PATH_NAME = "/sybetor";
  private static final String DIGI_FIRMWARE_PATH_NAME = "/digifirmware";

  private FileSystemUtilities() {
  }

  public static void initialize(Application application){

    // The first non-null application stays in place; later calls are ignored, and a null argument
    // leaves the field unset for a later call.
    if(FileSystemUtilities.application == null){
      FileSystemUtilities.application = application;
    }
  }

  public static boolean validateStorageDirectory(String path){
    return validateStorageFile(path, null);
  }

  public static File getStorageDirectory(String path){

    return getStorageFile(path, null);
  }

  public static boolean validateStorageFile(String path, String filename){

    File file = getStorageFile(path, filename);

    // Requires that the file exists and is writable; a null result from getStorageFile gives
    // false.
    return file != null && file.exists() && file.canWrite();
  }

  public static File getStorageFile(String path, String filename){

    if(application != null) {
      Context context = application.getApplicationContext();

      if (context != null) {

        File cxtFile = context.getExternalFilesDir(path);

        // A null or empty filename returns the directory itself. If getExternalFilesDir returns
        // null, the File constructor treats the filename as a relative path.
        return !TextUtils.isEmpty(filename) ? new File(cxtFile, filename) : cxtFile;
      }
    }

    return null;
  }

  public static File getLogStorageDirectory(){
    return getStorageDirectory(LOG_PATH_NAME);
  }

  public static File getSimulatorStorageDirectory(){
    return getStorageDirectory(SIMULATOR_PATH_NAME);
  }

  public static File getSimulatorStorageFile(String filename){
    return getStorageFile(SIMULATOR_PATH_NAME, filename);
  }

  public static File getDownloadStorageDirectory(){
    return getStorageDirectory(DOWNLOAD_PATH_NAME);
  }

  public static File getTrackitStorageDirectory(){
    return getStorageDirectory(TRACKITGPS_PATH_NAME);
  }

  public static File getLogStorageFile(String filename){
    return getStorageFile(LOG_PATH_NAME, filename);
  }

  public static File getDownloadStorageFile(String filename){
    return getStorageFile(DOWNLOAD_PATH_NAME, filename);
  }

  public static File getTrackitStorageFile(String filename){
    return getStorageFile(TRACKITGPS_PATH_NAME, filename);
  }

  public static File getDigiFirmwareStorageDirectory(){
    return getStorageDirectory(DIGI_FIRMWARE_PATH_NAME);
  }

  public static String getDigiFirmwareStoragePath(){
    File file = getDigiFirmwareStorageDirectory();
    // Null when the storage directory cannot be resolved.
    return file == null ? null : file.getAbsolutePath();
  }
}
