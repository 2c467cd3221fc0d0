package unnamed

typealias ColorHelper = com.blankj.utilcode.util.ColorUtils
