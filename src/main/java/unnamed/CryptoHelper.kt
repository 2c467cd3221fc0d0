package unnamed

typealias CryptoHelper = com.blankj.utilcode.util.EncryptUtils
