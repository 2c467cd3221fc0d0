package unnamed

typealias StringUtil = com.blankj.utilcode.util.StringUtils
