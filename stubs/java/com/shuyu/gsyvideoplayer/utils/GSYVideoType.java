/*
 * Stand-in for GSYVideoType of GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry
 * serves: the global display type of the video surface. SCREEN_MATCH_FULL (-4) fills the view,
 * which is how StandardGSYVideoPlayer lays its surface out.
 */
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {

    public static final int SCREEN_MATCH_FULL = -4;

    private static int showType;

    private GSYVideoType() {
    }

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }
}
