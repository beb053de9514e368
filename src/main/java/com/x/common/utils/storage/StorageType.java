package com.x.common.utils.storage;

/**
 * Kinds of files kept below the app's storage folder, each in its own sub-folder.
 */
public enum StorageType {
    TYPE_AUDIO("audio");

    private final String dirName;

    StorageType(String dirName) {
        this.dirName = dirName;
    }

    public String getDirName() {
        return dirName;
    }
}
