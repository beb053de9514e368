/*
 * Callbacks AudioRecorder fires for start, finish, cancel and level changes.
 */
package com.x.common.utils.media.audio;

import java.io.File;

public interface RecordVoiceListener {

    void onStartRecord();

    void onFinishRecord(File file, int duration);

    void onCancelRecord();

    void onDecibelChange(int db);

}
