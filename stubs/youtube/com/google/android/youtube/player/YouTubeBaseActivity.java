// Stand-in for the YouTube Android Player API, which no registry serves: only what
// EClassFullVideo calls. It plays no video.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Stand-in: the activity a YouTubePlayerView lives in.
 */
public class YouTubeBaseActivity extends Activity {
}
