/*
 * Turns a content or file Uri returned by an image picker into a filesystem path by querying the
 * media data column. From KitKat on, document URIs from the media and downloads providers are
 * first mapped to their underlying rows; below KitKat, the Uri is queried directly. A lookup that
 * finds nothing returns null, while a null Uri on KitKat and later, or a downloads id that fails
 * to resolve, returns an empty string.
 */
package com.google.zxing.client.bus;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

public class UriPathResolver {
    public static String getPath(Context context, Uri dataUri) {
        String path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            path = getDocumentPath(context, dataUri);
        } else {
            path = getDataColumnPath(context, dataUri);
        }
        return path;
    }

    /**
     * Returns the data column of the first matching row. It returns null when the cursor is null,
     * has no rows, or the query throws, and the cursor is closed in every case.
     */
    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {

        Cursor cursor = null;
        String column = MediaStore.Images.Media.DATA;
        String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
            // ignore
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    private static boolean isMediaDocument(Uri uri) {
        return TextUtils.equals("com.android.providers.media.documents", uri.getAuthority());
    }

    private static String getDataColumnPath(Context context, Uri dataUri) {
        return queryDataColumn(context, dataUri, null, null);
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return TextUtils.equals("com.android.providers.downloads.documents", uri.getAuthority());
    }

    @SuppressLint("NewApi")
    private static String getDocumentPath(final Context context, Uri uri) {
        if (null == uri) {
            return "";
        }
        String filePath = null;
        // A media document id has the form type:id, so image:42 queries the images table with _id
        // equal to 42. A downloads document id is parsed as a number and appended to the public
        // downloads Uri, and any exception there returns an empty string. Document URIs from other
        // authorities leave the path null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            final String docId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                final String id = docId.split(":")[1];
                final String selection = MediaStore.Images.Media._ID + "=?";
                final String[] selectionArgs = new String[]{id};
                filePath = queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection,
                        selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                try {
                    final String id = docId;
                    final Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(id));
                    filePath = queryDataColumn(context, contentUri, null, null);
                } catch (Exception e) {
                    return "";
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // getDataColumnPath
            filePath = getDataColumnPath(context, uri);
        } else if (TextUtils.equals("file", uri.getScheme())) {
            // File
            filePath = uri.getPath();
        }
        // Null here means either no branch matched, as for a scheme other than content or file, or
        // the query found no row.
        return filePath;
    }
}
