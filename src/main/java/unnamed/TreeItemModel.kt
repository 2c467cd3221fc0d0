package unnamed

typealias TreeItemModel = com.drake.brv.item.ItemDepth
