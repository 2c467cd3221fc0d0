package unnamed

typealias ScanOptions = com.king.zxing.DecodeConfig
