package unnamed

typealias ColorUtils = com.blankj.utilcode.util.ColorUtils
