package unnamed

typealias Result = com.google.zxing.Result
