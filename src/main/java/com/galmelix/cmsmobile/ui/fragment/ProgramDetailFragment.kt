/*
 * Shows one program's layout as a scaled live preview. It reads the program id and labels from the
 * fragment arguments, fetches the program detail, parses its publish JSON and the first plan's
 * play config, then places one child CarouselFragment per screen area and module inside
 * programContainer. Each area is positioned by multiplying its per-unit coordinates by the
 * container size, so the preview keeps the canvas ratio. Material carousels are tracked in two
 * lists that drive selection, the thumbnail strip and teardown, and background music follows the
 * fragment's pause, resume and destroy callbacks. Popups and confirm dialogs lead to editing,
 * device choice, reloading and switching the plan offline or online.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.utils.StatusBarUtil
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.plan.BGM
import com.galmelix.cmsmobile.data.response.plan.CarouselListBean
import com.galmelix.cmsmobile.data.response.plan.CmsProgramDetailResponse
import com.galmelix.cmsmobile.data.response.plan.Material
import com.galmelix.cmsmobile.data.response.plan.PlayConfig
import com.galmelix.cmsmobile.data.response.plan.Publish
import com.galmelix.cmsmobile.data.response.plan.Screen
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.utils.ProgramUtils
import com.galmelix.cmsmobile.viewmodel.http.HttpPlanListViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpProgramViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramDetailViewModel
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.lxj.xpopup.core.BasePopupView
import java.util.ArrayList
import java.util.UUID
import unnamed.BaseFragmentBinding
import unnamed.CarouselFragment
import unnamed.CmsPopupHelper
import com.blankj.utilcode.util.GsonUtils
import unnamed.MusicPlayer
import unnamed.PermissionChecker2
import unnamed.ProgramPreviewItemModel
import com.blankj.utilcode.util.StringUtils
import unnamed.WorkInfoLandscapeFragment
import unnamed.WorkInfoPortraitFragment
import com.lxj.xpopup.XPopup
import unnamed.clickWithThrottle
import unnamed.dp2px
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Also serves as the click and touch listener for every material carousel layout, so tapping an
 * area selects it.
 */
class ProgramDetailFragment :
    MyBaseDatabindingFragment<BaseFragmentBinding, FragmentProgramDetailViewModel>(),
    View.OnTouchListener, View.OnClickListener {

    /**
     * When the arguments supply a name, it replaces the name in the fetched detail.
     */
    var programName: String? = ""

    private val httpViewModel: HttpProgramViewModel by viewModels()

    private val httpPlanListViewModel: HttpPlanListViewModel by viewModels()

    var programId = ""
    var programKey: String? = null
    var extraInfo: String? = null
    /**
     * Parsed from programDetail.publishJson on each load; it holds the canvas size, screens,
     * modules and background music.
     */
    var publish: Publish? = null
    var programDetail: CmsProgramDetailResponse? = null

    /**
     * Holds every child CarouselFragment created here, including subtitle, clock and web modules;
     * they are started together after layout and stopped together in removeAllCarouselFragment.
     */
    private val carouselFragments = mutableListOf<CarouselFragment>()
    /**
     * Holds only the layouts of material carousels, in creation order. onClick and onTouch skip
     * selection when this list holds one entry or none.
     */
    private val carouselLayouts = mutableListOf<FrameLayout>()
    /**
     * Green highlight view that is moved into whichever carousel layout is selected.
     */
    private var placeholderView: View? = null
    /**
     * True when the publish has exactly one screen and no type "1" module; it turns on background
     * blur and turns off the selection highlight.
     */
    var singleImage = false
    /**
     * The carousel whose materials fill the thumbnail strip; tapping a thumbnail jumps this
     * carousel to that item.
     */
    private var selectedCarousel: CarouselFragment? = null

    private var musicPlayer: MusicPlayer? = null
    private var popupView: BasePopupView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_program_detail
    }

    override fun initViews(savedInstanceState: Bundle?) {
        placeholderView = View(thisActivity)
        placeholderView!!.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        placeholderView?.setBackgroundResource(com.galmelix.school_bu.common_work.R.drawable.shape_rect_green_bg)
        // Toggles the thumbnail list. openListFlag holds the state before the tap. A true value
        // closes the list: the arrow rotates back, the strip fades out and the content returns to
        // full scale. A false value opens it: the arrow turns 180 degrees, the strip appears and
        // the content shrinks to 90 percent. Every animation lasts 200 ms.
        mBinding.ivList.clickWithThrottle {
            val isOpened = mViewModel.openListFlag.get()!!
            mViewModel.openListFlag.set(!isOpened)

            if (isOpened){
                mBinding.ivList.animate().rotation(0F).setDuration(200).start()
                mBinding.rv.animate().alpha(0F).setDuration(200)
                    .start()
                mBinding.contentLayout.animate().scaleX(1F).setDuration(200).start()
                mBinding.contentLayout.animate().scaleY(1F).setDuration(200).start()
            }else{
                mBinding.ivList.animate().rotation(180F).setDuration(200).start()
                mBinding.rv.animate().alpha(1F).setDuration(200)
                    .start()
                mBinding.contentLayout.animate().scaleX(0.9F).setDuration(200).start()
                mBinding.contentLayout.animate().scaleY(0.9F).setDuration(200).start()
            }
        }
        // All thumbnails share this fixed height and take a width that keeps the material's aspect
        // ratio.
        val itemHeight = 72F.dp2px()
        // The grid has a single row, so the thumbnail strip scrolls horizontally.
        mBinding.rv.staggered(1, RecyclerView.HORIZONTAL).setup {
            addType<ProgramPreviewItemModel>(R.layout.item_program_preview)
            onBind {
                val iv = this.itemView.findViewById<ImageView>(com.galmelix.cmsmobile.data.R.id.iv_image)
                val params = iv.layoutParams
                val material = getModel<ProgramPreviewItemModel>().material
                // Width is the item height times width/height. For example, an item height of 216
                // px and a 1920x1080 material give 216 / 1080 * 1920 = 384 px. A zero size would
                // divide by zero, so such items fall back to a square.
                if (material.width!= 0 && material.height != 0){
                    val width =  itemHeight * 1.0f / material.height * material.width
                    mLogger.debug("lyz width = $width")
                    params.width = width.toInt()
                }else{
                    params.width = itemHeight
                }
                iv.layoutParams = params
            }
            // modelPosition matches the carousel's item index because selectCarouse builds one
            // model per carousel item, in order.
            onClick(R.id.iv_image){
                selectedCarousel?.showItemForPosition(modelPosition)
            }
        }
    }

    override fun initData() {
        // Registers both view models so their UI events reach this fragment.
        addUIObserve(httpViewModel)
        addUIObserve(httpPlanListViewModel)

        val bundle = arguments

        // Without arguments no request is made and the preview stays empty.
        if (bundle != null) {
            programId = bundle.getString("FRAGMENT_CONTENT") ?: ""
            extraInfo = bundle.getString("FRAGMENT_CONTENT2")
            programKey = bundle.getString("FRAGMENT_CONTENT3")
            programName = bundle.getString("FRAGMENT_CONTENT4")
            // When true, the detail popup opens after the response arrives, whether the request
            // succeeded or not.
            var needOpenPopupView = bundle.getBoolean("FRAGMENT_CONTENT5", false)
            httpViewModel.requestNetGetProgramDetail(programId).observe(this) {
                if (it.isSuccess) {
                    programDetail = it.data
                    // A name passed in the arguments wins; otherwise a null name from the server
                    // becomes an empty string.
                    if (programDetail != null) {
                        if (programName == null) {
                            programDetail!!.name = programDetail!!.name ?: ""
                        } else {
                            programDetail!!.name = programName!!
                        }
                    }
                    // Editing starts enabled only when the first plan's publishStatus is 0, 4 or
                    // 5. Later steps can still clear it, and the final value goes to showEdit at
                    // the end.
                    var publishStatusEnable =
                        if ((programDetail?.plans?.size ?: 0) > 0) {
                            when (programDetail!!.plans!![0].publishStatus) {
                                0, 4, 5 -> true
                                else -> false
                            }
                        } else {
                            false
                        }
                    mViewModel.programDetailResponse.set(programDetail)
                    publish = GsonUtils.fromJson(programDetail?.publishJson, Publish::class.java)
                    // The music controls show only for a BGM with a non-empty url. The displayed
                    // name prefers filename and falls back to name.
                    if (publish?.bgm != null) {
                        val url = if (publish != null && publish!!.bgm != null)
                            publish!!.bgm!!.url else null
                        if (!TextUtils.isEmpty(url)) {
                            mViewModel.showMusic.value = true
                            mViewModel.musicName.value = if (publish!!.bgm!!.filename.isNullOrEmpty()) {
                                publish!!.bgm!!.name
                            } else {
                                publish!!.bgm!!.filename
                            }
                        } else {
                            mViewModel.showMusic.value = false
                        }
                    } else {
                        mViewModel.showMusic.value = false
                    }
                    // Everything in this block reads only the first plan.
                    if (!programDetail?.plans.isNullOrEmpty()) {
                        mViewModel.plan.set(programDetail?.plans?.get(0))
                        // offonText is the label of the offline button. It depends on whether
                        // ProgramUtils allows taking this status offline.
                        if (ProgramUtils.enableOfflineStatus(programDetail?.plans?.get(0)?.publishStatus)) {
                            mViewModel.offonText.set(getString(R.string.software_home_off_line))
                        } else {
                            mViewModel.offonText.set(getString(R.string.program_btn_enable))
                        }
                        if (ProgramUtils.planCanView(
                                programDetail?.plans?.get(0)?.publishStatus
                            )
                        ) {
                            mBinding.tvOffline.visibility = View.GONE
                        }

                        // playConfig is a JSON array string, and only its first entry is used.
                        // This step must run before the areas are built, because
                        // addCarouselFragment reads showWorkInfo and addModuleStreamMaterial reads
                        // previewImgUrl.
                        var gson = Gson()
                        var listObjectType = object : TypeToken<List<PlayConfig>>() {}.type
                        var newList = gson.fromJson<List<PlayConfig>>(
                            programDetail?.plans?.get(0)?.playConfig,
                            listObjectType
                        )
                        if (!newList.isNullOrEmpty()) {
                            mViewModel.showWorkInfo.value = newList[0].showWorkInfo
                            val programList = newList[0].programList
                            if (programList.isNotEmpty()){
                                mViewModel.previewImgUrl.value = programList[0].previewImgUrl
                            }
                        }
                        // Set before getListFromMaterials runs, since that method copies themeName
                        // into each carousel bean.
                        mViewModel.themeName.value = programDetail?.plans?.get(0)?.themeName?:""
                    }
                    publish?.let {
                        // A zero canvas width or height falls back to 1920 or 1080, so the scale
                        // below does not divide by zero.
                        if (it.width == 0.0) {
                            it.width = 1920.0
                        } else {
                            publishStatusEnable = false
                        }
                        if (it.height == 0.0) {
                            it.height = 1080.0
                        } else {
                            publishStatusEnable = false
                        }
                        val screens = it.screens
                        val moduleList = it.module

                        // Every area is sized relative to the container's measured width; the
                        // height is derived so the container keeps the canvas ratio.
                        val screenWidth = mBinding.programContainer.measuredWidth
                        val params = mBinding.programContainer.layoutParams as FrameLayout.LayoutParams
                        // For example, a 1080 px wide container and a 1920x1080 canvas give 1080 /
                        // 1920 * 1080 = 607 px.
                        params.height =
                            (screenWidth * 1.0f / it.width * it.height).toInt()
                        // A landscape canvas is centred and shifted up by half the status bar plus
                        // action bar height. With a 72 px status bar and a 168 px action bar, the
                        // container moves to y = -120.
                        if (it.width > it.height) {
                            params.gravity = Gravity.CENTER
                            val typedValue = TypedValue()
                            requireContext().theme.resolveAttribute(
                                android.R.attr.actionBarSize,
                                typedValue,
                                true
                            )
                            val actionBarHeight = resources.getDimensionPixelSize(typedValue.resourceId)
                            val statusBarHeight = StatusBarUtil.getStatusBarHeight(requireActivity())
                            mBinding.programContainer.y = -(statusBarHeight.toFloat() + actionBarHeight) / 2
                        }
                        // Computed before any carousel is added, because addCarouselFragment and
                        // selectCarouse read singleImage.
                        singleImage = checkSingleImage(publish)
                        mBinding.programContainer.layoutParams = params
                        val screenHeight = params.height
                        // Several screens, or any module at all, disable editing.
                        if (screens.size > 1 || moduleList.isNotEmpty()) {
                            publishStatusEnable = false
                        }

                        for (screen in screens) {
                            displayProgram(screen, screenWidth, screenHeight)
                        }
                        // The module type picks the builder: "1" is a material carousel, "2" a
                        // subtitle, "3" a clock, "4" a web page and "6" a carousel of the plan's
                        // preview image. Any other type is only logged.
                        for (module in moduleList) {
                            when (module.type) {
                                "1" -> addModuleMaterial(module, screenWidth, screenHeight)
                                "2" -> addModuleSubtitle(module, screenWidth, screenHeight)
                                "3" -> addModuleTime(module, screenWidth, screenHeight)
                                "4" -> addModuleWeb(module, screenWidth, screenHeight)
                                "6" -> addModuleStreamMaterial(module, screenWidth, screenHeight)
                                else -> mLogger.debug("error type = ${module.type}")
                            }
                        }
                        // Music starts playing as soon as the layout is built.
                        addBackgroundMusic(publish?.bgm)
                        // Carousels are started only after every area exists, so they all begin at
                        // the same point.
                        for (fragment in carouselFragments) {
                            fragment.start()
                        }
                        // Runs last so the work info overlay is added above the carousel it
                        // covers.
                        showWorkInfoFragment()
                    }
                    mViewModel.showEdit.value = publishStatusEnable
                }
                if (needOpenPopupView) {
                    openDetailPopup(needOpenPopupView)
                }
            }
        }
    }

    /**
     * Builds one full-area carousel from the previewImgUrl stored by initData from the play
     * config. With no url, the module is skipped.
     */
    private fun addModuleStreamMaterial(module: Screen, screenWidth: Int, screenHeight: Int) {
        val streamUrl = mViewModel.previewImgUrl.value
        if (StringUtils.isEmpty(streamUrl)){
            return
        }

        // The plan's preview image fills the whole area
        val materials = mutableListOf(CarouselListBean(
            0,
            streamUrl,
            streamUrl,
            10000,
            0,
            0,
            screenWidth,
            screenHeight,
            10000
        ))

        mLogger.debug("addModuleMaterial ,x = ${1} , y = ${1} ,width =  $screenWidth , height = $screenHeight ")
        var totalTime: Long = 0
        // The single bean is type 0, so the total comes from its compatibleTime; the 15000 ms
        // branch applies only to type 1 beans.
        for (carouselBean in materials) {
            if (carouselBean.type == 1) {
                carouselBean.exactTime = 15000
                totalTime += 15000
            } else {
                totalTime += carouselBean.compatibleTime
            }
        }
        // Placed at (1, 1) and sized to the whole container.
        addCarouselFragment(1, 1, screenWidth, screenHeight, totalTime, materials)
    }

    /**
     * Selects the tapped carousel and deselects every other one; a carousel that is already
     * selected is not selected again. The lookup uses the UUID tag set on the layout in
     * addCarouselFragment. With one carousel or none there is nothing to switch.
     */
    override fun onClick(v: View?) {
        if (carouselLayouts.size <= 1) {
            return
        }
        for (layout in carouselLayouts) {
            if (v == layout) {
                val fragment = findCarouselFragmentByTag(v.tag.toString())
                if (fragment != null && !fragment.select) {
                    selectCarouse(layout, fragment)
                }
            } else {
                val fragment = findCarouselFragmentByTag(layout.tag.toString())
                fragment?.select(false)
            }
        }
    }

    /**
     * Performs the same selection as onClick on every touch event. Returning false leaves the
     * event unconsumed, so the click listener still runs.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (carouselLayouts.size <= 1) {
            return false
        }
        for (layout in carouselLayouts) {
            if (v == layout) {
                val fragment = findCarouselFragmentByTag(v.tag.toString())
                if (fragment != null && !fragment.select) {
                    selectCarouse(layout, fragment)
                }
            } else {
                val fragment = findCarouselFragmentByTag(layout.tag.toString())
                fragment?.select(false)
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Continues the music only when the player reports it is paused, clearing the pause flag
        // first.
        if (musicPlayer != null && musicPlayer!!.isPause) {
            musicPlayer?.setPause(false)
            musicPlayer?.musicContinue()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the music while the fragment is in the background; onResume continues it.
        musicPlayer?.musicPause()
    }

    override fun onDestroyView() {
        // Stops every carousel and the music before the view is torn down, and clears both
        // carousel lists.
        removeAllCarouselFragment()
        musicPlayer?.musicStop()
        super.onDestroyView()
    }

    override fun initListener() {
        // The detail, offline and edit buttons do nothing until the detail has loaded.
        mBinding.tvDetail.clickWithThrottle(){
            if (programDetail == null){
                return@clickWithThrottle
            }
            openDetailPopup(false)
        }
        mBinding.tvOffline.clickWithThrottle {
            if (programDetail == null){
                return@clickWithThrottle
            }
            if (!programDetail?.plans.isNullOrEmpty()) {
                // The offline button acts only when ProgramUtils allows changing the first plan's
                // status.
                if (ProgramUtils.enableOnOfflineStatus(programDetail?.plans?.get(0)?.publishStatus)) {
                    showOfflinePopup()
                }
            }
        }
        mBinding.ivMusicPlay.clickWithThrottle {
            // Works as a toggle: the new state is the opposite of musicIsPlay, and a false state
            // stops the player.
            addBackgroundMusic(publish?.bgm, !mViewModel.musicIsPlay.value!!)
        }
        mBinding.tvModify.clickWithThrottle {
            if (programDetail == null){
                return@clickWithThrottle
            }
            jumpToEditProgramPage()
        }
    }

    /**
     * needListener is passed through to the popup. In the callback, type 1 opens device choice
     * after a permission check, type 2 reloads the detail and type 0 opens editing.
     */
    private fun openDetailPopup(needListener: Boolean) {
        CmsPopupHelper.showProgramDetailBottomPop(
            _mActivity,
            needListener,
            programKey,
            extraInfo,
            mViewModel.plan.get(),
            programDetail,
            { type ->
                when (type) {
                    1 -> {
                        if (!PermissionChecker2.checkPermissionProgramCheck()) {
                            toast(R.string.no_permission_program_check)
                            return@showProgramDetailBottomPop
                        }
                        jumpToAddDevicePage()
                    }
                    2 -> refreshData()
                    0 -> jumpToEditProgramPage()
                }
            }
        )
    }

    private fun jumpToAddDevicePage() {
        // Passes the value 3 and the extraInfo string under the argument keys the device chooser
        // reads.
        val bundle = Bundle()
        bundle.putInt("FRAGMENT_CONTENT", 3)
        bundle.putSerializable("FRAGMENT_CONTENT2", extraInfo)
        startContainerActivity(ChooseDeviceFragment::class.java.canonicalName, bundle)
    }

    private fun jumpToEditProgramPage() {
        // Hands the whole detail object and programKey to the publish editor.
        val bundle = Bundle()
        bundle.putSerializable("FRAGMENT_CONTENT", programDetail)
        bundle.putString("FRAGMENT_CONTENT2", programKey)
        startContainerActivity(ProgramPublishFragment::class.java.canonicalName, bundle)
    }

    /**
     * Reloads the detail and updates the labels, publish and shared app state. It does not rebuild
     * the preview areas or restart the music.
     */
    private fun refreshData() {
        httpViewModel.requestNetGetProgramDetail(programId)
            .observe(this) {
                if (it.isSuccess) {
                    programDetail = it.data
                    mViewModel.programDetailResponse.set(programDetail)
                    publish = GsonUtils.fromJson(programDetail?.publishJson, Publish::class.java)
                    if (!programDetail?.plans.isNullOrEmpty()) {
                        if (programDetail?.plans?.get(0)?.publishStatus == 2) {
                            mViewModel.offonText.set((getString(R.string.software_home_off_line)))
                        } else {
                            mViewModel.offonText.set((getString(R.string.program_btn_enable)))
                        }
                    }
                    // Publishes the fresh detail on the app-wide view model.
                    appViewModel.programDetail.value = programDetail
                }
            }
    }

    /**
     * Adds one material carousel area: a FrameLayout at (x, y) with the given size. The layout is
     * tagged with a new UUID that is also given to the fragment, so a tapped layout can be mapped
     * back to its fragment. A null list adds nothing, and any exception is logged and leaves the
     * area out.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun addCarouselFragment(
        x: Int,
        y: Int,
        width: Int,
        height: Int,
        totalTime: Long,
        materials: List<CarouselListBean>?
    ) {
        if (materials == null) {
            mLogger.debug("addCarouselFragment failed, list is null")
            return
        }
        try {
            val fragment = UUID.randomUUID().toString()
            val carouselFragment = CarouselFragment()
            val carouselLayout = FrameLayout(requireActivity())
            val params = FrameLayout.LayoutParams(width, height)
            carouselLayout.tag = fragment
            params.leftMargin = x
            params.topMargin = y
            mBinding.programContainer.addView(carouselLayout, params)
            // The generated id is what the transaction below uses to place the fragment inside
            // this layout.
            carouselLayout.id = View.generateViewId()
            carouselLayout.setOnClickListener(this)
            carouselLayout.setOnTouchListener(this)
            childFragmentManager.let { manager ->
                manager.beginTransaction().replace(carouselLayout.id, carouselFragment).commit()
                manager.beginTransaction().show(carouselFragment)
                // Runs the committed transaction immediately, so the fragment is attached before
                // it is configured below.
                manager.executePendingTransactions()
                // showWorkInfo must already be set by initData; a null value throws, and the catch
                // below drops this area.
                carouselFragment.setDisplayType(0)
                    .setBackgroundBlur(singleImage)
                    .setLoopProgram(true)
                    .setShowWorkInfoFlag(mViewModel.showWorkInfo.value!!.toInt() == 1)
                    .setTag(fragment)
                    .setStartTime(totalTime, 0, System.currentTimeMillis())
                    .setCarouselList(materials)
                carouselFragments.add(carouselFragment)
                carouselLayouts.add(carouselLayout)
                // The first carousel added becomes the selected one.
                if (carouselLayouts.size == 1) {
                    selectCarouse(carouselLayout, carouselFragment)
                }
                mLogger.debug("addCarouselFragment:$width/$height")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mLogger.debug("addCarouselFragment failed, $e")
        }
    }

    /**
     * Marks the carousel as selected and moves the highlight into its layout, unless the program
     * is a single image. It then rebuilds the thumbnail strip from the carousel's list, one model
     * per item in order. Callers are responsible for deselecting the other carousels.
     */
    private fun selectCarouse(carouselLayout: FrameLayout, carousel: CarouselFragment) {
        selectedCarousel = carousel
        if (!singleImage) {
            placeholderView?.let {
                // A view can have only one parent, so the highlight is first detached from the
                // previously selected layout.
                it.parent?.let { parent ->
                    if (parent is ViewGroup) {
                        parent.removeView(placeholderView)
                    }
                }
            }
            carouselLayout.addView(placeholderView)
        }
        carousel.select(true)
        mBinding.rv.models = ArrayList<Any>().apply {
            val carouselList = carousel.carouselList
            carouselList.forEach {
                add(ProgramPreviewItemModel(it))
            }
        }
    }

    /**
     * Maps a screen's per-unit rectangle onto the container. For example, xAxisPer 0.25 and
     * widthPer 0.5 on a 1080 px container give x = 270 and width = 540. Each type 1 material
     * counts as 15000 ms and has its exactTime set to that; other materials count their
     * compatibleTime. With no materials the list is null and addCarouselFragment adds nothing.
     */
    private fun displayProgram(program: Screen?, screenWidth: Int, screenHeight: Int) {
        if (program == null) {
            return
        }
        var x = (program.xAxisPer.toFloat() * screenWidth).toInt() + 0
        var y = (program.yAxisPer.toFloat() * screenHeight).toInt() + 0
        var width = (program.widthPer.toFloat() * screenWidth).toInt()
        var height = (program.heightPer.toFloat() * screenHeight).toInt()
        mLogger.debug("addModuleMaterial 2,x = $x , y = $y ,width =  $width , height = $height  ")
        val materials = getListFromMaterials(program.materials, width, height)
        var totalTime: Long = 0
        materials?.let {
            for (carouselBean in materials) {
                if (carouselBean.type == 1) {
                    carouselBean.exactTime = 15000
                    totalTime += 15000
                } else {
                    totalTime += carouselBean.compatibleTime
                }
            }
        }
        addCarouselFragment(x, y, width, height, totalTime, materials)
    }

    /**
     * Plays the url when isPlay is true and a url exists, getting the shared player on first use
     * and starting from position 0. In every other case an existing player is stopped. musicIsPlay
     * always takes the value of isPlay, even when there is nothing to play.
     */
    private fun addBackgroundMusic(url: BGM?, isPlay: Boolean = true) {
        mViewModel.musicIsPlay.value = isPlay
        if (url?.url != null && isPlay) {
            if (musicPlayer == null) {
                musicPlayer = MusicPlayer.getInstance()
                musicPlayer?.setPause(false)
            }
            musicPlayer?.musicStartSeek(url.url, true, 0)
            mLogger.debug("play musicUrl = ${url.url} ")
        } else {
            if (musicPlayer != null) {
                musicPlayer?.musicStop()
                mLogger.debug("musicStop musicUrl = ${url?.url}  ")
            }
        }
    }

    /**
     * Uses the same rectangle mapping and loop timing as displayProgram, for a type "1" module.
     */
    private fun addModuleMaterial(module: Screen, screenWidth: Int, screenHeight: Int) {
        var x = (module.xAxisPer.toFloat() * screenWidth).toInt() + 0
        var y = (module.yAxisPer.toFloat() * screenHeight).toInt() + 0
        var width = (module.widthPer.toFloat() * screenWidth).toInt()
        var height = (module.heightPer.toFloat() * screenHeight).toInt()
        var materials = getListFromMaterials(module.materials, width, height)
        mLogger.debug("addModuleMaterial ,x = $x , y = $y ,width =  $width , height = $height ")
        var totalTime: Long = 0
        materials?.let {
            for (carouselBean in materials) {
                if (carouselBean.type == 1) {
                    carouselBean.exactTime = 15000
                    totalTime += 15000
                } else {
                    totalTime += carouselBean.compatibleTime
                }
            }
        }
        addCarouselFragment(x, y, width, height, totalTime, materials)
    }

    /**
     * A module without content is skipped with an error log.
     */
    private fun addModuleSubtitle(module: Screen, screenWidth: Int, screenHeight: Int) {
        module.content?.let {
            var x = (module.xAxisPer.toFloat() * screenWidth).toInt() + 0
            var y = (module.yAxisPer.toFloat() * screenHeight).toInt() + 0
            var width = (module.widthPer.toFloat() * screenWidth).toInt()
            var height = (module.heightPer.toFloat() * screenHeight).toInt()
            addSubTitleFragment(
                x,
                y,
                width,
                height,
                module.content,
                module.background,
                module.color,
                module.fontSize,
                module.speed
            )
        } ?: mLogger.error("addModuleSubtitle module error content is null")
    }

    /**
     * For a clock module, only the position and size come from the module.
     */
    private fun addModuleTime(module: Screen, screenWidth: Int, screenHeight: Int) {
        var x = (module.xAxisPer.toFloat() * screenWidth).toInt() + 0
        var y = (module.yAxisPer.toFloat() * screenHeight).toInt() + 0
        var width = (module.widthPer.toFloat() * screenWidth).toInt()
        var height = (module.heightPer.toFloat() * screenHeight).toInt()
        addTimeFragment(x, y, width, height)
    }

    private fun addModuleWeb(module: Screen, screenWidth: Int, screenHeight: Int) {
        // A web module must carry exactly one material; any other count is logged and skipped.
        if (module.materials.size != 1) {
            mLogger.error("web module error")
            return
        }
        val x = (module.xAxisPer.toFloat() * screenWidth).toInt() + 0
        val y = (module.yAxisPer.toFloat() * screenHeight).toInt() + 0
        val width = (module.widthPer.toFloat() * screenWidth).toInt()
        val height = (module.heightPer.toFloat() * screenHeight).toInt()
        addWebFragment(x, y, width, height, module.materials[0])
    }

    /**
     * Builds a subtitle area. It is not tagged, given listeners or added to carouselLayouts, so it
     * cannot be selected, but it is started and stopped with the carousels. A null speed or
     * fontSize throws on !!, which the catch logs, and the subtitle is left out.
     */
    private fun addSubTitleFragment(
        x: Int,
        y: Int,
        width: Int,
        height: Int,
        content: String?,
        background: String?,
        color: String?,
        fontSize: Int?,
        speed: Int?
    ) {
        try {
            val carouselFragment = CarouselFragment()
            val carouselLayout = FrameLayout(requireActivity())
            val params = FrameLayout.LayoutParams(width, height)
            params.leftMargin = x
            params.topMargin = y
            mBinding.programContainer.addView(carouselLayout, params)
            carouselLayout.id = View.generateViewId()
            childFragmentManager.let { manager ->
                manager.beginTransaction().replace(carouselLayout.id, carouselFragment).commit()
                manager.beginTransaction().show(carouselFragment)
                manager.executePendingTransactions()
                carouselFragment.setDisplayType(1).setScaleRate(100)
                    .setBackgroundHeight(height)
                    .setSubTitle(content)
                    .setBackgroundColor(background)
                    .setSpeed(speed!!)
                    .setFontColor(color)
                    .setFontSize(fontSize!!)
                carouselFragments.add(carouselFragment)
                mLogger.debug("addCarouselFragment:$width/$height")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mLogger.debug("addSubTitleFragment failed, $e")
        }
    }

    /**
     * Builds a clock area the same way as a subtitle area, with display type 2.
     */
    private fun addTimeFragment(x: Int, y: Int, width: Int, height: Int) {
        try {
            val carouselFragment = CarouselFragment()
            val carouselLayout = FrameLayout(requireActivity())
            val params = FrameLayout.LayoutParams(width, height)
            params.leftMargin = x
            params.topMargin = y
            mBinding.programContainer.addView(carouselLayout, params)
            carouselLayout.id = View.generateViewId()
            childFragmentManager.let { manager ->
                manager.beginTransaction().replace(carouselLayout.id, carouselFragment).commit()
                manager.beginTransaction().show(carouselFragment)
                manager.executePendingTransactions()
                carouselFragment.setDisplayType(2)
                    .setTimeClockLocation(width, height)
                carouselFragments.add(carouselFragment)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mLogger.error("addTimeFragment failed, $e")
        }
    }

    /**
     * Builds a web area with display type 3, sized to the given rectangle.
     */
    private fun addWebFragment(x: Int, y: Int, width: Int, height: Int, material: Material) {
        try {
            val carouselFragment = CarouselFragment()
            val carouselLayout = FrameLayout(requireActivity())
            val params = FrameLayout.LayoutParams(width, height)
            params.leftMargin = x
            params.topMargin = y
            mBinding.programContainer.addView(carouselLayout, params)
            carouselLayout.id = View.generateViewId()
            childFragmentManager.let { manager ->
                manager.beginTransaction().replace(carouselLayout.id, carouselFragment).commit()
                manager.beginTransaction().show(carouselFragment)
                manager.executePendingTransactions()
                carouselFragment.setDisplayType(3).setScaleRate(100)
                    .setWebMaterial(material, width, height)
                carouselFragments.add(carouselFragment)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mLogger.debug("addWebFragment failed, $e")
        }
    }

    /**
     * Converts materials into carousel beans whose rectangles are relative to the area. It returns
     * null for a null or empty list.
     */
    private fun getListFromMaterials(
        materials: List<Material>?,
        width: Int,
        height: Int
    ): List<CarouselListBean>? {
        if (materials.isNullOrEmpty()) {
            mLogger.debug("getListFromMaterials materials == null")
            return null
        }
        mLogger.debug("getListFromMaterials materials == $materials")
        var carouselList = mutableListOf<CarouselListBean>()
        for (material in materials) {
            val materialType = MaterialUtils.getTypeByExt(material.ext)
            // A MaterialUtils type of 1 becomes bean type 0, and every other type becomes 1;
            // callers give type 1 beans a fixed 15000 ms slot.
            val type = if (materialType == 1) {
                0
            } else {
                1
            }
            // Removes the processing query from GIF urls; for example, "a.gif?x-oss-process=x"
            // becomes "a.gif".
            if ((material.ext == "gif" || material.ext == "GIF") && material.url.contains("?x-oss-process")) {
                material.url = material.url.split("?x-oss-process")[0]
            }
            // Material time is given in seconds and stored in milliseconds, so 8 becomes 8000. A
            // missing previewUrl falls back to url.
            var carouselBean = CarouselListBean(
                type,
                material.url,
                if (material.previewUrl.isNullOrEmpty()) material.url else material.previewUrl,
                (material.time * 1000L),
                (material.xAxisPer.toFloat() * width).toInt(),
                (material.yAxisPer.toFloat() * height).toInt(),
                (material.widthPer.toFloat() * width).toInt(),
                (material.heightPer.toFloat() * height).toInt(),
                (material.time * 1000L)
            )
            carouselBean.theme = mViewModel.themeName.value
            carouselBean.materialCenterWorkInfo = material.materialCenterWorkInfoVO
            carouselBean.playWorkTemplate = material.playWorkTemplate
            carouselList.add(carouselBean)
        }
        return carouselList
    }

    /**
     * Returns true when there is exactly one screen and no module of type "1". A null publish, or
     * a screen count other than one, gives false.
     */
    private fun checkSingleImage(detail: Publish?): Boolean {
        if (detail == null) {
            return false
        }
        val screens = detail.screens
        if (screens == null || screens.size != 1) {
            return false
        }
        if (detail.module == null) {
            return true
        }
        val modules = detail.module
        if (modules != null && modules.isEmpty()) {
            return true
        }
        val moduleSize = detail.module.size
        for (i in 0 until moduleSize) {
            val moduleInfo = detail.module[i]
            if (moduleInfo.type == "1") {
                return false
            }
        }
        return true
    }

    /**
     * A linear search that returns the first carousel whose carouseTag equals tag, or null if none
     * does.
     */
    fun findCarouselFragmentByTag(tag: String): CarouselFragment? {
        carouselFragments.forEach {
            if (it.carouseTag == tag) {
                return it
            }
        }
        return null
    }

    private fun removeAllCarouselFragment() {
        // Stops video and playback on each fragment, then empties both lists.
        carouselFragments.forEach {
            it.stopVideo()
            it.stop()
        }
        carouselLayouts.clear()
        carouselFragments.clear()
    }

    /**
     * Closes any open dialog, then asks the user to confirm either going offline or enabling. The
     * choice depends on whether the first plan's status may go offline; an empty plan list leads
     * to enabling.
     */
    private fun showOfflinePopup() {
        dismissPopup()
        val programStatus = if (programDetail?.plans.isNullOrEmpty()) false
        else ProgramUtils.enableOfflineStatus(programDetail?.plans?.get(0)?.publishStatus)
        val title: String
        val message: String
        if (programStatus) {
            title = getString(R.string.cms_kt_112)
            message = getString(R.string.cms_kt_160)
        } else {
            title = getString(R.string.cms_kt_161)
            message = getString(R.string.cms_kt_162)
        }
        // autoDismiss is off, so the confirm handler closes the dialog itself before sending the
        // request.
        popupView = XPopup.Builder(context)
            .autoDismiss(false)
            .asConfirm(
                title, message
            ) {
                dismissPopup()
                requestNet(programStatus)
            }
            .show()
    }

    /**
     * true sends the offline request and false the online one, keyed by programKey (a null key
     * becomes ""). On success it shows a toast and reloads the detail. On failure, offline shows a
     * fixed message and online shows the server's errorMsg.
     */
    private fun requestNet(publishStatus: Boolean) {
        if (publishStatus) {
            httpPlanListViewModel.requestNetOffline(programKey?:"").observe(this) {
                if (it.isSuccess) {
                    ToastUtils.showShort(
                        getString(R.string.program_message_success_offline),
                        *arrayOfNulls(0)
                    )
                    refreshData()
                } else {
                    ToastUtils.showShort(
                        getString(R.string.program_message_fail_offline),
                        *arrayOfNulls(0)
                    )
                }
            }
        } else {
            httpPlanListViewModel.requestNetOnline(programKey?:"").observe(this) {
                if (it.isSuccess) {
                    ToastUtils.showShort(
                        getString(R.string.program_message_success_enable),
                        *arrayOfNulls(0)
                    )
                    refreshData()
                } else {
                    ToastUtils.showShort(it.errorMsg, *arrayOfNulls(0))
                }
            }
        }
    }

    private fun dismissPopup() {
        // Dismisses the popup only if it is showing, but always drops the reference so the next
        // popup starts fresh.
        popupView?.let {
            if (it.isShow) {
                it.dismiss()
            }
            popupView = null
        }
    }

    /**
     * Adds a work info overlay only when there is exactly one material carousel and showWorkInfo
     * is 1. The overlay reuses that carousel's layout params, so it covers the same rectangle.
     */
    private fun showWorkInfoFragment() {
        var displayWorkInfo =
            carouselLayouts.size != 1 || mViewModel.showWorkInfo.value!!.toInt() != 1
        if (displayWorkInfo){
            return
        }

        var carouselLayout = carouselLayouts[0]

        try {
            val fragment = UUID.randomUUID().toString()
            val workInfoLayout = FrameLayout(requireActivity())
            val params = carouselLayout.layoutParams as FrameLayout.LayoutParams
            workInfoLayout.tag = fragment
            mBinding.programContainer.addView(workInfoLayout, params)
            workInfoLayout.id = View.generateViewId()
            workInfoLayout.setOnClickListener(this)
            workInfoLayout.setOnTouchListener(this)
            val width = params.width
            val height = params.height
            // Landscape areas get the landscape fragment; square or taller areas get the portrait
            // one.
            var workInfoFragment: Fragment = if (width > height){
                WorkInfoLandscapeFragment()
            }else{
                WorkInfoPortraitFragment()
            }
            childFragmentManager.let { manager ->
                manager.beginTransaction().replace(workInfoLayout.id, workInfoFragment).commit()
                manager.beginTransaction().show(workInfoFragment)
                manager.executePendingTransactions()
                mLogger.debug("showWorkInfoFragment:$width/$height")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mLogger.debug("showWorkInfoFragment failed, $e")
        }
    }
}
