package unnamed

/** The material row without a check box, which the pickers and the document list name so: one class with DefaultItem. */
typealias MaterialInfoModel = DefaultItem
