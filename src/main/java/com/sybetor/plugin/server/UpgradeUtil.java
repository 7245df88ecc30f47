/*
 * Downloads a batch of APK files, each with an optional XML configuration file, into the device
 * download directory and reports progress back to JavaScript through one kept Cordova callback. An
 * "upgrade" call builds a path and URL description for every entry, deletes any stale copy, and
 * starts one UpgradeThread per entry. A CyclicBarrier sized to the entry count trips only after
 * every thread has finished, failed or been cancelled, and then sends a single finished message. A
 * "cancel" call sets the shared static flag that every running download loop polls between reads.
 */
package com.sybetor.plugin.server;

import com.sybetor.logger.Log;
import com.sybetor.plugin.Initialize;
import com.sybetor.util.FileSystemUtilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;

import org.apache.commons.lang3.StringUtils;
import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;

public class UpgradeUtil extends CordovaPlugin {
  private static final String TAG = "UpgradeUtil";

  /**
   * Shared by all download threads and both actions: "upgrade" resets it to false, "cancel" sets
   * it to true, and each read loop in downloadFile checks it, so one cancel stops every running
   * download and suppresses the finished message.
   */
  static boolean cancel;

  // Helper method for a file processing.
  // fileName is a file name.
  // fileType: for APK, spaces in the name become underscores and the .apk extension is appended.
  private static String getFileFullPath(String fileName, FileType fileType) {
    // If no download directory is available the root path is null, and the concatenation below
    // then starts with the text "null".
    File appFileRoot = FileSystemUtilities.getDownloadStorageDirectory();
    String appFileRootPath = appFileRoot == null ? null : appFileRoot.getAbsolutePath();
    String fullPath = fileType == FileType.APK
        ? appFileRootPath + '/' + fileName.replace(" ", "_") + ".apk"
        : appFileRootPath + '/' + fileName;
    try {
      // The check compares canonical paths, so a name such as "../x" that resolves outside the
      // download directory is rejected with IllegalArgumentException instead of being written
      // there.
      if (!isInsideDirectory(new File(String.valueOf(appFileRootPath)), new File(fullPath))) {
        throw new IllegalArgumentException("File name is outside the download directory: " + fileName);
      }
    } catch (IOException e) {
      throw new IllegalArgumentException("Cannot resolve the path for file name: " + fileName, e);
    }
    return fullPath;
  }

  private static boolean isInsideDirectory(File base, File file) throws IOException {
    String basePath = base.getCanonicalPath();
    // The trailing separator stops a sibling such as "/sdcard/Download2/a" from matching the base
    // "/sdcard/Download".
    String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
    return file.getCanonicalPath().startsWith(prefix);
  }

  @Override
  public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) {
    if ("upgrade".equals(action)) {
      // Anything other than exactly two arguments, the file array and a total size, returns false,
      // so Cordova reports the action as not handled.
      if (args.length() == 2) {
        // Clears any earlier cancel so the new batch can run; the barrier action reads the same
        // flag later.
        cancel = false;
        // Work runs off the Cordova thread and this method returns true at once, so every result
        // arrives later through the kept callback.
        cordova.getThreadPool().execute(new Runnable() {
          public void run() {
            Initialize.KeepScreenOn(cordova); // Called by the plugin upgradeUtil
            try {
              JSONArray fileJsonArray = args.getJSONArray(0);
              Log.i(TAG, "UpgradeUtil " + fileJsonArray.toString());
              long totalSize = args.getLong(1);
              int size = fileJsonArray.length();
              // An empty file array gives a party count of zero, which CyclicBarrier rejects with
              // IllegalArgumentException; the catch below then sends the error result. Each
              // UpgradeThread awaits once, so this action runs only when all of them have reached
              // the barrier.
              CyclicBarrier cyclicBarrier = new CyclicBarrier(size, new Runnable() {
                // Output the results.
                @Override
                public void run() {
                  Log.i(TAG, "CyclicBarrier.run(), cancel=" + cancel);
                  if (!cancel) {
                    PluginResult res = new PluginResult(PluginResult.Status.OK, "{\"finished\":true}");
                    res.setKeepCallback(true);
                    callbackContext.sendPluginResult(res);
                  }
                }
              });

              for (int i = 0; i < fileJsonArray.length(); i++) {
                JSONObject jsonObj = fileJsonArray.getJSONObject(i);
                String name = jsonObj.getString("name");
                String url = jsonObj.getString("url");
                // Index-based ids such as "#dnId0" and "#dnId1" are echoed in progress messages so
                // the caller can tell parallel downloads apart.
                String dnId = "#dnId" + i;
                FileDescription configFileDescription = null;
                // get the configuration file for a script processing
                if(jsonObj.has("configUrl")) {
                  String configFileUrl = jsonObj.getString("configUrl");
                  // The configuration file keeps the name taken from its URL, while the APK path
                  // is built from the entry's "name".
                  String configFileName = getXmlFileName(configFileUrl);
                  String dnConfId = "#dnConfId" + i;
                  String fullPathForConfigFile = getFileFullPath(configFileName, FileType.XML);
                  configFileDescription = new FileDescription(dnConfId, configFileName,
                      fullPathForConfigFile, FileType.XML, new URL(configFileUrl));
                }
                String fullPath = getFileFullPath(name, FileType.APK);
                // Note: the url is needed only by a downloading thread.
                FileDescription fileDescription = new FileDescription(dnId, name, fullPath, FileType.APK, new URL(url));
                // Threads start inside the loop, so if a later entry fails to parse, downloads
                // already started keep running while the error result is sent.
                fileProcessing(fileDescription, configFileDescription, callbackContext, cyclicBarrier);
              }
            } catch (Exception ex) {
              // Covers bad JSON, malformed URLs and names rejected by getFileFullPath, all
              // reported with the same message key.
              PluginResult res = new PluginResult(PluginResult.Status.ERROR,
                  "{\"msgKey\": \"not_updated_invalid_data_or_server_error\"}");
              res.setKeepCallback(true);
              callbackContext.sendPluginResult(res);
            }
          }
        });
        return true;
      }
      return false;
    }
    // Cancel only sets the flag; running threads notice it on their next read and delete their
    // partial file.
    if ("cancel".equals(action)) {
      cancel = true;
      callbackContext.success();
      return true;
    }
    return false;
  }

  // getXmlFileName
  // This is a helper method for getting the file name.
  // xmlUrl is a url for an xml file description.
  // return  the last path segment of xmlUrl, cut after the last ".xml" (case-insensitive) if present
  private String getXmlFileName(String xmlUrl) {
    String xmlFileName = xmlUrl.substring(xmlUrl.lastIndexOf('/') + 1);
    int suffixPos = xmlFileName.toLowerCase().lastIndexOf(".xml");
    if (suffixPos >= 0) {
      xmlFileName = xmlFileName.substring(0, suffixPos + 4);
    }
    return xmlFileName;
  }

  /**
   * One thread handles one APK and its optional configuration file and always counts down the
   * shared barrier once when it ends.
   */
  public class UpgradeThread extends Thread {

  private final FileDescription apk; // expecting a full path, e.g /storage/sdcard0/Download/Config.apk
  private final FileDescription xmlFile;
  private final CallbackContext callbackContext;
    private final CyclicBarrier barrier;
    /**
     * Set to true when this thread's download fails, so its own read loop stops even when the
     * shared cancel flag is still false.
     */
    private boolean cancelThread = false;

    public UpgradeThread(FileDescription apk, FileDescription xmlFile, CallbackContext callbackContext, CyclicBarrier barrier)
        throws MalformedURLException {
      this.apk = apk;
      this.xmlFile = xmlFile;
      this.callbackContext = callbackContext;
      this.barrier = barrier;
    }

    @Override
    public void run() {
      Log.i(TAG, "UpgradeThread started for path=[" + this.apk.getFullPath() + "], url=[" + this.apk.getUrl() + "]");
      try {
        // The configuration file is fetched only after the APK downloaded, so a failed APK never
        // leaves a configuration file behind.
        boolean isApkLoaded = this.downloadFile(this.apk);
        if (isApkLoaded && this.xmlFile != null && StringUtils.isNotEmpty(this.xmlFile.getFullPath())) {
          isApkLoaded = this.downloadFile(this.xmlFile);
          if (!isApkLoaded) {
            Log.e(TAG, "Configuration file with path=[" + this.xmlFile.getFullPath() +
                "] is not downloaded. APK file with path=[" + this.apk.getFullPath() + "], url=[" + this.apk.getUrl() +
                "] can not be applied");
            // Throwing sends control to the catch below, which deletes the already downloaded APK
            // so it is not applied without its configuration.
            throw new Exception("Failed to loading a configuration file");
          }
        }
      } catch (Exception e) {
        File apkFile = new File(this.apk.getFullPath());
        Log.e(TAG, "Exception in UpgradeThread for path=" + this.apk.getFullPath(), e );
        if (apkFile.exists()) {
          boolean success = apkFile.delete();
          Log.i(TAG, "UpgradeThread deletes path [" + this.apk.getFullPath() + "], result is " + success);
          apkFile.delete();
        }
        String msg = "{\"msgKey\": \"download_apk_file_failed_check_connection\", \"fileName\": \"" + this.apk.getName() + "\"}";
        sendPluginResultToContext(PluginResult.Status.ERROR, msg);
        this.cancelThread = true;
      } finally {
        try {
          // Awaiting in finally means failed threads count toward the barrier too, so the finished
          // message is not held back by an error.
          this.barrier.await();
        } catch (InterruptedException e) {
          Log.e(TAG, e.getMessage());
          // Restores the interrupt status that was cleared when InterruptedException was thrown.
          Thread.currentThread().interrupt();
        } catch (BrokenBarrierException e) {
          Log.e(TAG, e.getMessage());
        }
      }
    }

    private boolean downloadFile(FileDescription fileDescription) {
      HttpURLConnection connection = null;
      InputStream inputStream = null;
      FileOutputStream outputStream = null;
      try {
        connection = (HttpURLConnection) fileDescription.getUrl().openConnection();
        connection.connect();

        // Any status other than 200, including redirects, counts as a failure; an error result is
        // sent and false is returned without throwing.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
          Log.e(TAG, "Server returned HTTP " + connection.getResponseCode()
              + " " + connection.getResponseMessage());
          String msg = "{\"msgKey\": \"download_apk_file_failed_check_connection\", \"fileName\": \"" + fileDescription.getName() + "\"}";
          sendPluginResultToContext(PluginResult.Status.ERROR, msg);
          this.cancelThread = true;
          Log.e(TAG, "Connection error for url=[" + fileDescription.getUrl() + "]");
          return false;
        }
        // getContentLength returns -1 when the server gives no length, and then no progress
        // messages are sent.
        int fileLength = connection.getContentLength();
        File f = new File(fileDescription.getFullPath());
        if (f.exists()) {
          f.delete();
        }
        inputStream = connection.getInputStream();
        outputStream = new FileOutputStream(fileDescription.getFullPath());

        byte data[] = new byte[4096];
        long total = 0;
        int count;

        // read returns -1 at end of stream; each chunk holds at most 4096 bytes.
        while ((count = inputStream.read(data)) != -1) {
          // Checked before the chunk is written, so a cancelled download leaves no partial file on
          // disk.
          if ((this.cancelThread || cancel)) {
            if (f.exists()) {
              boolean success = f.delete();
              Log.i(TAG, "UpgradeThread deletes path [" + fileDescription.getFullPath() + "], result is " + success);
              f.delete();
            }
            return false;
          }
          total += count;

          if (fileLength > 0) {
            // total is a long, so total * 100 cannot overflow for large files; with 40960 bytes
            // expected and 2048 read this gives 5, which is reported. Several reads can round to
            // the same multiple of 5, and each of them sends a message.
            int currentInt = (int) (total * 100 / fileLength);
            if (currentInt % 5 == 0) {
              Log.i(TAG, f.getName() + " downloading: " + currentInt + " using callbackContext=" + callbackContext);
              String msg = "{\"id\":\""+fileDescription.getId()+"\",\"fileName\":\"" + fileDescription.getName() + "\",\"percent\":\"" + currentInt + "%\"}";
              sendPluginResultToContext(PluginResult.Status.OK, msg);
            }
          }
          outputStream.write(data, 0, count);
        }
        String msg = "{\"success\":true, \"msgKey\": \"download_apk_file_succeeful\", \"fileName\": \"" + fileDescription.getName() + "\"}";
        sendPluginResultToContext(PluginResult.Status.OK, msg);
      } catch (Exception e) {
        File downloadedFile = new File(fileDescription.getFullPath());
        Log.e(TAG, "Exception in UpgradeThread for path=" + fileDescription.getFullPath(), e );
        if (downloadedFile.exists()) {
          boolean success = downloadedFile.delete();
          Log.i(TAG, "UpgradeThread deletes path [" + fileDescription.getFullPath() + "], result is " + success);
          downloadedFile.delete();
        }
        String msg = "{\"msgKey\": \"download_apk_file_failed_check_connection\", \"fileName\": \"" + fileDescription.getName() + "\"}";
        sendPluginResultToContext(PluginResult.Status.ERROR, msg);
        this.cancelThread = true;
        return false;
      } finally {
        // Closing errors are ignored so the connection is still disconnected afterward.
        try {
          if (outputStream != null) {
            outputStream.close();
          }
          if (inputStream != null) {
            inputStream.close();
          }
        } catch (IOException ignored) {
        }

        if (connection != null) {
          connection.disconnect();
        }
      }
      return true;
    }


    /**
     * Keeping the callback lets the same context receive progress, error and finished messages
     * from every thread.
     */
    private void sendPluginResultToContext(PluginResult.Status status, String msg) {
      PluginResult res = new PluginResult(status, msg);
      res.setKeepCallback(true);
      this.callbackContext.sendPluginResult(res);
    }

  }

  // fileProcessing
  // This is a helper method.
  // file - a file for processing.
  // cyclicBarrier - a special thread synchronizer for a method
  // that is called when all file downloading is accomplished.
  @SuppressWarnings("unused")
  private void fileProcessing(FileDescription file, FileDescription xmlFileDescription,
      final CallbackContext callbackContext, CyclicBarrier cyclicBarrier) throws MalformedURLException {
    // Stale copies are removed before the thread starts, so a file left on disk comes only from
    // this run.
    if (xmlFileDescription != null) {
      this.deleteFileIfExist(xmlFileDescription);
    }
    this.deleteFileIfExist(file);
    new UpgradeThread(file, xmlFileDescription, callbackContext, cyclicBarrier).start();
  }

  private void deleteFileIfExist(FileDescription fileDescription) {
    File file = new File(fileDescription.getFullPath());
    if (file.exists()) {
      boolean success = file.delete();
      Log.i(TAG, "Deletes [" + fileDescription.getFullPath() + "], result=" + success);
    }
  }
}
