package unnamed

typealias DisplaySettings = com.shuyu.gsyvideoplayer.utils.GSYVideoType
