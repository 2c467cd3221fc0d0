/*
 * A bottom-sheet filter popup with three single-choice grids (device status, screen xy, system
 * version) filled from a new FragmentDeviceListViewModel, plus org, group and program pickers. It
 * is wired to the caller's MutableLiveData fields. Observers copy each LiveData's current value
 * into its grid's checked item. Confirm writes the checked grid items back to those LiveData, then
 * calls sureListener and dismisses. Reset writes default values into all six LiveData, and the
 * observers then clear the grids. onCreate must bind the view and create the view model before the
 * grid setup and observers run, because both read the view model's lists.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.utils.StatusBarUtil
import com.galmelix.cmsmobile.data.R
import com.galmelix.cmsmobile.data.other.PopChooseBean
import com.galmelix.cmsmobile.ui.model.CmsGroupChooseItemModel
import com.galmelix.cmsmobile.ui.model.CmsOrgChooseItemModel
import com.galmelix.cmsmobile.ui.model.CmsProgramChooseItemModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceListViewModel
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import unnamed.ChooseAllPopBinding
import com.blankj.utilcode.util.ScreenUtils
import unnamed.clickWithThrottle
import unnamed.dimenPx
import unnamed.getString

/**
 * Each LiveData parameter is both read and written by the popup. Passing null for one means that
 * category is neither observed nor updated, while its list is still shown.
 */
@SuppressLint("ViewConstructor")
class ChooseAllPop(
    context: Context,
    var mCurrentDeviceStatus: MutableLiveData<PopChooseBean>?,
    var mCurrentOrg: MutableLiveData<CmsOrgChooseItemModel>?,
    var mCurrentGroup: MutableLiveData<CmsGroupChooseItemModel>?,
    var mCurrentScreenXy: MutableLiveData<PopChooseBean>?,
    var mCurrentProgram: MutableLiveData<CmsProgramChooseItemModel>?,
    var mCurrentUpgradeStatus: MutableLiveData<PopChooseBean>?,
    var showProgram: Boolean = true,
    var showSystemVersion: Boolean = true,
    var resetListener: () -> Unit,
    var sureListener: () -> Unit,
) :
    BottomPopupView(context) {
    /**
     * Assigned only in onCreate, so the init functions must not run before it. Its three choice
     * lists supply both the grid items and the lookup table the observers search by id.
     */
    private lateinit var mFragmentDeviceListViewModel: FragmentDeviceListViewModel
    /**
     * Stays null until onCreate binds popupImplView. Every access goes through ?., so calls made
     * before binding do nothing instead of throwing.
     */
    private var binding: ChooseAllPopBinding? = null

    private fun initDeviceStatusRecyclerView() {
        binding?.recyclerViewStatus?.layoutManager = LinearLayoutManager(context)
        // grid(4) lays the status choices out four per row, with dp_14 horizontal spacing that is
        // not drawn at the outer edges.
        binding?.recyclerViewStatus?.grid(4)
            ?.divider {
                setDivider(this@ChooseAllPop.dimenPx(R.dimen.dp_14))
                orientation = DividerOrientation.HORIZONTAL
                includeVisible = false
            }
            ?.setup {
                // Registers the numeric item layout for PopChooseBean, and the same layout is
                // reused by all three grids.
                addType<PopChooseBean>(2131558627)//依赖于Model
                addModels(mFragmentDeviceListViewModel.deviceStatusChooseData)
                // Single mode keeps at most one item checked, which is why the confirm handler
                // only ever reads element 0 of the checked models.
                singleMode = true
                // Stores the checked flag on the model and calls notifyChange so the bound item
                // view redraws its checked state.
                onChecked { position, b, _ ->
                    val model = getModel<PopChooseBean>(position)
                    model.checked = b
                    model.notifyChange()
                }
                // Tapping an item's button flips its checked state, and single mode unchecks the
                // previously checked item.
                onClick(R.id.btn_choose) {
                    checkedSwitch(modelPosition)
                }
            }
        binding?.recyclerViewStatus?.isNestedScrollingEnabled = false
    }

    private fun initVersionRecyclerView() {
        binding?.recyclerViewSystemVersion?.layoutManager = LinearLayoutManager(context)
        // Same setup as the status grid, but the divider sets no spacing here, only its
        // orientation.
        binding?.recyclerViewSystemVersion?.grid(4)
            ?.divider {
                orientation = DividerOrientation.HORIZONTAL
                includeVisible = false
            }
            ?.setup {
                addType<PopChooseBean>(2131558627)//依赖于Model
                addModels(mFragmentDeviceListViewModel.systemVersionChooseData)
                singleMode = true
                onChecked { position, b, _ ->
                    val model = getModel<PopChooseBean>(position)
                    model.checked = b
                    model.notifyChange()
                }
                onClick(R.id.btn_choose) {
                    checkedSwitch(modelPosition)
                }
            }
        binding?.recyclerViewSystemVersion?.isNestedScrollingEnabled = false
    }

    private fun initXyRecyclerView() {
        binding?.recyclerViewXy?.layoutManager = LinearLayoutManager(context)
        // Two columns, with dp_14 spacing applied both horizontally and vertically.
        binding?.recyclerViewXy?.grid(2)
            ?.divider {
                setDivider(this@ChooseAllPop.dimenPx(R.dimen.dp_14))
                orientation = DividerOrientation.HORIZONTAL
                includeVisible = false
            }
            ?.divider {
                setDivider(this@ChooseAllPop.dimenPx(R.dimen.dp_14))
                orientation = DividerOrientation.VERTICAL
                includeVisible = false
            }
            ?.setup {
                addType<PopChooseBean>(2131558627)//依赖于Model
                addModels(mFragmentDeviceListViewModel.screenXyChooseData)
                singleMode = true
                onChecked { position, b, _ ->
                    val model = getModel<PopChooseBean>(position)
                    model.checked = b
                    model.notifyChange()
                }
                onClick(R.id.btn_choose) {
                    checkedSwitch(modelPosition)
                }
            }
        binding?.recyclerViewXy?.isNestedScrollingEnabled = false
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        mFragmentDeviceListViewModel = FragmentDeviceListViewModel()
        binding?.root?.layoutParams?.apply {
            // Fills the screen below the status bar except for a dp_56 band. For example, a 2400
            // px screen with dp_56 = 168 px and a 72 px status bar gives 2400 − 168 − 72 = 2160
            // px.
            height = ScreenUtils.getScreenHeight() - this@ChooseAllPop.dimenPx(R.dimen.dp_56) - StatusBarUtil.getStatusBarHeight(context)
            binding?.root?.layoutParams = this
        }
        // Exposes the popup itself to the layout under binding variable id 6.
        binding?.setVariable(6, this)
        initDeviceStatusRecyclerView()
        initXyRecyclerView()
        initVersionRecyclerView()
        // Observers are attached after the three grids have adapters, so the first delivered
        // values can set checks right away.
        initObserver()
        binding?.chooseGroup?.setListener(mCurrentOrg, mCurrentGroup)
        binding?.chooseOrg?.setListener(mCurrentOrg)
        binding?.chooseProgram?.setListener(mCurrentProgram)
        // For each grid, the checked item becomes the new LiveData value. With nothing checked, it
        // stores a bean that has only a fallback title and no id, which the observers treat as no
        // selection.
        binding?.confirmText?.clickWithThrottle {
            // This uses plain let rather than ?.let, so the block still runs when the adapter is
            // missing, and isNullOrEmpty covers that null.
            binding?.recyclerViewStatus?.bindingAdapter?.getCheckedModels<PopChooseBean>().let {
                if (it.isNullOrEmpty()) {
                    mCurrentDeviceStatus?.value = PopChooseBean(title = getString(2131820783))
                    return@let
                }
                mCurrentDeviceStatus?.value = it[0]
            }
            binding?.recyclerViewSystemVersion?.bindingAdapter?.getCheckedModels<PopChooseBean>().let {
                if (it.isNullOrEmpty()) {
                    mCurrentUpgradeStatus?.value = PopChooseBean(title = IBaseApp.instance.getString(2131820743))
                    return@let
                }
                mCurrentUpgradeStatus?.value = it[0]
            }
            binding?.recyclerViewXy?.bindingAdapter?.getCheckedModels<PopChooseBean>().let {
                if (it.isNullOrEmpty()) {
                    mCurrentScreenXy?.value = PopChooseBean(title = IBaseApp.instance.getString(2131821043))
                    return@let
                }
                mCurrentScreenXy?.value = it[0]
            }
            // Called after all three LiveData are updated, so the listener sees the new values.
            sureListener()
            dismiss()
        }
        // Hides the program section when showProgram is false and the system version section when
        // showSystemVersion is false. Their grids are still built.
        if (showProgram) binding?.middleLayout?.visibility = View.VISIBLE else binding?.middleLayout?.visibility =
            View.GONE
        if (showSystemVersion) binding?.bottomLayout?.visibility = View.VISIBLE else binding?.bottomLayout?.visibility =
            View.GONE
        // Reset does not dismiss. Because the default beans carry no id, the observers respond by
        // unchecking every grid.
        binding?.resetText?.clickWithThrottle {
            mCurrentDeviceStatus?.value = PopChooseBean(title = getString(2131820783))
            mCurrentUpgradeStatus?.value = PopChooseBean(title = IBaseApp.instance.getString(2131820743))
            mCurrentScreenXy?.value = PopChooseBean(title = IBaseApp.instance.getString(2131821043))
            mCurrentGroup?.value = CmsGroupChooseItemModel()
            mCurrentOrg?.value = CmsOrgChooseItemModel()
            mCurrentProgram?.value = CmsProgramChooseItemModel()
            resetListener()
        }
        // Closes without writing any selection back.
        binding?.imageView?.clickWithThrottle {
            dismiss()
        }
    }

    // Keeps each list's checked item in sync with the current selection
    private fun initObserver() {
        // The observer is registered with the popup as lifecycle owner and fires whenever the
        // value is set, including values set by confirm and reset. An empty or null id clears the
        // grid. Otherwise every entry with a matching id is checked, so if id "2" is the third
        // entry, index 2 becomes checked.
        mCurrentDeviceStatus?.observe(this, {
            if (it.id.isNullOrEmpty()) {
                binding?.recyclerViewStatus?.bindingAdapter?.checkedAll(false)
            } else {
                var index = 0
                for (group in mFragmentDeviceListViewModel.deviceStatusChooseData) {
                    // The cast assumes the view model list holds only PopChooseBean. Any other
                    // element type throws here.
                    if (it.id == (group as PopChooseBean).id) {
                        binding?.recyclerViewStatus?.bindingAdapter?.setChecked(index, true)
                    }
                    index++
                }
            }
        })
        // Same id matching as the status observer, applied to the system version grid.
        mCurrentUpgradeStatus?.observe(this, {
            if (it.id.isNullOrEmpty()) {
                binding?.recyclerViewSystemVersion?.bindingAdapter?.checkedAll(false)
            } else {
                var index = 0
                for (group in mFragmentDeviceListViewModel.systemVersionChooseData) {
                    if (it.id == (group as PopChooseBean).id) {
                        binding?.recyclerViewSystemVersion?.bindingAdapter?.setChecked(index, true)
                    }
                    index++
                }
            }
        })
        // Same id matching, applied to the screen xy grid.
        mCurrentScreenXy?.observe(this, {
            if (it.id.isNullOrEmpty()) {
                binding?.recyclerViewXy?.bindingAdapter?.checkedAll(false)
            } else {
                var index = 0
                for (group in mFragmentDeviceListViewModel.screenXyChooseData) {
                    if (it.id == (group as PopChooseBean).id) {
                        binding?.recyclerViewXy?.bindingAdapter?.setChecked(index, true)
                    }
                    index++
                }
            }
        })
    }

    /**
     * Numeric layout resource that BottomPopupView inflates as popupImplView, which onCreate then
     * binds.
     */
    override fun getImplLayoutId(): Int = 2131558735
}
