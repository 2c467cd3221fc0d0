package unnamed

typealias QRCodeUtils = com.king.zxing.util.CodeUtils
