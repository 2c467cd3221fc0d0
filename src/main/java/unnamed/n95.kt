package unnamed

typealias n95 = Unit
