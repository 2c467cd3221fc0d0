package unnamed

typealias VideoPlayerHelper = com.shuyu.gsyvideoplayer.GSYVideoManager
