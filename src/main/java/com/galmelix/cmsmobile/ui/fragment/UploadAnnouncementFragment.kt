/*
 * Shows a device-shaped preview of a scrolling notice and opens a bottom popup with actions for
 * it. initData seeds a default NoticeConfig, reads the notice from the arguments, requests its
 * detail, copies the returned settings into that same config and republishes it. The observers set
 * in initListener redraw the preview through setDeviceNotice whenever the config or the
 * orientation changes. setDeviceNotice waits for deviceLayout's size, then sizes, colours and
 * restarts scrollTextView. State is shared through mViewModel (noticeInfo, noticeDetail,
 * noticeContent, noticeConfig), and the orientation observer needs noticeConfig to already hold a
 * value.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.text.TextPaint
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.other.NoticeConfig
import com.galmelix.cmsmobile.data.response.CmsNoticeDetail
import com.galmelix.cmsmobile.data.response.CmsNoticeInfo
import com.galmelix.cmsmobile.viewmodel.http.HttpNoticeListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentUploadAnnouncementViewModel
import kotlin.math.max
import unnamed.CmsPopupHelper
import unnamed.FragmentUploadAnnouncementBinding
import com.blankj.utilcode.util.ScreenUtils
import unnamed.clickWithThrottle
import unnamed.forceGetViewSize

class UploadAnnouncementFragment : MyBaseDatabindingFragment<FragmentUploadAnnouncementBinding, FragmentUploadAnnouncementViewModel>() {

    private val mNoticeListViewModel by viewModels<HttpNoticeListViewModel>()

    override fun getLayoutId() = R.layout.fragment_upload_announcement

    override fun initViews(bundle: Bundle?) {
        addUIObserve(mNoticeListViewModel)
    }

    override fun initData() {
        // Seeds a default config so the observers, including the `!!` in the orientation observer,
        // have a value even when the arguments are missing or the request fails.
        mViewModel.noticeConfig.value = NoticeConfig()

        val arg = arguments
        // Without this key no request is made, so noticeDetail stays null and card clicks are
        // ignored.
        if (arg == null || !arg.containsKey("FRAGMENT_CONTENT")) return
        val serializable = arg.getSerializable("FRAGMENT_CONTENT")
        val isEdit = arg.getBoolean("FRAGMENT_CONTENT2", false)
        if (serializable !is CmsNoticeInfo) return
        mViewModel.noticeInfo = serializable

        // Captures the config instance now; the response mutates this same object and reassigns
        // it.
        val noticeConfig = mViewModel.noticeConfig.value
        // A null code is sent as an empty string.
        mNoticeListViewModel.requestNetNoticeDetail(serializable.code ?: "").observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                val noticeDetailDatas = it.data as? CmsNoticeDetail
                val boeNoticeConfig = noticeDetailDatas?.noticeConfig
                // Detail, content and config change only when the detail carries a config;
                // otherwise the defaults stay and noticeDetail stays null, though the edit popup
                // below still opens on success.
                if (boeNoticeConfig != null) {
                    mViewModel.noticeDetail = it.data as? CmsNoticeDetail
                    mViewModel.noticeContent.value = (it.data as? CmsNoticeDetail)?.noticeContent ?: ""
                    noticeConfig?.apply {
                        // Missing server values fall back to fixed defaults: font size "5", white
                        // text, black background and speed 1.0.
                        fontSize = boeNoticeConfig.fontSize?.toString() ?: "5"
                        fontColor = boeNoticeConfig.fontColor ?: "#ffffff"
                        backgroundColor = boeNoticeConfig.backgroundColor ?: "#000000"
                        backgroundHeight = boeNoticeConfig.backgroundHeight.toString()
                        playSpeed = boeNoticeConfig.playSpeed?.toFloat()?:1.0f
                        startDatetime = boeNoticeConfig.startDatetime ?: ""
                        endDatetime = boeNoticeConfig.endDatetime ?: ""
                        fontPosition = boeNoticeConfig.fontPosition ?: 0
                        playMode = boeNoticeConfig.playMode ?: 0
                        noticeId = boeNoticeConfig.noticeId ?: ""
                    }
                    // Setting the same instance still dispatches to LiveData observers, which
                    // triggers setDeviceNotice with the new values.
                    mViewModel.noticeConfig.value = noticeConfig
                }
                when {
                    // The second argument flag makes a successful load open the popup in edit
                    // mode.
                    isEdit -> {
                        openPop(true)
                    }
                }
            }
        }
    }

    override fun initListener() {
        mBinding.cardView.clickWithThrottle {
            // Clicks do nothing until the detail has loaded.
            if (mViewModel.noticeDetail == null) return@clickWithThrottle
            openPop(false)
        }
        mViewModel.orientation.observe(this) {
            // Only 0 selects the 16:9 landscape frame; null and every other value select the
            // portrait frame.
            if (it == null || it != 0) {
                verticalScreen()
            } else {
                horizontalScreen()
            }
            // Resizing deviceLayout changes the size the preview depends on, so the notice is laid
            // out again.
            val value = mViewModel.noticeConfig.value!!
            setDeviceNotice(value)
        }
        mViewModel.noticeConfig.observe(this) {
            setDeviceNotice(it)
        }
    }

    private fun setDeviceNotice(noticeConfig: NoticeConfig?) {
       if(noticeConfig ==null){
           mLogger.debug("noticeConfig == null")
           return
       }
        // Everything below runs in the callback that supplies deviceLayout's view, whose width and
        // height drive all the sizing.
        mBinding.deviceLayout.forceGetViewSize { view ->
            try {
                mBinding.frontView.bringToFront()
                mBinding.deviceLayout.visibility = View.VISIBLE
                mBinding.scrollTextView.visibility = View.VISIBLE
                // Rendering is held while the view is reconfigured and switches to continuous at
                // the end to start scrolling.
                mBinding.scrollTextView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY

                    // Accepts only '#' followed by 6 or 8 characters; anything else becomes fully
                    // transparent. A string like "#zzzzzz" passes this check but makes
                    // Color.parseColor throw, and the catch then hides the view.
                    val backgroundColor = if (noticeConfig.backgroundColor[0] == '#'
                        && (noticeConfig.backgroundColor.length == 7 || noticeConfig.backgroundColor.length == 9)
                    )
                         noticeConfig.backgroundColor
                    else {
                        mLogger.debug("noticeConfig.backgroundColor error ${noticeConfig.backgroundColor}")
                        "#00000000"
                    }

                    val params = FrameLayout.LayoutParams(mBinding.scrollTextView.layoutParams)

                    // The value is a percentage clamped to 0..100. A non-numeric string throws
                    // here and lands in the catch.
                    val backgroundHeight = noticeConfig.backgroundHeight.toInt().run {
                        when {
                            this < 0 -> {
                                0
                            }
                            this > 100 -> {
                                100
                            }
                            else -> {
                                this
                            }
                        }
                    }
                    val deviceHeight = view.height
                    val deviceWidth = view.width
                    // The percentage applies to the longer side and is then capped at the height.
                    // For example, on a 1080x607 frame, 20 gives 216 px, while 100 gives 1080,
                    // which is capped to 607.
                    var backgroundHeightPx = (max(deviceHeight, deviceWidth) * (backgroundHeight * 1.0f / 100.0)).toInt()
                    if (backgroundHeightPx > deviceHeight) {
                        backgroundHeightPx = deviceHeight // 不能超过Screen
                    }

                    // Only ORIENTATION_PORTRAIT (1) uses 1920 as the reference height; every other
                    // value, including null, uses 1080.
                    val deviceHeight1080p = if (mViewModel.orientation.value == Configuration.ORIENTATION_PORTRAIT) {
                        1920
                    } else 1080


                    // Font size scales with the frame height relative to the reference height. For
                    // example, a height of 960 against 1920 gives a scale of 5, so fontSize "5"
                    // becomes a 25 px text size.
                    val scale = (deviceHeight / deviceHeight1080p.toFloat()) * 10
                    val paint = TextPaint()
                    paint.textSize = (noticeConfig.fontSize.toFloat() * scale)
                    val fontMetrics = paint.fontMetrics
                    val textHeight = fontMetrics.bottom - fontMetrics.top

                    // The view is at least one text line tall, so text stays visible when the band
                    // height is 0.
                    params.height = max(backgroundHeightPx, textHeight.toInt())
                    // 0 means top, 1 centre and 2 bottom; any other value keeps the gravity copied
                    // from the old params. The 30 px margin is added only when there is no
                    // background band.
                    when (noticeConfig.fontPosition) {
                        0 -> {
                            mLogger.debug("fontPosition 上 ")
                            params.gravity = Gravity.TOP
                            if (backgroundHeightPx == 0) {
                                params.topMargin = 30
                            }
                        }
                        1 -> {
                            mLogger.debug("fontPosition 中 ")
                            params.gravity = Gravity.CENTER
                        }
                        2 -> {
                            mLogger.debug("fontPosition 下 ")
                            params.gravity = Gravity.BOTTOM
                            if (backgroundHeightPx == 0) {
                                params.bottomMargin = 30
                            }
                        }
                    }

                    val fontColor = if (noticeConfig.fontColor[0] == '#'
                        && (noticeConfig.fontColor.length == 7 || noticeConfig.fontColor.length == 9)
                    )
                        noticeConfig.fontColor
                    else {
                        mLogger.debug("noticeConfig.fontColor error ${noticeConfig.fontColor}")
                        "#00000000"
                    }
                    // 只能是0.5  1 1.5
                    val playSpeed = when (noticeConfig.playSpeed) {
                        0.5f,1f,1.5f -> {
                            noticeConfig.playSpeed
                        }
                        else -> {
                            1.0f
                        }
                    }

                    mLogger.debug("deviceHeight = $deviceHeight")
                    mLogger.debug("deviceWidth = $deviceWidth")
                    mLogger.debug("backgroundHeight = $backgroundHeightPx")
                    mLogger.debug("fontColor = $fontColor")
                    mLogger.debug("fontSize = ${(noticeConfig.fontSize.toFloat() * scale).toInt()}")

                    mBinding.scrollTextView.initScrollTextView(mViewModel.noticeContent.value,
                        (noticeConfig.fontSize.toFloat() * scale).toInt(),
                        Color.parseColor(fontColor),
                        backgroundHeightPx,
                        Color.parseColor(backgroundColor),
                        playSpeed)

                    // The new params are applied only after the view has been initialised with the
                    // content and colours.
                    mBinding.scrollTextView.layoutParams = params
                    mBinding.scrollTextView.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY

            } catch (e: Exception) {
                // Any failure, such as a parse error or a bad colour, stops rendering and hides
                // the text while deviceLayout stays visible.
                mLogger.debug("setDeviceNotice Exception $e")
                mBinding.scrollTextView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
                mBinding.scrollTextView.visibility = View.GONE
            }
        }
    }

    private fun horizontalScreen() {
        val layoutParams = mBinding.deviceLayout.layoutParams
        if (layoutParams != null) {
            layoutParams.width = ScreenUtils.getScreenWidth()
            // The frame takes the full screen width at 16:9 with integer division, so a width of
            // 1080 gives a height of 607.
            layoutParams.height = ScreenUtils.getScreenWidth() * 9 / 16
            mBinding.deviceLayout.layoutParams = layoutParams
        }

    }

    private fun verticalScreen() {
        val layoutParams = mBinding.deviceLayout.layoutParams
        if (layoutParams != null) {
            // The portrait frame swaps the axes: its height is the screen width and its width is
            // 9/16 of that.
            layoutParams.height = ScreenUtils.getScreenWidth()
            layoutParams.width = ScreenUtils.getScreenWidth() * 9 / 16
            mBinding.deviceLayout.layoutParams = layoutParams
        }

    }


    /**
     * Opens ChooseDeviceFragment in the container activity, passing 4 under the content key and
     * the current notice info.
     */
    private fun jumpToAddDevicePage() {
        val args = Bundle()
        args.putInt("FRAGMENT_CONTENT", 4)
        args.putSerializable("FRAGMENT_CONTENT2", mViewModel.noticeInfo)
        startContainerActivity(ChooseDeviceFragment::class.java.canonicalName, args)
    }

    /**
     * The popup reports a chosen index: 0 goes to device selection and 1 updates the notice
     * status; other indexes are ignored.
     */
    private fun openPop(isEdit: Boolean) {
        CmsPopupHelper.showNoticeDetailBottomPop(
            _mActivity,
            isEdit,
            mViewModel.noticeInfo,
            mViewModel.noticeDetail,
            { index ->
                when (index) {
                    0 -> {
                        jumpToAddDevicePage()
                    }
                    1 -> {
                        // Mutates the shared noticeInfo in place before publishing it.
                        mViewModel.noticeInfo?.apply {
                            noticeStatus = 5
                        }
                        // Publishes the updated info through appViewModel.noticeInfo so its
                        // observers see the new status.
                        appViewModel.noticeInfo.value = mViewModel.noticeInfo
                    }
                }
            },
        )
    }
}
