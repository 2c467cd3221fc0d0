package unnamed

typealias TreeItem = com.drake.brv.item.ItemDepth
