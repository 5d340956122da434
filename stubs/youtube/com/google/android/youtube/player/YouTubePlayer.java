// Stand-in for the YouTube Android Player API, which no registry serves: only what
// EClassFullVideo calls. It plays no video.
package com.google.android.youtube.player;

/**
 * Stand-in: the player a YouTubePlayerView hands to its OnInitializedListener.
 */
public interface YouTubePlayer {
    void setPlayerStyle(PlayerStyle style);

    void loadVideo(String videoId);

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    /**
     * The stub offers only DEFAULT, while the library's enum also has MINIMAL and CHROMELESS.
     */
    enum PlayerStyle {
        DEFAULT
    }
}
