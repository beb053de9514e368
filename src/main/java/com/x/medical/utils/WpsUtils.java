/*
 * Builds an ACTION_VIEW intent that asks another app to open a local file. The MIME type is
 * guessed from the file extension. On Android N and later the file is exposed through a
 * FileProvider content URI with a read grant. Older versions receive a plain file URI plus the
 * type.
 */
package com.x.medical.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;

public class WpsUtils {

    /**
     * 获取文件意图
     *
     * @param context
     * @param file
     * @return
     */
    public static Intent getFileIntent(Context context,File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Rebuilding the File from its absolute path resolves a relative path against the process
        // working directory before any URI is made.
        File fi = new File(file.getAbsolutePath());
        // The extension is taken from the file-URI string: for example ".../report.pdf" yields
        // "pdf", which MimeTypeMap maps to "application/pdf". An unknown extension leaves mimeType
        // null.
        String type = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(fi).toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces all existing flags, so only the read grant is set on this branch.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority string must match a provider declared in the manifest. FileProvider
            // throws IllegalArgumentException if the file lies outside that provider's configured
            // paths.
            Uri contentUri = FileProvider.getUriForFile(context, "com.x.medical.fileProvider", fi);
            intent.setData(contentUri);
        } else {
            intent.setDataAndType(Uri.fromFile(fi), mimeType);
            // NEW_TASK lets the intent be started from a non-Activity Context on this branch.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

}
