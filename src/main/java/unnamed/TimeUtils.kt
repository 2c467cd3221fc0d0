package unnamed

typealias TimeUtils = com.blankj.utilcode.util.TimeUtils
