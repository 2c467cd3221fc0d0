package unnamed

typealias BarcodeFormats = com.king.zxing.DecodeFormatManager
