// Stand-in for ExoPlayer's PlayerView: a frame that knows its player and shows a play/pause controller; renders no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import player.SimplePlayer;

public class PlayerView extends FrameLayout {
    public SimplePlayer player;
    /** The controller: a play/pause label that toggles playback when tapped. */
    public final TextView controller;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new TextView(context);
        controller.setOnClickListener(v -> {
            if (player != null) player.setPlayWhenReady(!player.isPlaying());
        });
        addView(controller, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        updateController();
    }

    public void setPlayer(SimplePlayer player) {
        this.player = player;
        player.stateListener = this::updateController;
        updateController();
    }

    public void setShowNextButton(boolean show) {
    }

    public void setShowPreviousButton(boolean show) {
    }

    public void setControllerShowTimeoutMs(int ms) {
    }

    void updateController() {
        controller.setText(player != null && player.isPlaying() ? "Pause" : "Play");
    }
}
