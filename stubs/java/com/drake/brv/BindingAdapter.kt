/*
 * Stand-in for BRV (com.drake.brv), which no registry serves: the RecyclerView adapter that the
 * app's lists are set up with. Only the members the app calls, written from its callers.
 *
 * Each model class (or its subclasses) is mapped to a layout by addType, which is also the row's
 * view type; a row is inflated through DataBindingUtil (a plain view when the layout has no
 * binding), the onBind block runs, then its model is set on the binding as the variable "m"
 * (com.drake.brv.BR.m) and bound at once, so what the callers' onBind blocks set on the model (a
 * row's check mark) is bound with it. Click listeners are set on the ids given to onClick,
 * onFastClick and onLongClick (onClick ignores a second tap on the same view within 500 ms).
 * Rows are the headers, then the models; positions handed to getModel, setChecked and
 * checkedSwitch count the headers too. Setting models clears the checked positions. Rows of the
 * layouts given to setCheckableType (every row without it) can be checked; singleMode keeps one
 * checked. An expanded ItemExpand model shows its sublist right below it.
 */
package com.drake.brv

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemExpand

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout of each model class: a block that picks the layout from the model and its position. */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    // <editor-fold desc="models and headers">

    private var modelList: MutableList<Any>? = null
    private val headers = ArrayList<Any?>()

    private val headerCount: Int get() = headers.size
    private val modelCount: Int get() = modelList?.size ?: 0

    /** An ArrayList is kept as it is (the caller may go on using it); any other list is copied. */
    var models: List<Any>?
        get() = modelList
        set(value) {
            modelList = value?.let { flat(if (it is ArrayList) it else ArrayList(it)) }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    /** The same list as [models]. */
    var _data: List<Any>?
        get() = models
        set(value) {
            models = value
        }

    @JvmName("setModelsList")
    fun setModels(models: List<Any>?) {
        this.models = models
    }

    val mutable: MutableList<Any>
        get() = modelList ?: ArrayList<Any>().also { modelList = it }

    /** Appends the models (and the sublists of the expanded ones). */
    fun addModels(models: List<Any>?) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val added = flat(ArrayList(models))
        val start = list.size
        list.addAll(added)
        notifyItemRangeInserted(headerCount + start, added.size)
    }

    fun addHeader(model: Any?, animation: Boolean = false) {
        headers.add(model)
        if (animation) notifyItemInserted(headers.size - 1) else notifyDataSetChanged()
    }

    fun removeHeader(model: Any?, animation: Boolean = false) {
        val at = headers.indexOf(model)
        if (at == -1) return
        headers.removeAt(at)
        if (animation) notifyItemRemoved(at) else notifyDataSetChanged()
    }

    fun clearHeader() {
        if (headers.isEmpty()) return
        headers.clear()
        notifyDataSetChanged()
    }

    /** The header or model at this adapter position. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M {
        return if (position < headerCount) headers[position] as M
        else modelList!![position - headerCount] as M
    }

    /** Puts the sublist of every expanded ItemExpand right after it, deepest levels included. */
    private fun flat(list: MutableList<Any>): MutableList<Any> {
        var i = 0
        while (i < list.size) {
            val item = list[i]
            if (item is ItemExpand && item.itemExpand) {
                item.itemSublist?.let { list.addAll(i + 1, it) }
            }
            i++
        }
        return list
    }

    /** How many rows the sublist takes while shown: each item plus the shown rows below it. */
    private fun shownCount(sublist: List<Any>?): Int {
        return sublist?.sumOf { 1 + if (it is ItemExpand && it.itemExpand) shownCount(it.itemSublist) else 0 } ?: 0
    }

    private fun expand(position: Int): Int {
        val model = getModel<Any>(position) as? ItemExpand ?: return 0
        if (model.itemExpand) return 0
        model.itemExpand = true
        val added = flat(ArrayList(model.itemSublist ?: emptyList()))
        mutable.addAll(position - headerCount + 1, added)
        notifyItemChanged(position)
        notifyItemRangeInserted(position + 1, added.size)
        return added.size
    }

    private fun collapse(position: Int): Int {
        val model = getModel<Any>(position) as? ItemExpand ?: return 0
        if (!model.itemExpand) return 0
        val count = shownCount(model.itemSublist)
        model.itemExpand = false
        val from = position - headerCount + 1
        mutable.subList(from, from + count).clear()
        notifyItemChanged(position)
        notifyItemRangeRemoved(position + 1, count)
        return count
    }

    private fun expandOrCollapse(position: Int): Int {
        val model = getModel<Any>(position) as? ItemExpand ?: return 0
        return if (model.itemExpand) collapse(position) else expand(position)
    }

    // </editor-fold>

    // <editor-fold desc="listeners">

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = HashMap<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()
    private val longClickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** A second tap on the same view within 500 ms is ignored. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block to true }
    }

    fun onFastClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block to false }
    }

    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { longClickListeners[it] = block }
    }

    infix fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block to true
    }

    fun @receiver:IdRes Int.onLongClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        longClickListeners[this] = block
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    // </editor-fold>

    // <editor-fold desc="checked and toggle mode">

    /** Adapter positions of the checked rows, in the order they were checked. */
    val checkedPosition = ArrayList<Int>()

    val checkedCount: Int get() = checkedPosition.size

    /** At most one row checked: checking a row unchecks the others. */
    var singleMode = false

    var toggleMode = false
        private set

    @Suppress("UNCHECKED_CAST")
    fun <M> getCheckedModels(): MutableList<M> = checkedPosition.mapTo(ArrayList()) { getModel<Any>(it) as M }

    @get:JvmName("checkedModelsList")
    val checkedModels: List<Any>
        get() = getCheckedModels()

    /** Layouts whose rows can be checked; every row when not set. */
    private var checkableItemTypeList: List<Int>? = null

    fun setCheckableType(@LayoutRes vararg checkableItemType: Int) {
        checkableItemTypeList = checkableItemType.toList()
    }

    private fun isCheckable(position: Int): Boolean =
        checkableItemTypeList?.contains(getItemViewType(position)) ?: true

    /** How many model rows can be checked. */
    private val checkableCount: Int
        get() = (headerCount until headerCount + modelCount).count { isCheckable(it) }

    fun isCheckedAll(): Boolean = checkedCount == checkableCount

    @get:JvmName("checkedAllNow")
    val isCheckedAll: Boolean
        get() = isCheckedAll()

    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked || (checked && !isCheckable(position))) return
        if (checked) {
            if (singleMode) checkedPosition.toList().forEach { setChecked(it, false) }
            checkedPosition.add(position)
        } else {
            checkedPosition.remove(position)
        }
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    fun checkedSwitch(position: Int) {
        setChecked(position, !checkedPosition.contains(position))
    }

    /** Checks every model row (not in single mode), or unchecks every checked row. */
    fun checkedAll(checked: Boolean = true) {
        if (checked) {
            if (singleMode) return
            for (position in headerCount until headerCount + modelCount) setChecked(position, true)
        } else {
            checkedPosition.toList().forEach { setChecked(it, false) }
        }
    }

    /** Flips toggle mode and tells onToggle for every row; end is true for the last one. */
    fun toggle() {
        toggleMode = !toggleMode
        val count = itemCount
        for (position in 0 until count) onToggle?.invoke(position, toggleMode, position == count - 1)
    }

    fun toggle(toggleMode: Boolean) {
        if (toggleMode != this.toggleMode) toggle()
    }

    // </editor-fold>

    // <editor-fold desc="RecyclerView.Adapter">

    override fun getItemCount(): Int = headerCount + modelCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val type = model.javaClass
        val block = typePool[type]
            ?: typePool.entries.firstOrNull { it.key.isAssignableFrom(type) }?.value
            ?: throw IllegalStateException("No layout for this model: addType<${type.name}>(layout)")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        val holder = if (binding != null) BindingViewHolder(binding.root, binding)
        else BindingViewHolder(inflater.inflate(viewType, parent, false), null)
        clickListeners.forEach { (id, listener) ->
            val (block, throttle) = listener
            var last = 0L
            holder.itemView.findViewById<View>(id)?.setOnClickListener {
                val now = SystemClock.elapsedRealtime()
                if (throttle && last != 0L && now - last < 500) return@setOnClickListener
                last = now
                holder.block(id)
            }
        }
        longClickListeners.forEach { (id, block) ->
            holder.itemView.findViewById<View>(id)?.setOnLongClickListener {
                holder.block(id)
                true
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel<Any>(position))
    }

    // </editor-fold>

    inner class BindingViewHolder(itemView: View, private val binding: ViewDataBinding?) :
        RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context

        /** The model bound to this row. */
        lateinit var _data: Any

        /** Position among the models, headers not counted. */
        val modelPosition: Int get() = layoutPosition - headerCount

        internal fun bind(model: Any) {
            _data = model
            onBind?.invoke(this)
            if (binding != null) {
                binding.setVariable(BR.m, model)
                binding.executePendingBindings()
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        /** The row's data binding; the layout must have one. */
        @Suppress("UNCHECKED_CAST")
        fun <B> getBinding(): B = binding as B

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)

        fun expandOrCollapse(): Int = this@BindingAdapter.expandOrCollapse(layoutPosition)
    }
}
