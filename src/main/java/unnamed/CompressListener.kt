package unnamed

typealias CompressListener = top.zibin.luban.OnNewCompressListener
