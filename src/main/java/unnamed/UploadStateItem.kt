package unnamed

import com.drake.brv.item.ItemExpand
import com.galmelix.cmsmobile.ui.fragment.model.transfer.UploadState

/**
 * A group of the transfer list: the uploads in one [uploadState] under a title, with the group's
 * action text ([titleOperate]); expanding it shows [jsonSublist].
 */
class UploadStateItem(
    var uploadState: UploadState,
    var jsonSublist: MutableList<UploadItem>,
    var title: String,
    var titleOperate: String,
    override var itemGroupPosition: Int = 0,
    override var itemExpand: Boolean = false
) : ItemExpand {

    /**
     * Whether any upload of the group is running; the Running group's action then pauses them all.
     */
    var hasRunning = false

    /**
     * The same list instance as [jsonSublist], so refilling that list in place refills the group.
     */
    override var itemSublist: List<Any>? = jsonSublist
}
