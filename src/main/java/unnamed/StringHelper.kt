package unnamed

typealias StringHelper = com.blankj.utilcode.util.StringUtils
