package unnamed

typealias ScreenHelper = com.blankj.utilcode.util.ScreenUtils
