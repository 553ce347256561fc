package com.veltabex.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import java.io.File;

/**
 * Hold-to-record button: recording to the save path starts when the button is pressed and stops
 * when it is released; the listener then receives the path. Needs the RECORD_AUDIO permission.
 */
public class RecordButton extends Button {

    private String mFileName;
    private OnFinishedRecordListener finishedListener;
    private MediaRecorder recorder;
    private long startTime;
    private long voiceTime;

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSavePath(String path) {
        mFileName = path;
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        finishedListener = listener;
    }

    /**
     * @return 最近一次录音的时长, 毫秒
     */
    public long getVoiceTime() {
        return voiceTime;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                startRecording();
                break;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                finishRecord();
                break;
            case MotionEvent.ACTION_CANCEL:
                // The gesture was taken away: the recording is dropped.
                setPressed(false);
                cancelRecord();
                break;
        }
        return true;
    }

    private void startRecording() {
        if (mFileName == null || recorder != null) {
            return;
        }
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(mFileName);
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
        } catch (Exception e) {
            // No permission or no microphone: nothing is recorded.
            e.printStackTrace();
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Stops the recorder. Returns false when nothing usable was recorded.
     */
    private boolean stopRecording() {
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when released too soon for any audio to be written.
            ok = false;
        }
        recorder.release();
        recorder = null;
        voiceTime = System.currentTimeMillis() - startTime;
        return ok;
    }

    private void finishRecord() {
        if (recorder == null) {
            return;
        }
        if (stopRecording()) {
            if (finishedListener != null) {
                finishedListener.onFinishedRecord(mFileName);
            }
        } else {
            new File(mFileName).delete();
        }
    }

    private void cancelRecord() {
        if (recorder != null) {
            stopRecording();
            new File(mFileName).delete();
        }
    }

    public interface OnFinishedRecordListener {
        void onFinishedRecord(String audioPath);
    }
}
