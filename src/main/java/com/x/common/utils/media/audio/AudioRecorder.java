/*
 * Records microphone audio into an AAC-encoded MPEG-4 file and reports progress to a
 * RecordVoiceListener. setVoiceFilePath must run before startRecording, which writes to the file
 * it sets. While recording, a background thread polls the recorder's peak amplitude every 200 ms
 * and forwards a decibel value. finishRecord and cancelRecord both stop that thread and release
 * the recorder. finish discards takes shorter than one second, or otherwise reports the length in
 * whole seconds; cancel deletes the file.
 */
package com.x.common.utils.media.audio;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.util.Log;

import com.x.common.utils.storage.StorageType;
import com.x.common.utils.storage.StorageUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class AudioRecorder {

    /**
     * Non-null only between setup in startRecording and release; the polling thread reads it too.
     */
    private MediaRecorder mMediaRecorder;
    private int mDuration;
    private long startTime;
    /**
     * Null until setVoiceFilePath is called.
     */
    private File myRecAudioFile;
    private final String TAG = "MediaRecord";

    private static final int MIN_INTERVAL_TIME = 1000;// 1s

    RecordVoiceListener recordVoiceListener;

    private ObtainDecibelThread mThread;

    // 开始录音
    public void startRecording() {
        try {
            // Fires before any setup, so it is sent even when recording then fails.
            if (recordVoiceListener != null) {
                recordVoiceListener.onStartRecord();
            }

            // 开始录音
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);// 设置麦克风
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // If setVoiceFilePath was never called, this throws NullPointerException, and that
            // branch below only logs.
            mMediaRecorder.setOutputFile(myRecAudioFile.getAbsolutePath());
            myRecAudioFile.createNewFile();
            mMediaRecorder.prepare();
            mMediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mr, int what, int extra) {
                    Log.i("RecordVoiceController", "recorder prepare failed!");
                }
            });
            // startTime is set only after start succeeds, so on failure it keeps its previous
            // value.
            mMediaRecorder.start();
            // 记录开始录音时间
            startTime = System.currentTimeMillis();
        } catch (IOException e) {
            // Cleanup stops any poller, deletes the file and nulls the recorder, so a later
            // releaseRecorder does nothing.
            e.printStackTrace();
            if (mThread != null) {
                mThread.exit();
                mThread = null;
            }
            if (myRecAudioFile != null) {
                myRecAudioFile.delete();
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        } catch (NullPointerException e) {
            e.printStackTrace();
            Log.e(TAG, "startRecording: 文件不存在");
        } catch (RuntimeException e) {
            Log.e(TAG, "startRecording: 缺少权限");
            if (mThread != null) {
                mThread.exit();
                mThread = null;
            }
            if (myRecAudioFile != null) {
                myRecAudioFile.delete();
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }

        // 开启分贝监测线程
        mThread = new ObtainDecibelThread();
        // Started even after a caught failure, in which case its loop ends at the first null check
        // of mMediaRecorder.
        mThread.start();
    }

    // 停止录音
    public void finishRecord(boolean isCancel) {
        // The recorder is stopped before the file is measured, so MediaPlayer reads a closed
        // recording.
        stopRecording();
        // 检测录音文件录音时长
        if ((System.currentTimeMillis() - startTime) < MIN_INTERVAL_TIME) {
            Log.e(TAG, "finishRecord: 录音太短");

            myRecAudioFile.delete();
            return;
        }
        // 计算录音文件时长
        if (myRecAudioFile != null && myRecAudioFile.exists()) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            // If prepare throws, the error is only printed and getDuration is still read.
            try (FileInputStream fileInputStream = new FileInputStream(myRecAudioFile)) {
                mediaPlayer.setDataSource(fileInputStream.getFD());
                mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mDuration = mediaPlayer.getDuration();
            mediaPlayer.release();
            // Milliseconds become whole seconds by truncation, floored at 1: 2,999 gives 2, 400
            // gives 0 then 1.
            mDuration = mDuration / 1000;
            if (mDuration < 1) {
                mDuration = 1;
            }
            if (recordVoiceListener != null) {
                // With isCancel true the file is kept but the listener is not told.
                if (!isCancel) {
                    recordVoiceListener.onFinishRecord(myRecAudioFile, mDuration);
                }
            }
        }

    }

    // 取消录音
    public void cancelRecord() {
        // Unlike finishRecord, the file is always deleted and onCancelRecord always fires.
        stopRecording();
        if (myRecAudioFile != null) {
            myRecAudioFile.delete();
        }
        if (recordVoiceListener != null) {
            recordVoiceListener.onCancelRecord();
        }
    }

    // 停止录制
    private void stopRecording() {
        if (mThread != null) {
            mThread.exit();
            mThread = null;
        }
        releaseRecorder();
    }


    /**
     * stop can throw, so release sits in finally and the field is nulled, making repeat calls
     * harmless.
     */
    public void releaseRecorder() {
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (Exception e) {
                Log.d("RecordVoice", "Catch exception: stop recorder failed!");
            } finally {
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
        }
    }

    // 设置录音文件存储的路径
    public void setVoiceFilePath(String fileDir, String fileName) {
        // If either part is null or empty and external storage exists, only the directory is
        // replaced; fileName stays as given.
        if (fileDir == null || TextUtils.isEmpty(fileDir) || fileName == null || TextUtils.isEmpty(fileName)) {
            if (StorageUtil.isExternalStorageExist()) {
                fileDir = (StorageUtil.getDirectoryByDirType(StorageType.TYPE_AUDIO));
                Log.e(TAG, "setVoiceFilePath: " + fileDir);
            } else {
                Log.e(TAG, "setVoiceFilePath: 储存卡不存在! ");
            }
        } else {
            File fileBase = new File(fileDir);
            if (!fileBase.exists()) {
                fileBase.mkdirs();
            }
        }
        // The extension is appended, e.g. ("rec", "a1") gives rec/a1.m4a.
        myRecAudioFile = new File(fileDir, fileName + ".m4a");
        Log.i(TAG, "Create file success file path: " + myRecAudioFile.getAbsolutePath());
    }


    public String getRecordFilePath() {
        if (myRecAudioFile != null) {
            return myRecAudioFile.getAbsolutePath();
        } else {
            return null;
        }
    }

    // 设置音频文件录制监听
    public void setRecordVoiceListener(RecordVoiceListener recordVoiceListener) {
        this.recordVoiceListener = recordVoiceListener;
    }

    //分贝发生了改变
    private void onDecibelChange(int db) {
        if (recordVoiceListener != null) {
            recordVoiceListener.onDecibelChange(db);
        }
    }

    // 获取分贝变化的线程
    private class ObtainDecibelThread extends Thread {

        /**
         * volatile so exit() from another thread is seen by the loop.
         */
        private volatile boolean running = true;

        public void exit() {
            running = false;
        }

        @Override
        public void run() {
            while (running) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Rechecked after sleeping so the loop ends promptly after exit or release.
                if (mMediaRecorder == null || !running) {
                    break;
                }
                try {
                    int amplitude = mMediaRecorder.getMaxAmplitude();
                    if (amplitude != 0) {
                        // Computes 10·log10(amplitude), e.g. 1000 gives 30 and 32767 gives 45;
                        // zero is skipped because its logarithm is negative infinity.
                        int db = (int) (10 * Math.log(amplitude) / Math.log(10));
                        onDecibelChange(db);
                    }
                } catch (RuntimeException e) {
                    // The exception is printed and polling continues.
                    e.printStackTrace();
                }
            }
        }
    }

}
