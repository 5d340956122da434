// Stand-in for the YouTube Android Player API, which no registry serves: only what
// EClassFullVideo calls. It plays no video.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in: a view that is its own player. It shows the id of the video it was asked to load.
 */
public class YouTubePlayerView extends TextView implements YouTubePlayer, YouTubePlayer.Provider {
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The stub ignores the key and reports success during this call, while the library connects to
     * the YouTube service and calls back later.
     */
    public void initialize(String developerKey, OnInitializedListener listener) {
        listener.onInitializationSuccess(this, this, false);
    }

    @Override
    public void setPlayerStyle(PlayerStyle style) {
        // Stand-in: every style looks the same.
    }

    @Override
    public void loadVideo(String videoId) {
        setText("Video: " + videoId);
    }
}
