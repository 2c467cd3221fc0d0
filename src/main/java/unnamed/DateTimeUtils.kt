package unnamed

typealias DateTimeUtils = com.blankj.utilcode.util.TimeUtils
