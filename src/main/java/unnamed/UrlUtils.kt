package unnamed

typealias UrlUtils = com.blankj.utilcode.util.RegexUtils
