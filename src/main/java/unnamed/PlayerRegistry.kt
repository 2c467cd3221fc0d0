package unnamed

typealias PlayerRegistry = com.shuyu.gsyvideoplayer.player.PlayerFactory
