package unnamed

typealias ViewSizeUtils = com.blankj.utilcode.util.SizeUtils
