package unnamed

typealias ScreenUtils = com.blankj.utilcode.util.ScreenUtils
