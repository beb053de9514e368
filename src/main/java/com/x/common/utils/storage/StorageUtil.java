package com.x.common.utils.storage;

import android.os.Environment;

import java.io.File;

/**
 * Paths on the external storage.
 */
public class StorageUtil {

    private static final String APP_DIR = "medical";

    public static boolean isExternalStorageExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * @return the external storage root, or null when it is not mounted
     */
    public static String getSDRoot() {
        if (!isExternalStorageExist()) {
            return null;
        }
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * @return the folder for this type of file, created if missing
     */
    public static String getDirectoryByDirType(StorageType type) {
        File dir = new File(getSDRoot() + File.separator + APP_DIR, type.getDirName());
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
