package unnamed

typealias ExpandableItem = com.drake.brv.item.ItemExpand
