package unnamed

typealias JsonUtils2 = com.blankj.utilcode.util.GsonUtils
