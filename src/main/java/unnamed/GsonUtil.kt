package unnamed

typealias GsonUtil = com.blankj.utilcode.util.GsonUtils
