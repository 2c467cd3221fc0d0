/*
 * Handles a click on the add row of the picture list. When the clicked holder's view type is
 * item_choose_pic_add, it builds five Folder entries, each a title string and an integer code, and
 * packs them into a Bundle along with a second string looked up through the holder. It then asks
 * the publishing fragment to open MaterialContainerFragment2 for a result. Clicks on any other row
 * type do nothing.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.ui.fragment.FolderContainerFragment.Folder
import unnamed.getString
import com.drake.brv.BindingAdapter
import unnamed.MaterialContainerFragment2

internal class AddFolderClickListener(private val fragment: ProgramPublishFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        /** 点击添加*/
        if (holder.itemViewType == R.layout.item_choose_pic_add) {
            // The entries are added in this order, and the list is passed on in that same order.
            val data: ArrayList<Folder> = ArrayList()
            data.add(Folder(data.getString(R.string.material_title_pic), 2))
            data.add(Folder(data.getString(R.string.material_title_video), 1))
            data.add(Folder(data.getString(R.string.material_title_document), 9))
            data.add(Folder(data.getString(R.string.material_title_feedsource), 10))
            data.add(Folder(data.getString(2131820800), 12))
            val bundle = Bundle()
            bundle.putSerializable("FRAGMENT_CONTENT", data)
            bundle.putString("FRAGMENT_CONTENT2", holder.getString(2131820802))
            // Request code 1000 tags this launch so its result can be matched when it returns.
            fragment.startContainerActivityForResult(
                MaterialContainerFragment2::class.java.canonicalName,
                bundle, 1000
            )
        }
    }

}
