package unnamed

typealias Compressor = top.zibin.luban.Luban
