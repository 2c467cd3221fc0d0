package unnamed

/**
 * A list page that a search or container page drives: scroll to the top, select or clear all
 * rows, filter by a keyword, and tell whether it shows no rows.
 */
interface SelectableListPage : com.weikaiyun.fragmentation.ISupportFragment {
    fun clickTop()

    fun changeSelectAll(selectAll: Boolean)

    fun search(keyWordStr: String)

    fun isEmpty(): Boolean
}
