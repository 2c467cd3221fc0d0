package unnamed

typealias ResourceColors = com.blankj.utilcode.util.ColorUtils
