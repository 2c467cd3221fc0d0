package unnamed

typealias MediaPlayerManager = com.shuyu.gsyvideoplayer.player.SystemPlayerManager
