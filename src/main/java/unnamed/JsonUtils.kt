package unnamed

typealias JsonUtils = com.blankj.utilcode.util.GsonUtils
