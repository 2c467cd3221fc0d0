/*
 * Defines RecyclerView item comparisons with defaults: items and contents count as the same when
 * equals holds, and no change payload is returned. DEFAULT exposes the stateless object that keeps
 * every default.
 */
package unnamed

/**
 * `RecyclerView` 项目回调
 */
interface ItemCallback {
    /**
     * 是否为相同的项
     */
    fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    /**
     * 是否为相同的项内容
     */
    fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    /**
     * 获取项目变更有效载荷
     */
    fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return null
    }

    /**
     * 默认的项回调
     */
    object DefaultItemCallback : ItemCallback

    companion object {

        /**
         * 默认的项回调
         *
         * * 这个实例
         */
        @JvmField
        val DEFAULT = DefaultItemCallback
    }
}
