/*
 * Stand-in for PlayerFactory of GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry
 * serves: which player kernel the videos use. The stand-in's only kernel is the platform
 * MediaPlayer (SystemPlayerManager), which StandardGSYVideoPlayer drives.
 */
package com.shuyu.gsyvideoplayer.player;

public final class PlayerFactory {

    private static Class<? extends SystemPlayerManager> playManager = SystemPlayerManager.class;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<? extends SystemPlayerManager> manager) {
        playManager = manager;
    }

    public static Class<? extends SystemPlayerManager> getPlayManager() {
        return playManager;
    }
}
