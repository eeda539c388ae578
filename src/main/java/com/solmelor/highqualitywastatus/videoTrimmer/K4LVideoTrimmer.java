package com.solmelor.highqualitywastatus.videoTrimmer;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import trim.VideoTrimListener;

/**
 * The editor's trimmer: a video view (tap to play or pause) with two bars below, start and end.
 * Positions are in ms; the range is at least 1 ms and at most maxDuration seconds long.
 */
public class K4LVideoTrimmer extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    /** The first frame of the loaded video. */
    public static Bitmap videoFrame;
    public static int startPosition, endPosition;
    public int maxDuration, duration;
    public String destinationPath;
    public VideoTrimListener listener;
    public final VideoView videoView;
    public final TextView info;
    public final SeekBar startBar, endBar;

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnClickListener(v -> {
            if (videoView.isPlaying()) videoView.pause(); else videoView.start();
        });
        LinearLayout bars = new LinearLayout(context);
        bars.setOrientation(LinearLayout.VERTICAL);
        info = new TextView(context);
        info.setVisibility(GONE);
        startBar = new SeekBar(context);
        endBar = new SeekBar(context);
        bars.addView(info);
        bars.addView(startBar);
        bars.addView(endBar);
        addView(bars, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        startBar.setOnSeekBarChangeListener(this);
        endBar.setOnSeekBarChangeListener(this);
    }

    public void setMaxDuration(int seconds) {
        maxDuration = seconds;
    }

    public void setOnK4LVideoListener(VideoTrimListener listener) {
        this.listener = listener;
    }

    public void setDestinationPath(String path) {
        destinationPath = path;
    }

    /** Loads the video and selects its first maxDuration seconds. */
    public void setVideoURI(Uri uri) {
        videoView.setVideoURI(uri);
        // release() rather than close(), which API 28 and below lack.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(uri.getPath());
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = ms == null ? 0 : Integer.parseInt(ms);
            videoFrame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception ignored) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        // A new max reports the bar's progress, and the start bar's report moves the end bar: the
        // end bar takes its max first.
        endBar.setMax(duration);
        startBar.setMax(duration);
        startPosition = 0;
        endPosition = Math.min(duration, maxDuration * 1000);
        startBar.setProgress(0);
        endBar.setProgress(endPosition);
        showRange();
    }

    public void setVideoInformationVisibility(boolean visible) {
        info.setVisibility(visible ? VISIBLE : GONE);
    }

    public void pauseVideo() {
        videoView.pause();
    }

    public void onExportStarted() {
        pauseVideo();
    }

    /** Moving one end pulls the other along so that start < end <= start + maxDuration. */
    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        int max = maxDuration * 1000;
        if (bar == startBar) {
            startPosition = Math.max(0, Math.min(progress, duration - 1));
            endPosition = Math.min(Math.max(endPosition, startPosition + 1), Math.min(startPosition + max, duration));
            videoView.seekTo(startPosition);
        } else {
            endPosition = Math.max(1, Math.min(progress, duration));
            startPosition = Math.max(Math.min(startPosition, endPosition - 1), Math.max(0, endPosition - max));
        }
        startBar.setProgress(startPosition);
        endBar.setProgress(endPosition);
        showRange();
    }

    /** Shows the range. */
    public void showRange() {
        info.setText(startPosition / 1000f + "s - " + endPosition / 1000f + "s");
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
