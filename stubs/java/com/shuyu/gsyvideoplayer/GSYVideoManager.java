/*
 * Stand-in for GSYVideoManager of GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry
 * serves: one video plays at a time; this holds the player that plays it, so pages can pause,
 * resume and release it. Only the members the app calls.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class GSYVideoManager {

    private static StandardGSYVideoPlayer current;

    private GSYVideoManager() {
    }

    /** {@code player} starts playing: the one that played before is reset. */
    public static void onPlayerStart(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer previous = current;
        current = player;
        if (previous != null && previous != player) {
            previous.onVideoReset();
        }
    }

    /** {@code player} was released. */
    public static void onPlayerRelease(StandardGSYVideoPlayer player) {
        if (current == player) {
            current = null;
        }
    }

    public static void onPause() {
        if (current != null) {
            current.onVideoPause();
        }
    }

    public static void onResume() {
        if (current != null) {
            current.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = current;
        current = null;
        if (player != null) {
            player.release();
        }
    }
}
