package unnamed

typealias ItemHover = com.drake.brv.item.ItemHover
