/*
 * Shows a converted document page by page and lets the user go on to publish it. launch checks the
 * material's transfer status and only opens this fragment once the transfer has succeeded.
 * initData parses the material's content JSON into a page list and stores it with the material in
 * the view model. It then triggers a one-off refresh that turns each page into a list model with a
 * "position/total" label. initViews sets up a single-column list whose item heights follow each
 * page's aspect ratio, and wires the publish button to open ProgramPublishFragment with this
 * material.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import unnamed.ScreenMetrics
import com.galmelix.baselibrary.utils.clickWithThrottle
import com.galmelix.baselibrary.utils.getString
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.model.DocumentPageItemModel
import com.galmelix.cmsmobile.data.response.CmsDocumentPage
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import unnamed.MaterialItemModel
import com.galmelix.cmsmobile.data.response.MaterialTransferStatusEnum
import com.galmelix.cmsmobile.databinding.FragmentPreviewDocumentBinding
import com.galmelix.cmsmobile.viewmodel.state.FragmentPreviewDocumentViewModel
import com.drake.brv.utils.divider
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.google.gson.reflect.TypeToken

class PreviewDocumentFragment :
    MyBaseDatabindingFragment<FragmentPreviewDocumentBinding, FragmentPreviewDocumentViewModel>() {

    companion object {
        fun launch(fragment: MyBaseDatabindingFragment<*, *>, dg: MaterialItemModel?) {
            val name = dg?.materialInfo?.transferStatus?.name
            // Statuses are compared by enum name: INIT and DOING show one toast, TRANSFER_FAIL
            // shows another, and TRANSFER_SUCCESS opens the preview; a null model, a null status
            // or any other status does nothing.
            if (name == MaterialTransferStatusEnum.INIT.name || name == MaterialTransferStatusEnum.DOING.name) {
                ToastUtils.showShort(getString(R.string.str_12))
            } else if (name == MaterialTransferStatusEnum.TRANSFER_FAIL.name) {
                ToastUtils.showShort(getString(R.string.str_18))
            } else if (name == MaterialTransferStatusEnum.TRANSFER_SUCCESS.name) {
                val bundle = Bundle()
                bundle.putSerializable("FRAGMENT_CONTENT", dg?.materialInfo)
                fragment.startContainerActivity(
                    PreviewDocumentFragment::class.java.canonicalName, bundle
                )
            }
        }
    }

    override fun initData() {
        arguments?.apply {
            // The cast throws if the key is missing, so this fragment must be opened through
            // launch or with the same bundle.
            val material = getSerializable("FRAGMENT_CONTENT") as CmsMaterialInfo

            val type =
                object : TypeToken<List<CmsDocumentPage>>() {}.type
            // material.content must be a JSON array of pages; the result is kept nullable, and a
            // null list later yields an empty page list.
            val mList: MutableList<CmsDocumentPage>? =
                GsonUtils.fromJson<MutableList<CmsDocumentPage>>(material.content, type)

            mViewModel.mList = mList
            mViewModel.materialInfo = material
            // The title falls back to an empty string when the original filename is null.
            mViewModel.title.value = mViewModel.materialInfo?.originalFilename ?: ""
        }

        mBinding.refreshLayout.onRefresh {
            val materialInfo = mViewModel.materialInfo
            if (materialInfo != null) {
                val total = mViewModel.mList?.size
                val models: MutableList<DocumentPageItemModel> = mutableListOf()

                mViewModel.mList?.forEachIndexed { index, documentPage ->
                    val currentPosition = index + 1
                    models.add(
                        DocumentPageItemModel(
                            materialInfo,
                            documentPage,"$currentPosition/$total"
                        )
                    )
                }

                mBinding.rv.setModels(models)
            }

            // Every page is loaded in one pass, so pull-to-refresh is turned off afterwards, and
            // the refresh ends as successful with no more data to load.
            mBinding.refreshLayout.setEnableRefresh(false)
            mBinding.refreshLayout.finish(true, false)
        }

        // Runs the onRefresh handler above once, which is what first fills the list.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The image width is the screen width minus two divider widths, one for the start divider
        // and one for the end divider that are made visible below.
        val width = ScreenMetrics.SCREEN_WIDTH - ScreenMetrics.SCREEN_DIVIDER_WIDTH * 2

        mBinding.rv.staggered(1, 1).divider {
            setDrawable(com.galmelix.school_bu.common_work.R.drawable.divider_horizontal)
            setStartVisible(true)
            setEndVisible(true)
        }.setup {
            addType<DocumentPageItemModel>(R.layout.item_material_document_image)

            onBind {
                val iv = itemView.findViewById<ImageView>(com.galmelix.cmsmobile.data.R.id.iv_image)
                val layoutParams = iv.layoutParams

                getModel<DocumentPageItemModel>().apply {
                    if (documentPage != null) {
                        // Scale the item height to keep the page's aspect ratio
                        if (documentPage.width == 0 || documentPage.height == 0) {
                            layoutParams.height = width
                        } else {
                            layoutParams.height =
                                (width * 1.0f / (documentPage.width) * (documentPage.height)).toInt()
                        }

                        // The params are assigned back so that the new height takes effect on a
                        // recycled item view.
                        iv.layoutParams = layoutParams
                    }
                }
            }
        }

        mBinding.tvOpt.clickWithThrottle {
            val materialInfo = mViewModel.materialInfo

            // Nothing happens until initData has set the material; the publish screen receives it
            // as a one-item list.
            if (materialInfo != null) {
                val list: ArrayList<CmsMaterialInfo> = arrayListOf(materialInfo)
                Bundle().apply {
                    putSerializable("FRAGMENT_CONTENT", list)
                    startContainerActivity(
                        ProgramPublishFragment::class.java.canonicalName,
                        this
                    )
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_preview_document

    override fun initListener() {

    }
}
