/*
 * Drives the audio recorder under Robolectric with a shadow microphone and a fixed media length,
 * then checks the listener's history and the file on disk. setUp installs the shadows' answers and
 * a listener that logs each callback into a shared list. startAndHear starts recording and waits
 * for the loudness report and past the one-second mark. Each test then finishes or cancels the
 * recording and compares the log.
 */
package com.x.common.utils.media.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaRecorder;
import android.os.Environment;

import com.x.common.utils.storage.StorageType;
import com.x.common.utils.storage.StorageUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Robolectric's MediaRecorder keeps its state only: it writes no sound and its (native) loudness reads 0. The
 * microphone below hears a steady 5000, and the player takes any file as 2.5 s long.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioRecorderTest.Microphone.class)
public class AudioRecorderTest {

    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        @Implementation
        protected int getMaxAmplitude() {
            return 5000;
        }
    }

    /**
     * Callbacks add to this list while the test thread polls and prints it, which is why it is a
     * copy-on-write list.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private final AudioRecorder recorder = new AudioRecorder();

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
                return new ShadowMediaPlayer.MediaInfo(2500, 0);
            }
        });
        recorder.setRecordVoiceListener(new RecordVoiceListener() {
            @Override
            public void onStartRecord() {
                heard.add("start");
            }

            @Override
            public void onFinishRecord(File file, int duration) {
                heard.add("finish " + file.getName() + " " + duration + "s");
            }

            @Override
            public void onCancelRecord() {
                heard.add("cancel");
            }

            @Override
            public void onDecibelChange(int db) {
                // The steady amplitude repeats the same value, so each value is logged once and
                // the expected log holds a single db entry.
                if (!heard.contains("db " + db)) {
                    heard.add("db " + db);
                }
            }
        });
        // With a null folder, the test expects voice.m4a in the storage audio directory.
        recorder.setVoiceFilePath(null, "voice");
    }

    private File startAndHear() throws InterruptedException {
        recorder.startRecording();
        File file = new File(recorder.getRecordFilePath());
        assertEquals(new File(StorageUtil.getDirectoryByDirType(StorageType.TYPE_AUDIO), "voice.m4a"), file);
        assertTrue(file.exists());
        // Polls up to 50 times at 20 ms, about one second, for the loudness report before the
        // wall-clock wait starts.
        for (int i = 0; i < 50 && !heard.contains("db 36"); i++) {
            Thread.sleep(20);
        }
        Thread.sleep(1100); // the recorder keeps a recording from one second on, by the wall clock
        return file;
    }

    @Test
    public void recordsIntoTheAudioFolderAndReportsLoudnessAndTheFinishedFile() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of each MediaPlayer created, so the one the recorder used can be
        // checked after finishing.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        File file = startAndHear();
        recorder.finishRecord(false);
        assertTrue(file.exists());
        // The 2500 ms that the player reports appears as 2s in the finish callback.
        assertEquals("[start, db 36, finish voice.m4a 2s]", heard.toString());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState()); // the player that timed it is released
    }

    @Test
    public void cancelDeletesTheFile() throws Exception {
        File file = startAndHear();
        recorder.cancelRecord();
        assertFalse(file.exists());
        assertEquals("[start, db 36, cancel]", heard.toString());
    }
}
