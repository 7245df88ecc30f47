/*
 * Reads a file into a byte array sized by the stream's available() count, closing the stream when
 * done.
 */
package com.fc.vts.util;

import java.io.FileInputStream;
import java.io.InputStream;

public class FileUtil {

  public static byte[] loadFileBytes(String fileName) throws Exception {
    try(InputStream is = new FileInputStream(fileName)) {
      byte[] buffer = new byte[is.available()];
      is.read(buffer);
      return buffer;
    }
  }
}
