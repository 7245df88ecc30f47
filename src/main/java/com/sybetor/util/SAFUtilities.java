package com.sybetor.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

/**
 * Helpers for reaching files under a document tree the user picks through the Storage Access
 * Framework, with persisted read and write grants on the tree Uri.
 */
public class SAFUtilities {

    /**
     * Request code passed to startActivityForResult; handleRequestSAFPermissionResponse ignores
     * any result whose request code differs from this value.
     */
    public static final int SAF_CODE = 42;

    public static final String TEXT_MIME_TYPE = "text/plain";

    private static final String TAG = SAFUtilities.class.getSimpleName();
    /**
     * Both read and write flags are granted and persisted together, so checkUriPermission(context,
     * uri) later demands both.
     */
    private static final int READ_WRITE_URI_PERMISSION = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
    private static final String DEFAULT_SELECT_LABEL = "Select";
    private static final String DEFAULT_CANCEL_LABEL = "Cancel";

    private SAFUtilities() {
        // No instantiation
    }

    /**
     * Shows a dialog asking the user to pick a folder. Selecting opens the system tree picker,
     * whose result arrives in the activity's onActivityResult under SAF_CODE. Cancelling only
     * shows errorMessage as a toast. A null activity shows nothing at all.
     */
    public static void requestSAFPermission(final Activity activity, final String title,
                                            final String description, final String errorMessage,
                                            final String buttonLabel, final String cancelButtonLabel) {
        if (activity != null) {
            new AlertDialog.Builder(activity)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(title)
                    .setMessage(description)
                    .setPositiveButton(TextUtils.isEmpty(buttonLabel) ? DEFAULT_SELECT_LABEL : buttonLabel,
                                       new DialogInterface.OnClickListener() {
                                           @Override
                                           public void onClick(DialogInterface dialog, int which) {
                                                // ACTION_OPEN_DOCUMENT_TREE returns a tree Uri,
                                                // which DocumentFile.fromTreeUri in findFile needs
                                                // in order to walk child folders.
                                                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                                                activity.startActivityForResult(intent, SAF_CODE);
                                                dialog.dismiss();
                                           }
                                       })
                    .setNegativeButton(TextUtils.isEmpty(cancelButtonLabel) ? DEFAULT_CANCEL_LABEL : cancelButtonLabel,
                                       new DialogInterface.OnClickListener() {
                                           @Override
                                           public void onClick(DialogInterface dialog, int which) {
                                                // Declining leaves no grant behind, so every later
                                                // findFile call returns null until the user picks a
                                                // folder.
                                                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                                                dialog.dismiss();
                                           }
                                       })
                    .show();
        }
    }

    /**
     * Handles the result of the call to {@link SAFUtilities#requestSAFPermission(Activity, String, String,
     *                                                                            String, String, String)},
     * if you've called this method for requesting the permission.
     *
     * @param context     the application context.
     * @param requestCode the request code that was passed into onActivityResult().
     * @param resultCode  the activity result code returned by onActivityResult().
     * @param data        the result data Intent returned by onActivityResult().
     * @return the content Uri of the selected document tree in case of a valid result.
     * Otherwise null.
     */
    @Nullable
    public static Uri handleRequestSAFPermissionResponse(@Nullable final Context context,
                                                         final int requestCode,
                                                         final int resultCode,
                                                         @Nullable final Intent data) {
        Uri result = null;
        // All four conditions must hold. Any other request code, a cancelled picker, or missing
        // data returns null and takes no permission.
        if (requestCode == SAF_CODE && resultCode == Activity.RESULT_OK && context != null && data != null) {
            result = data.getData();
            if (result != null) {
                String packageName = context.getPackageName();
                context.grantUriPermission(packageName, result, READ_WRITE_URI_PERMISSION);

                // Save Uri Permission
                int modeFlags = READ_WRITE_URI_PERMISSION;
                // Without the persisted grant, access to the tree ends when the app process dies.
                // checkUriPermission reads only persisted grants, so every findFile call would
                // fail if this step were skipped.
                context.getContentResolver().takePersistableUriPermission(result, modeFlags);
            }
        }
        return result;
    }

    /**
     * Queries the given <code>uri</code> for the @{@link DocumentFile} that holds the text file
     * with the given <code>fileName</code> in the sub folder given by <code>folderName</code> and
     * if such a file isn't found and <code>create</code> is <code>true</code>, will try to create
     * the file and return the newly created file or <code>null</code> in case of an error.
     *
     * @param context    the application context.
     * @param uri        the content Uri given by {@link SAFUtilities#handleRequestSAFPermissionResponse(Context,
     *                                                                                                   int, int, Intent)}
     *                   in case of a valid result, may not be <code>null</code>.
     * @param folderName the <code>String</code> name of the folder that contains the wanted file
     *                   to be returned. If this value is <code>null</code> then the root folder
     *                   pointed at by param <code>uri</code> is queried for file
     *                   <code>fileName</code>.
     * @param fileName   the <code>String</code> name of the file to be returned or created in case
     *                   it doesn't exist and param <code>create</code> is <code>true</code>, may
     *                   not be <code>null</code>.
     * @param create     a <code>boolean</code> flag to indicate if the queried file, sub folder or
     *                   root folder should be created if it doesn't exists. Passing
     *                   <code>true</code> will ensure that the returned {@link DocumentFile} isn't
     *                   <code>null</code> unless a {@link SecurityException} or other
     *                   {@link Exception} occurs.
     * @return the instance of type @{@link DocumentFile} that holds the text file with the given
     * <code>fileName</code> in the sub folder given by <code>folderName</code> or
     * <code>null</code> in case of an error.
     */
    @Nullable
    public static DocumentFile findTextFile(@Nullable final Context context,
                                            @Nullable final Uri uri,
                                            @Nullable final String folderName,
                                            @Nullable final String fileName,
                                            final boolean create) {
        // Text files are created with the text/plain MIME type when create is true.
        return findFile(context, uri, folderName, fileName, TEXT_MIME_TYPE, create);
    }

    /**
     * Convenience method of {@link SAFUtilities#findTextFile(Context, Uri, String, String,
     * boolean)}, it's parameterized for text file finding with no create flag set for
     * not creating file or subfolder, if any of those don't exist in the content Uri
     * given by <code>uri</code>.
     *
     * @param context    the application context.
     * @param uri        the content Uri given by {@link SAFUtilities#handleRequestSAFPermissionResponse(Context,
     *                                                                                                   int, int, Intent)}
     *                   in case of a valid result, may not be <code>null</code>.
     * @param folderName the <code>String</code> name of the folder that contains the wanted file
     *                   to be returned. If this value is <code>null</code> then the root folder
     *                   pointed at by param <code>uri</code> is queried for file
     *                   {@link SAFUtilities#findTextFile(Context, Uri, String, String, boolean)}.
     * @param fileName   the <code>String</code> name of the file to be queried.
     * @return the instance of type @{@link DocumentFile} that holds the text file with the given
     * <code>fileName</code> in the sub folder given by <code>folderName</code> or
     * <code>null</code> in case of an error or if the wanted file wasn't found.
     */
    @Nullable
    public static DocumentFile findExistingTextFile(@Nullable final Context context,
                                                    @Nullable final Uri uri,
                                                    @Nullable final String folderName,
                                                    @Nullable final String fileName) {
        // create is false, so a missing folder or file gives null and nothing is created.
        return findFile(context, uri, folderName, fileName, TEXT_MIME_TYPE, false);
    }

    /**
     * Convenience method of {@link SAFUtilities#findTextFile(Context, Uri, String, String,
     * boolean)}, it's parameterized for text file finding with create flag set for
     * creating file and subfolder, if anyone of those don't exist in the content Uri given by
     * <code>uri</code>.
     *
     * @param context    the application context.
     * @param uri        the content Uri given by {@link SAFUtilities#handleRequestSAFPermissionResponse(Context,
     *                                                                                                   int, int, Intent)}
     *                   in case of a valid result, may not be <code>null</code>.
     * @param folderName the <code>String</code> name of the folder that contains the wanted file
     *                   to be returned. If this value is <code>null</code> then the root folder
     *                   pointed at by param <code>uri</code> is queried for file
     *                   {@link SAFUtilities#findTextFile(Context, Uri, String, String, boolean)}.
     *                   May not be <code>null</code>.
     * @param fileName   the <code>String</code> name of the file to be queried or created.
     * @return the instance of type @{@link DocumentFile} that holds the text file with the given
     * <code>fileName</code> in the sub folder given by <code>folderName</code> or
     * <code>null</code> in case of an error.
     */
    @Nullable
    public static DocumentFile findCreateTextFile(@Nullable final Context context,
                                                  @Nullable final Uri uri,
                                                  @Nullable final String folderName,
                                                  @Nullable final String fileName) {
        // create is true, so a missing sub folder and file are both created.
        return findFile(context, uri, folderName, fileName, TEXT_MIME_TYPE, true);
    }

    /**
     * Convenience method of {@link SAFUtilities#findFile(Context, Uri, String, String, String,
     * boolean)}, it's parameterized for file finding with create flag set for not creating file or
     * subfolder, if any of those don't exist in the content Uri given by <code>uri</code>.
     *
     * @param context    the application context.
     * @param uri        the content Uri given by {@link SAFUtilities#handleRequestSAFPermissionResponse(Context,
     *                                                                                                   int, int, Intent)}
     *                   in case of a valid result, may not be <code>null</code>.
     * @param folderName the <code>String</code> name of the folder that contains the wanted file
     *                   to be returned. If this value is <code>null</code> then the root folder
     *                   pointed at by param <code>uri</code> is queried for file
     *                   {@link SAFUtilities#findFile(Context, Uri, String, String, String,
     *                                                boolean)}.
     * @param fileName   the <code>String</code> name of the file to be queried or created.
     * @param mimeType   the <code>String</code> mime type for the given <code>fileName</code>. You
     *                   should specify the widest MIME type that you can manage, read the
     *                   description of method {@link DocumentFile#createFile(String, String)}.
     * @return the instance of type @{@link DocumentFile} that holds the text file with the given
     * <code>fileName</code> in the sub folder given by <code>folderName</code> or
     * <code>null</code> in case of an error or if the wanted file wasn't found.
     */
    @Nullable
    public static DocumentFile findExistingFile(@Nullable final Context context,
                                                @Nullable final Uri uri,
                                                @Nullable final String folderName,
                                                @Nullable final String fileName,
                                                @Nullable final String mimeType) {
        // Same lookup as findExistingTextFile, but the MIME type is supplied by the caller.
        return findFile(context, uri, folderName, fileName, mimeType, false);
    }

    /**
     * Convenience method of {@link SAFUtilities#findFile(Context, Uri, String, String, String,
     * boolean)}, it's parameterized for file finding with create flag set for
     * creating file and subfolder, if anyone of those don't exist in the content Uri given by
     * <code>uri</code>.
     *
     * @param context    the application context.
     * @param uri        the content Uri given by {@link SAFUtilities#handleRequestSAFPermissionResponse(Context,
     *                                                                                                   int, int, Intent)}
     *                   in case of a valid result, may not be <code>null</code>.
     * @param folderName the <code>String</code> name of the folder that contains the wanted file
     *                   to be returned. If this value is <code>null</code> then the root folder
     *                   pointed at by param <code>uri</code> is queried for file
     *                   {@link SAFUtilities#findFile(Context, Uri, String, String, String,
     *                                                boolean)}.
     *                   May not be <code>null</code>.
     * @param fileName   the <code>String</code> name of the file to be queried or created.
     * @param mimeType   the <code>String</code> mime type for the given <code>fileName</code>. You
     *                   should specify the widest MIME type that you can manage, read the
     *                   description of method {@link DocumentFile#createFile(String, String)}.
     * @return the instance of type @{@link DocumentFile} that holds the text file with the given
     * <code>fileName</code> in the sub folder given by <code>folderName</code> or
     * <code>null</code> in case of an error.
     */
    @Nullable
    public static DocumentFile findCreateFile(@Nullable final Context context,
                                              @Nullable final Uri uri,
                                              @Nullable final String folderName,
                                              @Nullable final String fileName,
                                              @Nullable final String mimeType) {
        // Same as findCreateTextFile, but a created file gets the caller's MIME type.
        return findFile(context, uri, folderName, fileName, mimeType, true);
    }

    /**
     * Queries the given <code>uri</code> for the @{@link DocumentFile} that holds the text file
     * with the given <code>fileName</code> in the sub folder given by <code>folderName</code> and
     * if such a file isn't found and <code>create</code> is <code>true</code>, will try to create
     * the file for the given <code>mimeType</code> and return the newly created file or
     * <code>null</code> in case of an error.
     *
     * @param context    the application context.
     * @param uri        the content Uri given by {@link SAFUtilities#handleRequestSAFPermissionResponse(Context,
     *                                                                                                   int, int, Intent)}
     *                   in case of a valid result, may not be <code>null</code>.
     * @param folderName the <code>String</code> name of the folder that contains the wanted file
     *                   to be returned. If this value is <code>null</code> then the root folder
     *                   pointed at by param <code>uri</code> is queried for file
     *                   <code>fileName</code>.
     * @param fileName   the <code>String</code> name of the file to be returned or created in case
     *                   it doesn't exist and param <code>create</code> is <code>true</code>, may
     *                   not be <code>null</code>.
     * @param mimeType   the <code>String</code> mime type for the given <code>fileName</code>. You
     *                   should specify the widest MIME type that you can manage, read the
     *                   description of method {@link DocumentFile#createFile(String, String)}.
     * @param create     a <code>boolean</code> flag to indicate if the queried file, sub folder or
     *                   root folder should be created if it doesn't exists. Passing
     *                   <code>true</code> will ensure that the returned {@link DocumentFile} isn't
     *                   <code>null</code> unless a {@link SecurityException} or other
     *                   {@link Exception} occurs.
     * @return the instance of type @{@link DocumentFile} that holds the text file with the given
     * <code>fileName</code> in the sub folder given by <code>folderName</code> or
     * <code>null</code> in case of an error.
     */
    @Nullable
    public static DocumentFile findFile(@Nullable final Context context,
                                        @Nullable final Uri uri,
                                        @Nullable final String folderName,
                                        @Nullable final String fileName,
                                        @Nullable final String mimeType,
                                        final boolean create) {
        DocumentFile result = null;
        // An empty fileName returns null before any permission check or storage access is made.
        if (context != null && uri != null && !TextUtils.isEmpty(fileName)) {
            try {
                // Only a persisted grant holding both read and write lets the lookup go ahead,
                // even when the caller only reads.
                if (checkUriPermission(context, uri)) {
                    DocumentFile documentRootDir = DocumentFile.fromTreeUri(context, uri);
                    if (documentRootDir != null) {
                        // Use the root folder itself or look up the sub folder.
                        DocumentFile fileRootDir = TextUtils.isEmpty(folderName) ?
                                documentRootDir : documentRootDir.findFile(folderName);
                        // In case we should create the sub folder but it's not existing in the
                        // Uri, then create the sub folder.
                        if (create && (fileRootDir == null || !fileRootDir.exists())) {
                            // This is reached even when folderName is empty and the root itself
                            // does not exist. In that case createDirectory is called with that
                            // empty or null name.
                            fileRootDir = documentRootDir.createDirectory(folderName);
                        }
                        // Now try to fetch the wanted file.
                        if (fileRootDir != null) {
                            // DocumentFile.findFile lists the folder's children, so its cost grows
                            // with the number of entries.
                            result = fileRootDir.findFile(fileName);
                            // Create the file if flag was set and such a file doesn't already
                            // exist.
                            if (create && (result == null || !result.exists())) {
                                // With a null mimeType, as openFileForRead passes, this line is
                                // never reached, because create is false there.
                                result = fileRootDir.createFile(mimeType, fileName);
                            }
                        }
                    }
                }
            } catch (final Exception e) {
                // Any failure, including a revoked grant raising SecurityException, is logged and
                // turned into a null result.
                Log.i(TAG, e.getMessage() + "");
            }
        }
        return result;
    }

    /**
     * Writes the the given <code>content</code> to file with the given <code>fileName</code> in
     * the sub folder given by <code>folderName</code> in the content Uri given by
     * <code>uri</code>.
     *
     * @param context    the application context.
     * @param uri        the content Uri given by {@link SAFUtilities#handleRequestSAFPermissionResponse(Context,
     *                                                                                                   int, int, Intent)}
     *                   in case of a valid result, may not be <code>null</code>.
     * @param folderName the <code>String</code> name of the folder that contains the wanted file
     *                   to be returned. If this value is <code>null</code> then the root folder
     *                   pointed at by param <code>uri</code> is queried for file
     *                   {@link SAFUtilities#findTextFile(Context, Uri, String, String, boolean)}.
     *                   May not be <code>null</code>.
     * @param fileName   the <code>String</code> name of the file to be queried or created.
     * @param content    the <code>String</code> content to be written to the file.
     * @return <code>true</code> in case of a valid result and no exception or
     * <code>false</code> in case of an exception or invalid result.
     */
    @SuppressWarnings("SameParameterValue")
    public static boolean writeFile(@Nullable final Context context,
                                    @Nullable final Uri uri,
                                    @Nullable final String folderName,
                                    @Nullable final String fileName,
                                    @SuppressWarnings("SameParameterValue") @Nullable final String content) {
        if (context != null && uri != null) {
            // openFileForWrite creates the folder and file when they are missing, so a successful
            // write always leaves a file behind.
            try (OutputStream os = openFileForWrite(context, uri, folderName, fileName, TEXT_MIME_TYPE)) {
                if (os == null) {
                    return false;
                }
                // Closing the writer flushes the buffered text before the outer stream is closed.
                // The writer uses the platform default charset.
                try (BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os))) {
                    // A null content makes write throw. That is caught below, and the method
                    // returns false.
                    writer.write(content);
                }
                return true;
            } catch (final Exception e) {
                Log.i(TAG, e.getMessage() + "");
            }
        }
        return false;
    }

    /**
     * Tries to read a single line from the found local file with the given <code>fileName</code> in
     * a sub folder with name <code>folderName</code> on the given <code>rootUri</code> and returns
     * the content as a single <code>String</code> line.
     *
     * @param context    the application context.
     * @param uri        the content Uri given by {@link SAFUtilities#handleRequestSAFPermissionResponse(Context,
     *                                                                                                   int, int, Intent)}
     *                   in case of a valid result, may not be <code>null</code>.
     * @param folderName the <code>String</code> name of the folder that contains the wanted file
     *                   to be returned. If this value is <code>null</code> then the root folder
     *                   pointed at by param <code>uri</code> is queried for file
     *                   {@link SAFUtilities#findTextFile(Context, Uri, String, String, boolean)}.
     * @param fileName   the <code>String</code> name of the file to be queried.
     * @return the single line content of the file or <code>null</code> in case of an error.
     */
    @Nullable
    public static String readTextFile(@Nullable final Context context,
                                      @Nullable final Uri uri,
                                      @Nullable final String folderName,
                                      @Nullable final String fileName) {
        if (uri != null) {
            // When openFileForRead returns null, constructing InputStreamReader throws. The catch
            // turns this into a null return, so a missing file also yields null.
            try (InputStream inputStream = openFileForRead(context, uri, folderName, fileName);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                // Only the first line is returned, without its line terminator. An empty file
                // gives null.
                return reader.readLine();
            } catch (final Exception e) {
                Log.i(TAG, e.getMessage() + "");
            }
        }
        return null;
    }

    /**
     * Tries to search in the given content Uri for the file with the given <code>fileName</code>
     * in a sub folder with name <code>folderName</code> on the given <code>uri</code>.
     *
     * @param context    the application context.
     * @param uri        the content Uri given by {@link SAFUtilities#handleRequestSAFPermissionResponse(Context,
     *                                                                                                   int, int, Intent)}
     *                   in case of a valid result, may not be <code>null</code>.
     * @param folderName the <code>String</code> name of the folder that contains the wanted file
     *                   to be returned. If this value is <code>null</code> then the root folder
     *                   pointed at by param <code>uri</code> is queried for file
     *                   {@link SAFUtilities#findTextFile(Context, Uri, String, String, boolean)}.
     * @param fileName   the <code>String</code> name of the file to be queried.
     * @return the @{@link InputStream} object that can be used to read the - read-only, without
     * enabling writing - desired file from the given content Uri or <code>null</code> in case of an
     * error or in case the file wasn't found.
     * @throws IOException    thrown from {@link ContentResolver#openInputStream(Uri)}.
     */
    @SuppressWarnings("SameParameterValue")
    @Nullable
    public static InputStream openFileForRead(@Nullable final Context context,
                                              @Nullable final Uri uri,
                                              @Nullable final String folderName,
                                              @Nullable final String fileName) throws IOException {
        InputStream inputStream = null;
        // create is false, so reading never creates a folder or file.
        DocumentFile textFile = findFile(context, uri, folderName, fileName, null, false);
        if (textFile != null) {
            // context is non-null here, because findFile returns null whenever context is null.
            inputStream = context.getContentResolver().openInputStream(textFile.getUri());
        }
        return inputStream;
    }

    /**
     * Convenience method of {@link SAFUtilities#openFileForWrite(Context, Uri, String, String,
     * String)} wrapper method, it's parameterized for text file access with MIME type set to
     * {@link SAFUtilities#TEXT_MIME_TYPE}.
     *
     * @param context    the application context.
     * @param uri        the content Uri given by {@link SAFUtilities#handleRequestSAFPermissionResponse(Context,
     *                                                                                                   int, int, Intent)}
     *                   in case of a valid result, may not be <code>null</code>.
     * @param folderName the <code>String</code> name of the folder that contains the wanted file
     *                   to be returned. If this value is <code>null</code> then the root folder
     *                   pointed at by param <code>uri</code> is queried for file
     *                   {@link SAFUtilities#findTextFile(Context, Uri, String, String, boolean)}.
     *                   May not be <code>null</code>.
     * @param fileName   the <code>String</code> name of the file to be queried or created.
     * @return the @{@link OutputStream} object that can be used to write to the desired file from
     * the given content Uri or <code>null</code> in case of an error or in case the file wasn't
     * found.
     */
    @Nullable
    public static OutputStream openTextFileForWrite(@Nullable final Context context,
                                                    @Nullable final Uri uri,
                                                    @Nullable final String folderName,
                                                    @Nullable final String fileName) throws IOException {
        OutputStream outputStream = null;
        // The file is created as text/plain when it does not exist yet.
        DocumentFile textFile = findTextFile(context, uri, folderName, fileName, true);
        if (textFile != null) {
            // openOutputStream(Uri) opens in the provider's default write mode.
            outputStream = context.getContentResolver().openOutputStream(textFile.getUri());
        }
        return outputStream;
    }

    /**
     * Opens a file from the given content Uri given by <code>uri</code> with the given
     * <code>fileName</code> that's located in a sub folder with name <code>folderName</code> and
     * returns a stream to be written to.
     *
     * @param context    the application context.
     * @param uri        the content Uri given by {@link SAFUtilities#handleRequestSAFPermissionResponse(Context,
     *                                                                                                   int, int, Intent)}
     *                   in case of a valid result, may not be <code>null</code>.
     * @param folderName the <code>String</code> name of the folder that contains the wanted file
     *                   to be returned. If this value is <code>null</code> then the root folder
     *                   pointed at by param <code>uri</code> is queried for file
     *                   {@link SAFUtilities#findTextFile(Context, Uri, String, String, boolean)}.
     *                   May not be <code>null</code>.
     * @param fileName   the <code>String</code> name of the file to be queried or created.
     * @param mimeType   the <code>String</code> mime type for the given <code>fileName</code> in
     *                   case of creation, if the file doesn't exist yet. You should specify the
     *                   widest MIME type that you can manage, read the description of method
     *                   {@link DocumentFile#createFile(String, String)}.
     * @return the @{@link OutputStream} object that can be used to write to the desired file from
     * the given content Uri or <code>null</code> in case of an error or in case the file wasn't
     * found.
     * @throws IOException thrown by {@link ContentResolver#openOutputStream(Uri)}.
     */
    @Nullable
    public static OutputStream openFileForWrite(@Nullable final Context context,
                                                @Nullable final Uri uri,
                                                @Nullable final String folderName,
                                                @Nullable final String fileName,
                                                @Nullable final String mimeType) throws IOException {
        OutputStream outputStream = null;
        // A null mimeType is still passed on to createFile when the file has to be created.
        DocumentFile textFile = findFile(context, uri, folderName, fileName, mimeType, true);
        if (textFile != null) {
            // context is non-null here, because findFile only returns a file when context was
            // non-null.
            outputStream = context.getContentResolver().openOutputStream(textFile.getUri(), "wt");
        }
        return outputStream;
    }

    /**
     * Checks the given content Uri for applicable URI permissions.
     *
     * @param context the application context.
     * @param uri     the content Uri given by {@link SAFUtilities#handleRequestSAFPermissionResponse(Context,
     *                                                                                                   int, int, Intent)}
     *                in case of a valid result, may not be <code>null</code>.
     * @param read    a <code>boolean</code> flag to indicate if the desired URI permission should
     *                include a read permission.
     * @param write   a <code>boolean</code> flag to indicate if the desired URI permission should
     *                include a write permission.
     * @return <code>true</code> if there's an appropriate URI permission and
     * <code>false</code> otherwise.
     */
    public static boolean checkUriPermission(@Nullable final Context context,
                                             @Nullable final Uri uri,
                                             @SuppressWarnings("SameParameterValue") boolean read,
                                             @SuppressWarnings("SameParameterValue") boolean write) {
        boolean result = false;
        if (context != null && uri != null) {
            // Only persisted grants are listed. A temporary grant from grantUriPermission alone
            // never satisfies this check.
            final List<UriPermission> permissions = context.getContentResolver().getPersistedUriPermissions();
            for (UriPermission perm : permissions) {
                // The match is exact equality with the persisted tree Uri, so a child document Uri
                // never matches.
                if (uri.equals(perm.getUri())) {
                    if (read && !perm.isReadPermission()) {
                        // The first grant matching the Uri decides the result. A missing flag ends
                        // the search and returns false.
                        break;
                    }
                    if (write && !perm.isWritePermission()) {
                        break;
                    }
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Convenience method for {@link SAFUtilities#checkUriPermission(Context, Uri, boolean,
     * boolean)}, it's parameterized to also have write permission to the Uri.
     *
     * @param context the application context.
     * @param uri     the content Uri given by {@link SAFUtilities#handleRequestSAFPermissionResponse(Context,
     *                                                                                                   int, int, Intent)}
     *                in case of a valid result, may not be <code>null</code>.
     * @return <code>true</code> if there's an appropriate URI permission including write
     * permission and <code>false</code> otherwise.
     */
    public static boolean checkUriPermission(@Nullable final Context context,
                                             @Nullable final Uri uri) {
        // Both read and write are required.
        return checkUriPermission(context, uri, true, true);
    }
}
