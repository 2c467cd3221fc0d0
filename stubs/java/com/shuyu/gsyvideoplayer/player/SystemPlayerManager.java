/*
 * Stand-in for SystemPlayerManager of GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no
 * registry serves: the kernel over the platform MediaPlayer, the one StandardGSYVideoPlayer uses.
 */
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager {
}
