/*
 * Zips the log files whose names fall within a date range into archive.zip in the log storage
 * directory and returns that file. Dates are strings in the same yyyy-MM-dd_HH form that Log puts
 * in rolled file names, so range tests are plain string comparisons. LogManager calls this once
 * for each upload request.
 */
package com.sybetor.logger;

import android.content.Context;
import android.text.TextUtils;

import com.sybetor.util.FileSystemUtilities;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class LogArchiver {

    private static final String TRACKIT_PREFIX = "trakit.log.";

    private final static String TAG = LogArchiver.class.getSimpleName();

    public static File createArchive(final Context context, final String startDate, final String endDate) {

        // A null or empty bound returns null, which LogManager treats as nothing to send.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return null;
        }
        final File dir = FileSystemUtilities.getLogStorageFile(null);
        if (dir == null) {
            Log.e(TAG, "No Directory of files.");
            return null;
        }
        final File[] files = dir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(final File file, final String file_name) {
                if (file_name.startsWith(TRACKIT_PREFIX)) {
                    // The 13 characters after the prefix are the zero-padded hour stamp, so string
                    // order matches time order. Both bounds are inclusive, so equal start and end
                    // dates select one hour's file.
                    String dateString = file_name.substring(TRACKIT_PREFIX.length(), TRACKIT_PREFIX.length()+13);
                    return dateString.compareTo(startDate) >= 0 && dateString.compareTo(endDate) <= 0;
                } else {
                    // Besides rolled files, only the active file trakit.log can match. It is kept
                    // only when the current time is not after the start of the end hour: an end of
                    // hour 15 checked at 14:20 keeps it, while an end of hour 14 checked at 14:20
                    // leaves it out. A parse failure rejects the file.
                    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH");
                    final Date date_file;
                    try {
                        date_file = new Date();
                        Date current_date = new SimpleDateFormat("yyyy-MM-dd_HH", Locale.ENGLISH).parse(endDate);
                        return file_name.equals(TRACKIT_PREFIX.substring(0, 10)) && date_file.compareTo(current_date) <= 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }//end accept
        });//end file filter
        // listFiles gives null when the directory cannot be listed, and that is handled the same
        // as finding no matches.
        if ((files == null) || (files.length == 0)) {
            Log.e(TAG, "No files to zip.");
            return null;
        }
        File zipFile = FileSystemUtilities.getLogStorageFile("archive.zip");

        try {
            // This replaces any previous archive.zip. Each matched file becomes one entry under
            // its own name, copied in 1024-byte chunks.
            try (final ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
                int BUFFER_SIZE = 1024;
                byte[] data = new byte[BUFFER_SIZE];
                for (final File file : files) {
                    Log.e(TAG, "adding file '" + file.getName() + "'.");
                    // open the file for reading
                    try (FileInputStream fi = new FileInputStream(file)) {
                        try (BufferedInputStream buffer = new BufferedInputStream(fi, BUFFER_SIZE)) {
                            out.putNextEntry(new ZipEntry(file.getName()));

                            int count;
                            while ((count = buffer.read(data)) >= 0) {
                                out.write(data, 0, count);
                            }
                        }
                    }
                }
            }
        }catch (IOException e) {
            // The error is only logged, and the archive path is still returned, whatever the file
            // then holds.
            Log.i(TAG, "Error in creating archive",e);
        }

        return FileSystemUtilities.getLogStorageFile("archive.zip");
    }


}
