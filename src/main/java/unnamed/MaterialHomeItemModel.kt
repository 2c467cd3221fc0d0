/*
 * Binding model for one material category row. At construction it keeps the first three entries of
 * folderInfos, picks a drawable for each of three slots from materialType and folder emptiness,
 * and builds two click commands. The commands read viewModel, materialType and folderInfos when
 * they run, so they see later changes. folder1 to folder3 and the image ids are fixed in init.
 * Each click opens a container screen through viewModel.startContainerActivity, with its arguments
 * in a Bundle.
 */
package unnamed

import android.os.Bundle

import androidx.databinding.BaseObservable
import com.galmelix.baselibrary.base.viewmodel.BaseViewModel
import com.galmelix.baselibrary.binding.command.BindingAction
import com.galmelix.baselibrary.binding.command.BindingCommand
import com.galmelix.baselibrary.binding.command.BindingConsumer
import com.galmelix.cmsmobile.data.response.CmsHomeFolderInfo
import com.galmelix.cmsmobile.ui.fragment.MaterialContainerFragment
import com.galmelix.cmsmobile.ui.fragment.MaterialListFragment
import com.galmelix.cmsmobile.ui.fragment.MaterialVoiceListFragment
import com.galmelix.school_bu.common_work.R

data class MaterialHomeItemModel(
    var viewModel: BaseViewModel,
    var materialType: String,
    var materialName: String,
    var folderInfos: MutableList<CmsHomeFolderInfo>
) : BaseObservable() {
    /**
     * Drawable ids for slots 0, 1 and 2; every branch of init assigns all three.
     */
    var imageResId = 0
    var imageResId1 = 0
    var imageResId2 = 0

    /**
     * 前三个文件夹信息
     */
    var folder1: CmsHomeFolderInfo? = null
    var folder2: CmsHomeFolderInfo? = null
    var folder3: CmsHomeFolderInfo? = null


    /**
     * Its argument is a slot index as text, e.g. "1" opens folderInfos[1].
     */
    var itemLabelClick: BindingCommand<String>

    var itemLookAllClick: BindingCommand<Any>

    private fun setFolderImageResId(
        folder: CmsHomeFolderInfo?,
        materialType: String,
        index: Int,
        haveImage: Int,
        emptyImage: Int
    ) {
        // A missing folder gets haveImage here, so unused slots look non-empty; only a folder with
        // num == 0 gets emptyImage.
        val imageResId = when {
            folder == null -> {
                haveImage
            }
            folder.num == 0 -> {
                //文件夹为空
                emptyImage
            }
            else -> {
                //文件夹不为空
                haveImage
            }
        }
        // The index picks which field to write; any index other than 0, 1 or 2 writes nothing.
        when (index) {
            0 -> {
                this.imageResId = imageResId
            }
            1 -> {
                this.imageResId1 = imageResId
            }
            2 -> {
                this.imageResId2 = imageResId
            }
        }
    }

    /**
     * Slots are filled by position, so with two folders folder3 stays null, and with five only the
     * first three are kept.
     */
    init {
        //取出前三个文件夹信息
        for ((index, folderInfo) in folderInfos.withIndex()) {
            when (index) {
                0 -> folder1 = folderInfo
                1 -> folder2 = folderInfo
                2 -> folder3 = folderInfo
            }
        }
        //设置图片资源文件
        when {
            // Types "9" and "3" differ only in the non-empty drawable; any other type shows the
            // empty-folder image in all three slots.
            materialType == "9" -> {
                setFolderImageResId(
                    folder1,
                    materialType,
                    0,
                    R.drawable.ic_cms_default_document,
                    R.drawable.ic_cms_folder_empty
                )
                setFolderImageResId(
                    folder2,
                    materialType,
                    1,
                    R.drawable.ic_cms_default_document,
                    R.drawable.ic_cms_folder_empty
                )
                setFolderImageResId(
                    folder3,
                    materialType,
                    2,
                    R.drawable.ic_cms_default_document,
                    R.drawable.ic_cms_folder_empty
                )
            }
            materialType == "3" -> {
                setFolderImageResId(
                    folder1,
                    materialType,
                    0,
                    R.drawable.ic_cms_defalut_voice,
                    R.drawable.ic_cms_folder_empty
                )
                setFolderImageResId(
                    folder2,
                    materialType,
                    1,
                    R.drawable.ic_cms_defalut_voice,
                    R.drawable.ic_cms_folder_empty
                )
                setFolderImageResId(
                    folder3,
                    materialType,
                    2,
                    R.drawable.ic_cms_defalut_voice,
                    R.drawable.ic_cms_folder_empty
                )
            }
            else -> {
                imageResId = R.drawable.ic_cms_folder_empty
                imageResId1 = R.drawable.ic_cms_folder_empty
                imageResId2 = R.drawable.ic_cms_folder_empty
            }
        }
        //文件夹点击
        itemLabelClick = BindingCommand(object : BindingConsumer<String> {
            override fun call(id: String) {

                // The id is parsed as an int, so a non-numeric id throws NumberFormatException
                // before the size check.
                val index = id.toInt()
                // An index at or past the current size does nothing, e.g. id "2" with two folders
                // returns here.
                if (this@MaterialHomeItemModel.folderInfos.size <= index) {
                    return
                }
                val bundle = Bundle()
                // The material type goes in as an int under FRAGMENT_CONTENT; the chosen folder's
                // id and name go under the next two keys.
                bundle.putInt("FRAGMENT_CONTENT", this@MaterialHomeItemModel.materialType.toInt())
                bundle.putString("FRAGMENT_CONTENT2", this@MaterialHomeItemModel.folderInfos[index].id)
                bundle.putString("FRAGMENT_CONTENT3", this@MaterialHomeItemModel.folderInfos[index].folderName)
                // Type "3" opens the voice list screen; every other type, including "9", opens the
                // general container screen.
                if (this@MaterialHomeItemModel.materialType == "3") {
                    this@MaterialHomeItemModel.viewModel.startContainerActivity(
                        MaterialVoiceListFragment::class.java.canonicalName,
                        bundle
                    )
                } else {
                    this@MaterialHomeItemModel.viewModel.startContainerActivity(
                        MaterialContainerFragment::class.java.canonicalName,
                        bundle
                    )
                }

            }

        })
        //查看全部
        itemLookAllClick = BindingCommand<Any>(BindingAction {
            val bundle = Bundle()
            // Look-all passes only the material type, with no folder, to the list screen.
            bundle.putInt("FRAGMENT_CONTENT", this.materialType.toInt())
            this.viewModel.startContainerActivity(
                MaterialListFragment::class.java.canonicalName,
                bundle
            )
        })


    }
}
