/*
 * Turns a Uri into a file system path. getPath returns the path of a file Uri directly and shows
 * it in a toast. Above API 19 it uses getDocumentPath, which splits document ids from the external
 * storage, downloads and media providers and otherwise queries a plain content Uri. At API 19 and
 * below it queries the Uri as it is. Both queries read the first row's _data column and give null
 * when no row matches. The singleton keeps the Context from its first getInstance call.
 */
package com.sytadex.top.hsjshpos.util;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.widget.Toast;

/**
 * content://格式的Uri转真实路径
 */
public class UriPathHelper {

    private static UriPathHelper instance;
    private Context context;

    private UriPathHelper(Context context) {
        this.context = context;
    }

    /**
     * 获取单例对象
     */
    public static UriPathHelper getInstance(Context context) {
        if (instance == null) {
            // Only the first call stores its context; contexts passed to later calls are ignored,
            // and the instance holds a strong reference to the stored one.
            instance = new UriPathHelper(context);
        }
        return instance;
    }

    @SuppressLint("NewApi")
    private String getDocumentPath(Context context, Uri uri) {
        String filePath = null;
        // Document Uris are told apart by their provider authority; other Uris fall through to the
        // scheme checks below.
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            //  如果是document类型的uri，则通过document id来进行处理
            String docId = DocumentsContract.getDocumentId(uri);
            if (isExternalStorageDocument(uri)) {
                // An id such as "primary:DCIM/a.jpg" gives the external storage directory plus
                // "/DCIM/a.jpg"; any other volume type leaves the path null.
                String[] split = docId.split(":");
                String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                //  如果是downloads类型的uri，则获取到downloads的根目录
                //  然后再通过DOWNLOAD_ID进行查询
                //  ID为数字内容
                try {
                    Uri docUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    filePath = getDataColumn(context, docUri, null, null);
                } catch (NumberFormatException e) {
                    //  新系统的ID可能不是数字（如 "msf:12"），无法这样查询，路径为null
                }
            } else if (isMediaDocument(uri)) {
                //  如果是Media类型的uri，则使用image、audio、video这样的部分Uri
                //  再通过_id进行查询
                String[] split = docId.split(":");
                // contentUri stays null for any type other than image, video or audio, and the
                // path then stays null.
                Uri contentUri = null;
                String type = split[0];
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri =  MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                String selection = "_id=?";
                // For example, "image:42" selects the row with _id 42 in the external images
                // table.
                String[] selectionArg = new String[]{split[1]};
                filePath = contentUri == null ? null : getDataColumn(context, contentUri, selection, selectionArg);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //   如果是content类型的Uri
            filePath = getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            //   file类型的Uri由getPath直接处理，这里不返回路径
            uri.getPath();
        }
        return filePath;
    }


    private String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};
        try {
            // Projects only the _data column; selection and its arguments are null when the Uri
            // itself names a single row.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                // getColumnIndexOrThrow throws IllegalArgumentException if the provider has no
                // _data column; the finally block still closes the cursor.
                return cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    //   如果是4.4及以下版本，直接根据uri获取图片的实际路径
    private String getLegacyPath(Uri uri) {
        String imgPath;
        String[] proj = {MediaStore.Images.Media.DATA};
        // A null cursor or an empty result yields null, and the cursor is closed on both branches.
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow((MediaStore.Images.Media.DATA));
            imgPath = cursor.getString(column_index);
            cursor.close();
        } else {
            if (cursor != null) {
                cursor.close();
            }
            imgPath = null;
        }
        return imgPath;
    }


    private boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * 外部接口
     *
     * @param uri 图片的uri
     * @return 返回图片对应的路径
     */
    public String getPath(Uri uri) {
        String path = null;
        //   如果是file类型的Uri，直接获取图片对应的路径
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            path = uri.getPath();
            // Shows the path as a toast on the stored context before returning it.
            Toast.makeText(context, path, Toast.LENGTH_SHORT).show();
            return path;
        }
        // API 19 itself takes the legacy query, not the document path.
        if (Build.VERSION.SDK_INT > 19) {
            //  4.4以上系统使用这个方法处理图片
            path = getDocumentPath(context, uri);
        } else {
            path = getLegacyPath(uri);
        }
        return path;
    }
}
