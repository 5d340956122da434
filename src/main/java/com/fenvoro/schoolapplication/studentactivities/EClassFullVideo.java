/*
 * Plays one YouTube video in full, taking its id and subject title from the starting intent.
 * onCreate reads the extras, sets the title and then initializes the player. The video id is
 * loaded only once the player reports that it is ready.
 */
package com.fenvoro.schoolapplication.studentactivities;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.fenvoro.schoolapplication.R;

public class EClassFullVideo extends YouTubeBaseActivity {
    private YouTubePlayerView youTubePlayerView;
    private String videoID, subject;
    /**
     * The tag is built from VideoClass, so log lines from this screen appear under that class's
     * name.
     */
    private static final String TAG = VideoClass.class.getSimpleName();
    TextView vdname;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eclass_full_video);
        videoID = getIntent().getStringExtra("video_id");
        subject=getIntent().getStringExtra("subject");
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        vdname=findViewById(R.id.vdname);
        vdname.setText(subject);
        initializeYoutubePlayer();
    }
    private void initializeYoutubePlayer() {
        youTubePlayerView.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                                YouTubePlayer youTubePlayer, boolean wasRestored) {
                // A restored player already holds its video, so loading is skipped. A null id from
                // a missing extra is passed to loadVideo unchanged.
                if (!wasRestored) {
                    youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                    youTubePlayer.loadVideo(videoID);
                }
            }
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider,
                                                YouTubeInitializationResult youTubeInitializationResult) {
                // Failure is only logged: the reason in the initialization result is not shown,
                // and the screen stays open without a video.
                Log.e(TAG, "Youtube Player View initialization failed");
            }
        });
    }
}
