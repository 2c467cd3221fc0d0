/*
 * Lists the devices of a published program in a two-column staggered grid and lets the user select
 * several of them for batch deletion. Lazy init reads the program detail and plan id from the
 * arguments and starts a page refresh. Each refresh clears all checks and requests the plan
 * detail, whose device list is appended to the page. A long press enters check mode through the
 * view model's flag, after which taps toggle selection, and each check change updates hasChecked.
 * delete() confirms the selection in a popup, sends the device ids, and refreshes on success.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.plan.CmsProgramDetailResponse
import com.galmelix.cmsmobile.ui.fragment.model.DeviceItemModel
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.viewmodel.http.HttpPlanListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramDetailPopDeviceDetailViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.lxj.xpopup.core.BasePopupView
import unnamed.FragmentProgramDetailPopDeviceDetailBinding
import unnamed.ObservableBoolean2
import com.lxj.xpopup.XPopup as Popup
import unnamed.ScreenMetrics
import unnamed.dimenPx

class ProgramDetailPopDeviceDetailFragment :
	MyBaseDatabindingFragment<FragmentProgramDetailPopDeviceDetailBinding, FragmentProgramDetailPopDeviceDetailViewModel>() {

	/**
	 * 发布节目id
	 */
	private var planId: String? = null

	/**
	 * Holds the confirm popup currently shown; dismissPopup closes and clears it before a new one
	 * is built, so only one is tracked.
	 */
	private var popupView: BasePopupView? = null

	override fun getLayoutId(): Int = R.layout.fragment_program_detail_pop_device_detail

	override fun initViews(savedInstanceState: Bundle?) {



		addUIObserve(httpViewModel)

		// With change animations off, rows do not flash when notifyItemChanged rebinds them after
		// each check toggle.
		if (mBinding.rv.itemAnimator is SimpleItemAnimator) {
			(mBinding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
		}
		// Column width is the screen width minus one divider and both side margins, halved for two
		// columns: (1080 - 30 - 2*20) / 2 = 505.
		val width =
			(ScreenMetrics.SCREEN_WIDTH - ScreenMetrics.SCREEN_DIVIDER_WIDTH - ScreenMetrics.SCREEN_MARGIN_WIDTH * 2) / 2

		mBinding.rv.staggered(2, 1).divider {
			setDivider(dimenPx(com.galmelix.cmsmobile.data.R.dimen.dp_10))
			setStartVisible(true)
			setEndVisible(true)
		}.setup {
			addType<DeviceItemModel>(R.layout.item_device_choose)
			onBind {

				val model = getModel<DeviceItemModel>()

				// Every row model gets the same check-mode observable from the view model, so all
				// rows share one flag.
				model.checkMode = mViewModel.isDeviceCheckMode



				val ivImage =
					itemView.findViewById<ImageView>(com.galmelix.cmsmobile.data.R.id.iv_image)
				val imageParams: ViewGroup.LayoutParams = ivImage.layoutParams


				// Height follows the device's aspect ratio at column width, e.g. 505 / 1920 * 1080
				// = 284; a zero width or height would divide by zero, so the image falls back to a
				// square.
				if (model.deviceInfo.width == 0 || model.deviceInfo.height == 0) {
					imageParams.height = width
				} else {
					imageParams.height =
						(width * 1f / model.deviceInfo.width.toFloat() * model.deviceInfo.height.toFloat()).toInt()
				}
				ivImage.layoutParams = imageParams


				val flImage =
					itemView.findViewById<RelativeLayout>(R.id.fl_image)
				val flParams: ViewGroup.LayoutParams = flImage.layoutParams


				// The container uses the same rule as the image, so both end up the same height.
				if (model.deviceInfo.width == 0 || model.deviceInfo.height == 0) {
					flParams.height = width
				} else {
					flParams.height = (width * 1f / model.deviceInfo.width.toFloat()
							* model.deviceInfo.height.toFloat()).toInt()
				}
				flImage.layoutParams = flParams


				// This runs on every bind, so the stored screen value is rewritten each time the
				// row is rebound.
				model.deviceInfo.screen = MaterialUtils.addTimeTampImage(model.deviceInfo.screen)
				model.updateScreen()

			}

			onChecked { position, isChecked, _ ->
				val dataModel = getModel<DeviceItemModel>(position)
				dataModel.checked = isChecked
				notifyItemChanged(position)
				// hasChecked is true while at least one row is checked.
				hasChecked.setValue(checkedCount > 0)
			}

			// A long press only enters check mode and checks the pressed row; once in check mode,
			// taps do the toggling.
			onLongClick(R.id.view_bg) {
				if (!mViewModel.isDeviceCheckMode.value) {
					mViewModel.isDeviceCheckMode.value = true
					checkedSwitch(modelPosition)
				}
			}

			onClick(R.id.view_bg) {
				if (mViewModel.isDeviceCheckMode.value) {
					checkedSwitch(modelPosition)
				}
			}

			onToggle { position, toggleMode, ppayloads ->
				notifyItemChanged(position)
			}

		}.models = mutableListOf()

		// Every row is unchecked before reloading, so no selection survives a refresh; load more
		// is off, so only refresh loads data.
		mBinding.page.onRefresh {
			mBinding.rv.bindingAdapter.checkedAll(false)
			requestNetPlanDetail()
		}.setEnableLoadMore(false)


	}

	private fun requestNetPlanDetail() {
		httpViewModel.requestNetPlanDetail(
			planId ?: "",
			null
		).observe(viewLifecycleOwner) {
			// A failed request and a null or empty device list both end in the empty state.
			if (it.isSuccess) {

				val deviceList = it.data?.deviceList

				if (!deviceList.isNullOrEmpty()) {
					mBinding.page.addData(deviceList.map { deviceInfo ->
						DeviceItemModel(false, deviceInfo)
					})

					mBinding.page.showContent(false)
				} else {
					mBinding.page.showEmpty()
				}
			} else {
				mBinding.page.showEmpty()
			}
		}
	}


	private fun showDeletePopup() {
		val checkedModels =
			mBinding.rv.bindingAdapter.checkedModels
		var n = checkedModels.size
		if (n != 0) {
			val stringBuffer = StringBuffer()
			// Ids are joined with commas and no trailing comma: 7 and 9 give "7,9".
			checkedModels.forEachIndexed { i, it ->
				stringBuffer.append((it as DeviceItemModel).deviceInfo.id)
				if (i != checkedModels.size - 1) {
					stringBuffer.append(",")
				}
			}

			dismissPopup()
			// With autoDismiss off, the popup stays open until dismissPopup closes it, which the
			// confirm action does before sending the request.
			popupView = Popup.Builder(activity)
				.autoDismiss(false)
				.asConfirm(
				String.format(
					getString(R.string.cms_kt_221_1),
					checkedModels.size
				),
				getString(R.string.cancel)
			) {
				dismissPopup()

				httpViewModel.requestNetBatchDelPlanDevice(
					planId ?: "",
					stringBuffer.toString()
				).observe(viewLifecycleOwner) {
					if (it.isSuccess) {
						autoRefresh()
					} else {
						ToastUtils.showShort(
							it.errorMsg ?: getString(R.string.cms_kt_240)
						)
					}
				}
			}.show()
		}
	}


	private val httpViewModel by viewModels<HttpPlanListViewModel>()

	var hasChecked = ObservableBoolean2(false)

	/**
	 * 隐藏popup
	 */
	private fun dismissPopup() {
		popupView?.let {
			if (it.isShow) {
				it.dismiss()
			}
			popupView = null
		}
	}

	fun delete() {
		showDeletePopup()
	}

	fun autoRefresh() {
		// Refresh runs only after lazy initialization has happened.
		if (isLazyInit) {
			mBinding.page.autoRefresh(180)
		}
	}

	override fun lazyInit() {
		super.lazyInit()

		// FRAGMENT_CONTENT is cast directly to CmsProgramDetailResponse; the first plan is stored
		// only when the list is non-empty.
		arguments?.let {
			(it.getSerializable("FRAGMENT_CONTENT") as CmsProgramDetailResponse).let { response ->
				mViewModel.programDevice.value = response
				if (response.plans.isNotEmpty())
					mViewModel.planDevice.value = response.plans[0]
				mBinding.page.autoRefresh()
			}
			planId = it.getString("FRAGMENT_CONTENT2")
		}
	}

	override fun initData() {

	}

	override fun initListener() {

	}

}
