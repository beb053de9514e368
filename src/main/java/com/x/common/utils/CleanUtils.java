/*
 * Empties both cache directories depth-first. deleteContents recurses into each sub-folder before
 * deleting it, because File.delete fails on a non-empty directory. The two cache folders
 * themselves are kept.
 */
package com.x.common.utils;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's cache (internal and external cache directories).
 */
public class CleanUtils {

    public static void cleanApplicationDatas(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        // getExternalCacheDir can return null when storage is unavailable; that case and an
        // unlistable folder both end quietly.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
