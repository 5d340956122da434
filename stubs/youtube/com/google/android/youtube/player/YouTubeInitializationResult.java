// Stand-in for the YouTube Android Player API, which no registry serves: only what
// EClassFullVideo calls. It plays no video.
package com.google.android.youtube.player;

/**
 * Stand-in: why a player could not start. The stand-in's player always starts.
 */
public enum YouTubeInitializationResult {
}
