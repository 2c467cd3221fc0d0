package unnamed

typealias LazyFragment = com.weikaiyun.fragmentation.SupportFragment
