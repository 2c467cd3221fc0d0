package unnamed

typealias StateLayoutConfig = com.drake.statelayout.StateConfig
