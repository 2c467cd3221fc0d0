/*
 * Shows a three-column grid of materials of one type, loaded page by page through
 * HttpMaterialListViewModel and filtered by the keyword held in this fragment's state view model.
 * lazyInit reads the arguments and starts the first refresh, and doSearch stores a new keyword and
 * refreshes again. Tapping an item's checkbox packs the type, the item's id and filename, and the
 * two extra ints into a Bundle. A containing fragment then opens SelectMaterialFragment for a
 * result with request code 10001.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.viewmodel.http.HttpMaterialListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentFolderListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentMaterialContainerViewModel
import com.galmelix.school_bu.common_work.R
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import unnamed.CheckableItemBinding
import unnamed.FragmentFolderListBinding
import unnamed.MaterialContainerFragment2
import unnamed.MaterialItemModel
import unnamed.VoiceItemModel

class FolderListFragment  : MyBaseDatabindingFragment<FragmentFolderListBinding, FragmentFolderListViewModel>() {
    private val httpViewModel: HttpMaterialListViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so it is shared with the parent and its other children;
     * requireParentFragment throws if this fragment has no parent.
     */
    private val mParentViewModel by viewModels<FragmentMaterialContainerViewModel>(
        ownerProducer = {
            requireParentFragment()
        })

    /**
     * These stay 0 until lazyInit copies them from the arguments.
     */
    var materialType: Int = 0
    var contentExtra: Int = 0
    var contentExtraTwo: Int = 0

    // 搜索
    fun doSearch(value:String) {
        // The refresh and load-more requests both read this keyword, so it must be set before
        // autoRefresh for the first page to use it.
        mViewModel.keyWordStr.value = value
        mBinding.page.autoRefresh()
    }

    override fun initListener() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(httpViewModel)

        // Three columns, with the grid divider drawn between cells and, because includeVisible is
        // set, along the outer edges too.
        mBinding.rv.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDrawable(R.drawable.divider_horizontal)
            includeVisible = true
        }.setup {
            addType<MaterialItemModel> {
                R.layout.item_material_frolder
            }
            onBind {
                val binding = getBinding<CheckableItemBinding>()
                // checkMode is copied only when an item binds, so a change to isCheckMode appears
                // on items as they rebind.
                binding.checkMode = mViewModel.isCheckMode
            }
            onClick(R.id.checkbox) {
                val infoData = getModel<MaterialItemModel>().materialInfo

                val bundle = Bundle()
                // The outgoing keys shift meaning: the value read from incoming FRAGMENT_CONTENT2
                // as contentExtra leaves here under FRAGMENT_CONTENT4, and incoming
                // FRAGMENT_CONTENT3 leaves as FRAGMENT_CONTENT5.
                bundle.putInt("FRAGMENT_CONTENT", materialType)
                bundle.putString("FRAGMENT_CONTENT2", infoData.id)
                bundle.putString("FRAGMENT_CONTENT3", infoData.originalFilename)
                bundle.putInt("FRAGMENT_CONTENT4", contentExtra)
                bundle.putInt("FRAGMENT_CONTENT5", contentExtraTwo)

                //因为有两个页面都包含这个子界面，所有区分一下如何返回
                if (parentFragment is FolderContainerFragment) {
                    // When FolderContainerFragment sits inside MaterialContainerFragment2, the
                    // grandparent starts the request and so receives the result. Otherwise
                    // FolderContainerFragment starts it, and under any other parent the tap does
                    // nothing.
                    if (parentFragment!!.parentFragment is MaterialContainerFragment2) {
                        if (materialType == "3".toInt()) {
                            (parentFragment!!.parentFragment as MaterialContainerFragment2).startFragmentForResult(SelectMaterialFragment::class.java.canonicalName, bundle, 10001)
                        } else {
                            (parentFragment!!.parentFragment as MaterialContainerFragment2).startFragmentForResult(SelectMaterialFragment::class.java.canonicalName, bundle, 10001)
                        }
                    } else {
                        if (materialType == "3".toInt()) {
                            (parentFragment  as FolderContainerFragment).startFragmentForResult(SelectMaterialFragment::class.java.canonicalName, bundle, 10001)
                        } else {
                            (parentFragment  as FolderContainerFragment).startFragmentForResult(SelectMaterialFragment::class.java.canonicalName, bundle, 10001)
                        }
                    }
                }
            }
        }

        mBinding.page.onRefresh {
            // Passes true here and false in onLoadMore; this request also sends materialCreateType
            // "2".
            val result = httpViewModel.requestNetGetMaterialPageList(
                true, materialType = materialType, keyWord = mViewModel.keyWordStr.value, materialCreateType = "2")
            // Each refresh adds a new observer tied to the view lifecycle, so it is dropped when
            // the view is destroyed.
            result.observe(viewLifecycleOwner, {
                if (it.isSuccess) {
                    mBinding.rv.bindingAdapter.clearHeader()
                    // On refresh the items go through the page layout's addData, while load more
                    // appends them directly to the adapter with addModels. An extension that
                    // MaterialUtils maps to 3 becomes a VoiceItemModel.
                    mBinding.page.addData(it.listData.map {
                        if (MaterialUtils.getTypeByExt(it.ext) == 3) {
                            VoiceItemModel(false, it)
                        } else
                        MaterialItemModel(false, it)
                    })
                } else {
                    mBinding.page.showError()
                }
                // Runs on both success and failure, so the refresh indicator always stops; hasMore
                // tells the layout whether another page can load.
                mBinding.page.finish(it.isSuccess, it.hasMore)
            })

        }.onLoadMore {
            val result = httpViewModel.requestNetGetMaterialPageList(
                false, materialType = materialType, keyWord = mViewModel.keyWordStr.value)
            result.observe(viewLifecycleOwner, {
                if (it.isSuccess) {
                    mBinding.rv.bindingAdapter.addModels(it.listData.map {
                        if (MaterialUtils.getTypeByExt(it.ext) == 3) {
                            VoiceItemModel(false, it)
                        } else
                            MaterialItemModel(false, it)
                    })
                }
                mBinding.page.finish(it.isSuccess, it.hasMore)
            })
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        // Without arguments the fields keep their 0 defaults and no first refresh is triggered.
        arguments?.let {
            materialType = it.getInt("FRAGMENT_CONTENT")
            contentExtra = it.getInt("FRAGMENT_CONTENT2",0)
            contentExtraTwo = it.getInt("FRAGMENT_CONTENT3",0)
            mBinding.page.autoRefresh()
        }
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int = R.layout.fragment_folder_list
}
