/*
 * Builds the settings screen for a scrolling text notice: a preview box sized for landscape or
 * portrait, plus cells that pick font color, background color, text position, font size,
 * background height, speed, play mode and a start and end time. All choices live in one
 * NoticeConfig held in the screen's view model. Each picker changes that object in place and then
 * reassigns it to its LiveData, so the observer calls setDeviceNotice and the preview is drawn
 * again. When the screen opens with a CmsNoticeInfo argument, initData fetches that notice's
 * detail and fills the config from it. Pressing the card checks the parameters and passes them to
 * ChooseDeviceFragment.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.other.NoticeConfig
import com.galmelix.cmsmobile.data.response.CmsNoticeInfo
import com.galmelix.cmsmobile.viewmodel.http.HttpNoticeListViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpNoticePublishViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentUploadAnnouncementSettingViewModel
import com.galmelix.school_bu.common_work.R
import unnamed.CmsPopupHelper
import unnamed.FragmentUploadAnnouncementSettingBinding
import com.blankj.utilcode.util.SizeUtils
import unnamed.clickWithThrottle
import java.util.ArrayList
import java.util.Calendar

class UploadAnnouncementSettingFragment :
    MyBaseDatabindingFragment<FragmentUploadAnnouncementSettingBinding, FragmentUploadAnnouncementSettingViewModel>() {

    //create ViewModel
    private val mAddNoticeViewModel by viewModels<HttpNoticePublishViewModel>()

    /**
     * Used in initData to load an existing notice's detail. initViews registers it and
     * mAddNoticeViewModel with addUIObserve.
     */
    private val mNoticeListViewModel by viewModels<HttpNoticeListViewModel>()

    override fun getLayoutId(): Int = 2131558583

    /**
     * Sizes the preview box for landscape: the full screen width and a 16:9 height. For example, a
     * screen 1080 pixels wide gives 1080 x 607, because the division is integer division.
     */
    private fun horizontalScreen() {
        val params = mBinding.clLlVideo.layoutParams
        // The params can be null before the view has a parent, and then the size is left as it is.
        if (params != null) {
            params.width = ScreenUtils.getScreenWidth()
            params.height = ScreenUtils.getScreenWidth() * 9 / 16
            // The params must be assigned back, because that is what requests a new layout;
            // changing the fields alone does not.
            mBinding.clLlVideo.layoutParams = params
        }
    }

    /**
     * Makes a portrait 9:16 box whose long side is the screen width. On a screen 1080 pixels wide
     * this gives 607 wide by 1080 tall.
     */
    private fun verticalScreen() {
        val params = mBinding.clLlVideo.layoutParams
        if (params != null) {
            // 竖屏时，需要宽和高反转下
            // 高度 == 宽
            params.height = ScreenUtils.getScreenWidth()
            // 宽度 == 高 * 9 / 16
            params.width = ScreenUtils.getScreenWidth() * 9 / 16
            mBinding.clLlVideo.layoutParams = params
        }
    }

    /**
     * Every observer in initListener calls this to draw the preview again. A null config is only
     * logged.
     */
    private fun setDeviceNotice(noticeConfig: NoticeConfig?) {
        if (noticeConfig == null) {
            mLogger.debug("noticeConfig == null")
            return
        }
        // Waits until the box has been measured, so setDeviceNoticeInner reads its real laid-out
        // height and width instead of zero.
        SizeUtils.forceGetViewSize(mBinding.clLlVideo) {
            setDeviceNoticeInner(noticeConfig, it)
        }
    }

    /**
     * Turns NoticeConfig into preview pixels and sets up the scroll text view. Any exception in
     * the block, such as a bad number or a bad color, goes to the catch, which hides the view.
     */
    private fun setDeviceNoticeInner(noticeConfig: NoticeConfig, clLlVideo: View) {
        try {
            mBinding.viewForeground.bringToFront()
            mBinding.clLlVideo.visibility = View.VISIBLE
            mBinding.scrollTextView.visibility = View.VISIBLE
            // renderMode stays 0 while the view is being set up and is set to 1 only after
            // initScrollTextView succeeds.
            mBinding.scrollTextView.renderMode = 0

            // This fallback is used when the configured color fails the format check. For example,
            // "transparent" from the server is rejected here, so the preview band gets this value.
            var backgroundColor: String = "#00000000"

            // Only "#RRGGBB" (7 characters) or "#AARRGGBB" (9 characters) is accepted, the forms
            // that Color.parseColor takes below. An empty string throws at index 0 and ends in the
            // catch.
            if (noticeConfig.backgroundColor[0] != '#' || (noticeConfig.backgroundColor.length != 7 && noticeConfig.backgroundColor.length != 9)) {
                mLogger.debug("noticeConfig.backgroundColor error ${noticeConfig.backgroundColor}")
            } else {
                backgroundColor = noticeConfig.backgroundColor
            }


            // The source's static type is ViewGroup.LayoutParams, so only width and height are
            // copied. Gravity and margins start from their defaults on every call and are set
            // again below.
            val layoutParams = FrameLayout.LayoutParams(mBinding.scrollTextView.layoutParams)


            // backgroundHeight is a percentage stored as text, and non-numeric text throws here.
            // The value is clamped to 0..100, so "150" becomes 100.
            var percent = Integer.parseInt(noticeConfig.backgroundHeight)
            if (percent < 0) {
                percent = 0
            } else if (percent > 100) {
                percent = 100
            }

            val deviceHeight = clLlVideo.height
            val deviceWidth = clLlVideo.width
            // Takes the percentage of the longer side, capped at the box height. Landscape
            // 1080x607 at 20%: 0.2*1080 = 216, which is under 607, so it is kept. Portrait
            // 607x1080 at 100%: 1080, which equals the height, so it is kept.
            var backgroundHeight =
                (percent * 1.0f / 100.0 * Math.max(deviceHeight, deviceWidth)).toInt()
            if (backgroundHeight > deviceHeight) {
                backgroundHeight = deviceHeight
            }

            // Scales the font to the box height against a reference of 1920 (orientation 1) or
            // 1080, times 10. A landscape height of 607 gives 607/1080*10 ≈ 5.62, so fontSize 5
            // becomes about 28 px.
            val scale = deviceHeight * 1.0f / (if (mViewModel.orientation.value == 1) 1920 else 1080) * 10
            val paint = TextPaint()
            paint.textSize = noticeConfig.fontSize.toFloat() * scale
            val fontMetrics = paint.fontMetrics
            // This is the full line height from top to bottom. The max below uses it so the view
            // is never shorter than one line, even when the background height is 0.
            var textHeight = fontMetrics.bottom - fontMetrics.top

            // 设置高度
            layoutParams.height = Math.max(backgroundHeight, textHeight.toInt())

            // 设置位置
            if (noticeConfig.fontPosition == 0) { // 上
                mLogger.debug("fontPosition 上 ")
                // With no background band, a 30-pixel margin keeps top or bottom text away from
                // the edge. A fontPosition other than 0, 1 or 2 leaves the default gravity.
                layoutParams.gravity = Gravity.TOP
                if (backgroundHeight == 0) {
                    layoutParams.topMargin = 30
                }
            } else if (noticeConfig.fontPosition == 1) { // 中
                mLogger.debug("fontPosition 中 ")
                layoutParams.gravity = Gravity.CENTER
            } else if (noticeConfig.fontPosition == 2) { // 下
                mLogger.debug("fontPosition 下 ")
                layoutParams.gravity = Gravity.BOTTOM
                if (backgroundHeight == 0) {
                    layoutParams.bottomMargin = 30
                }
            }

            // Same format check as the background color, with a null check first. If it fails, the
            // text is fully transparent.
            var fontColor = "#00000000"
            if (noticeConfig.fontColor != null && noticeConfig.fontColor[0] == '#' && (noticeConfig.fontColor.length == 7 || noticeConfig.fontColor.length == 9)) {
                fontColor = noticeConfig.fontColor
            } else {
                mLogger.debug("noticeConfig.fontColor error ${noticeConfig.fontColor}")
            }

            // Only the three speeds listed in the condition are kept. Any other value, such as
            // 2.0, plays at 1.0.
            val playSpeed = if (noticeConfig.playSpeed == 0.5f
                || noticeConfig.playSpeed == 1.0f
                || noticeConfig.playSpeed == 1.5f
            ) noticeConfig.playSpeed else 1.0f

            //0.5\1\1.5

            // 调试代码
            mLogger.debug("deviceHeight = $deviceHeight")
            mLogger.debug("deviceWidth = $deviceWidth")
            mLogger.debug("backgroundHeight = $backgroundHeight")
            mLogger.debug("fontHeight = $textHeight")
            mLogger.debug("fontColor = $fontColor")
            mLogger.debug("fontSize = ${(noticeConfig.fontSize.toFloat() * scale).toInt()}")

            // The text comes from valueText, which is why the valueText observer also draws the
            // preview again. The scaled size is passed as an int, the same value that is logged
            // above.
            mBinding.scrollTextView.initScrollTextView(
                mViewModel.valueText.value,
                (noticeConfig.fontSize.toFloat() * scale).toInt(),
                Color.parseColor(fontColor),
                backgroundHeight,
                Color.parseColor(backgroundColor),
                playSpeed
            )
            // The new size and gravity are applied after the content is set, and rendering is
            // switched on last.
            mBinding.scrollTextView.layoutParams = layoutParams
            mBinding.scrollTextView.renderMode = 1
        } catch (e: Exception) {
            // If any step above fails, the preview is hidden rather than shown with half-applied
            // settings.
            mLogger.debug("setDeviceNotice Exception $e")
            mBinding.scrollTextView.renderMode = 0
            mBinding.scrollTextView.visibility = View.GONE
        }
    }

    /**
     * Goes on only when checkParams passes. The settings are sent as a Serializable under
     * "FRAGMENT_CONTENT2", built with an empty list. ChooseDeviceFragment opens for a result with
     * request code 1000.
     */
    private fun startPublish() {
        if (mViewModel.checkParams()) {
            val bundle = Bundle()
            bundle.putInt(
                "FRAGMENT_CONTENT",
                2
            )
            bundle.putSerializable(
                "FRAGMENT_CONTENT2",
                mViewModel.getRequestParams(ArrayList())
            )
            startFragmentForResult(
                ChooseDeviceFragment::class.java.canonicalName,
                bundle,
                1000
            )
        }
    }

    /**
     * Starts from a fresh NoticeConfig. The orientation and valueText observers read it with !!,
     * so it must be set before they fire.
     */
    override fun initData() {
        mViewModel.noticeConfig.value = NoticeConfig()

        // 设置默认颜色
        val fontColorIcon = resources.getDrawable(R.drawable.shape_ovsl_color_bg3)
        mBinding.cellFontColor.avatarIcon.setImageDrawable(fontColorIcon)
        val backgroundColorIcon = resources.getDrawable(R.drawable.ic_cms_select_color_transparent)
        mBinding.cellBackgroundColor.avatarIcon.setImageDrawable(backgroundColorIcon)

        // Edit mode applies only when the arguments hold a CmsNoticeInfo under "FRAGMENT_CONTENT".
        // Any other value is ignored and the fresh config stays.
        arguments?.takeIf {
            it.containsKey("FRAGMENT_CONTENT")
        }?.run {
            getSerializable("FRAGMENT_CONTENT").run {
                if (this is CmsNoticeInfo) {
                    // This reference is taken before the request. The callback changes this same
                    // object and reassigns it at the end.
                    val mNoticeInfoConfig = mViewModel.noticeConfig.value
                    // A null code is sent as an empty string. The result is observed with the view
                    // lifecycle, so it stops when the view is destroyed.
                    mNoticeListViewModel.requestNetNoticeDetail(
                        this.code ?: ""
                    ).observe(viewLifecycleOwner) { uiState ->
                        if (uiState.isSuccess) {
                            // Nothing is filled unless the response has a noticeConfig. Each
                            // missing field gets the default shown, so a null fontSize becomes "5"
                            // and a null playSpeed becomes 1.
                            uiState.data?.noticeConfig?.let { boeNoticeConfig ->
                                mViewModel.valueText.value = (uiState.data)?.noticeContent ?: ""
                                mNoticeInfoConfig?.noticeId = (boeNoticeConfig.noticeId ?: "")
                                mNoticeInfoConfig?.fontSize =
                                    (boeNoticeConfig.fontSize?.toString() ?: "5")
                                mNoticeInfoConfig?.fontColor =
                                    (boeNoticeConfig.fontColor ?: "#ffffff")
                                mNoticeInfoConfig?.backgroundColor =
                                    (boeNoticeConfig.backgroundColor ?: "#000000")
                                mNoticeInfoConfig?.backgroundHeight =
                                    (boeNoticeConfig.backgroundHeight.toString())
                                mNoticeInfoConfig?.playSpeed =
                                    (boeNoticeConfig.playSpeed?.toFloat() ?: 1f)
                                mNoticeInfoConfig?.startDatetime =
                                    (boeNoticeConfig.startDatetime ?: "")
                                mNoticeInfoConfig?.endDatetime =
                                    (boeNoticeConfig.endDatetime ?: "")
                                mNoticeInfoConfig?.fontPosition =
                                    (boeNoticeConfig.fontPosition ?: 0)
                                mNoticeInfoConfig?.playMode = (boeNoticeConfig.playMode ?: 0)

                                // 设置背景颜色
                                if (mNoticeInfoConfig?.backgroundColor == "transparent") {
                                    mBinding.cellBackgroundColor.avatarIcon.setImageResource(R.drawable.ic_cms_select_color_transparent)
                                } else if (mNoticeInfoConfig?.backgroundColor == "#ffffff") {
                                    mBinding.cellBackgroundColor.avatarIcon.setImageResource(R.drawable.shape_ovsl_color_bg3)
                                } else {
                                    val drawable =
                                        resources.getDrawable(R.drawable.shape_ovsl_color_bg2)
                                    DrawableCompat.setTint(
                                        drawable,
                                        ColorUtils.string2Int(mViewModel.noticeConfig.value?.backgroundColor!!)
                                    )
                                    mBinding.cellBackgroundColor.avatarIcon.setImageDrawable(drawable)
                                }

                                // The font color icon follows the same three cases as the
                                // background icon above.
                                if (mNoticeInfoConfig?.fontColor == "transparent") {
                                    mBinding.cellFontColor.avatarIcon.setImageResource(R.drawable.ic_cms_select_color_transparent)
                                } else if (mNoticeInfoConfig?.fontColor == "#ffffff") {
                                    mBinding.cellFontColor.avatarIcon.setImageResource(R.drawable.shape_ovsl_color_bg3)
                                } else {
                                    val drawable =
                                        resources.getDrawable(R.drawable.shape_ovsl_color_bg2)
                                    DrawableCompat.setTint(
                                        drawable,
                                        ColorUtils.string2Int(mViewModel.noticeConfig.value?.fontColor!!)
                                    )
                                    mBinding.cellFontColor.avatarIcon.setImageDrawable(drawable)
                                }

                                // Reassigning the LiveData is what notifies the observers, since
                                // the fields above were changed in place.
                                mViewModel.noticeConfig.value = mNoticeInfoConfig
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers both network view models with the base screen and starts in the landscape layout.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(mAddNoticeViewModel)
        addUIObserve(mNoticeListViewModel)

        horizontalScreen()
    }

    override fun initListener() {
        // Every settings change ends by reassigning this value, so this observer is the main path
        // to a new preview.
        mViewModel.noticeConfig.observe(this) { noticeConfig ->
            setDeviceNotice(noticeConfig)
        }

        // Resizes the box first, because the font scale in setDeviceNoticeInner depends on the box
        // height and the orientation.
        mViewModel.orientation.observe(this){
            // 0表示横, 1表示竖
            if (it == 0){
                horizontalScreen()
            }else{
                verticalScreen()
            }

            setDeviceNotice(mViewModel.noticeConfig.value!!)
        }

        // A change to the notice text draws the preview again with the current config.
        mViewModel.valueText.observe(this) {
            setDeviceNotice(mViewModel.noticeConfig.value!!)
        }

        mBinding.cellFontColor.clickWithThrottle {
            // A color whose RGB string matches the current backgroundColor is rejected with a
            // toast, and nothing changes.
            CmsPopupHelper.showSelectColotBottomPop(_mActivity, { item ->
                if (ColorUtils.int2RgbString(
                        ColorUtils.getColor(
                            item
                        )
                    ) == mViewModel.noticeConfig.value?.backgroundColor
                ) {
                    ToastUtils.showShort(getString(2131820816))
                    return@showSelectColotBottomPop
                }

                // Saved as ColorUtils.int2RgbString. The transparent choice is then overwritten
                // with "#00000000".
                mViewModel.noticeConfig.value?.fontColor =
                    ColorUtils.int2RgbString(ColorUtils.getColor(item))

                if (item == R.color.color_select_white) {
                    mBinding.cellFontColor.avatarIcon.setImageResource(R.drawable.shape_ovsl_color_bg3)
                } else if (item == R.color.transparent) {
                    mBinding.cellFontColor.avatarIcon.setImageResource(R.drawable.ic_cms_select_color_transparent)
                    mViewModel.noticeConfig.value?.fontColor = "#00000000"
                } else {
                    val drawable = resources.getDrawable(R.drawable.shape_ovsl_color)
                    DrawableCompat.setTint(drawable, ColorUtils.getColor(item))
                    mBinding.cellFontColor.avatarIcon.setImageDrawable(drawable)
                }

                // Assigning the value to itself sends the changed config to the observers again.
                mViewModel.noticeConfig.value = mViewModel.noticeConfig.value
            })
        }

        mBinding.cellBackgroundColor.clickWithThrottle {
            // Works like the font color picker with the roles swapped: the choice is compared
            // against the current fontColor.
            CmsPopupHelper.showSelectColotBottomPop(_mActivity, { item ->
                if (ColorUtils.int2RgbString(
                        ColorUtils.getColor(
                            item
                        )
                    ) == mViewModel.noticeConfig.value?.fontColor
                ) {
                    ToastUtils.showShort(getString(2131820816))
                    return@showSelectColotBottomPop
                }

                mViewModel.noticeConfig.value?.backgroundColor =
                    ColorUtils.int2RgbString(ColorUtils.getColor(item))

                if (item == R.color.color_select_white) {
                    mBinding.cellBackgroundColor.avatarIcon.setImageResource(R.drawable.shape_ovsl_color_bg3)
                } else if (item == R.color.transparent) {
                    mBinding.cellBackgroundColor.avatarIcon.setImageResource(R.drawable.ic_cms_select_color_transparent)
                    mViewModel.noticeConfig.value?.backgroundColor = "#00000000"
                } else {
                    val drawable = resources.getDrawable(R.drawable.shape_ovsl_color)
                    DrawableCompat.setTint(drawable, ColorUtils.getColor(item))
                    mBinding.cellBackgroundColor.avatarIcon.setImageDrawable(drawable)
                }

                mViewModel.noticeConfig.value = mViewModel.noticeConfig.value
            })
        }

        mBinding.cellFontLocation.clickWithThrottle {
            val noticeConfig = mViewModel.noticeConfig.value
            // Opens with the current position selected, or 0 if there is none. Only item is saved.
            CmsPopupHelper.showFontLocation(
                _mActivity,
                noticeConfig?.fontPosition ?: 0
            ) { item, other ->
                mViewModel.noticeConfig.value?.fontPosition = item
                mViewModel.noticeConfig.value = mViewModel.noticeConfig.value
            }
        }

        mBinding.cellFontSize.clickWithThrottle {
            // The first selection is fontSize minus 1, so "5" gives 4 and a null fontSize gives
            // -1. The callback's other value is saved as the new fontSize.
            CmsPopupHelper.showPublishNoticeNumber(
                _mActivity,
                Integer.parseInt(mViewModel.noticeConfig.value?.fontSize ?: "0") - 1
            ) { item, other ->
                mViewModel.noticeConfig.value?.fontSize = other
                mViewModel.noticeConfig.value = mViewModel.noticeConfig.value
            }
        }

        mBinding.cellFontBackgroundHeight.clickWithThrottle {
            // The same number picker for the background height percentage. other is saved as text,
            // which setDeviceNoticeInner parses with parseInt.
            CmsPopupHelper.showPublishNoticeNumber(
                _mActivity,
                Integer.parseInt(mViewModel.noticeConfig.value?.backgroundHeight ?: "0") - 1
            ) { item, other ->
                mViewModel.noticeConfig.value?.backgroundHeight = "" + other
                mViewModel.noticeConfig.value = mViewModel.noticeConfig.value
            }
        }

        mBinding.cellPlaySpeed.clickWithThrottle {
            // item is saved as is. setDeviceNoticeInner plays only 0.5, 1.0 or 1.5 and treats any
            // other value as 1.0.
            CmsPopupHelper.showPlaySpeed(
                _mActivity,
                mViewModel.noticeConfig.value?.playSpeed ?: 1.0f
            ) { item, other ->
                mViewModel.noticeConfig.value?.playSpeed = item
                mViewModel.noticeConfig.value = mViewModel.noticeConfig.value
            }
        }

        mBinding.cellPlayMode.clickWithThrottle {
            // Opens at the current playMode, or 0 if there is none, and saves the chosen item.
            CmsPopupHelper.showPlayTimeType(
                _mActivity,
                mViewModel.noticeConfig.value?.playMode ?: 0
            ) { item, other ->
                mViewModel.noticeConfig.value?.playMode = item
                mViewModel.noticeConfig.value = mViewModel.noticeConfig.value
            }
        }

        // Publishing starts only through startPublish, which checks the parameters first.
        mBinding.cardView.clickWithThrottle {
            startPublish()
        }

        mBinding.cellStartDate.clickWithThrottle {
            // The picker opens at the current start time, parsed with defaultFormat.
            CmsPopupHelper.showYMDHMSTimePicker(
                _mActivity,
                TimeUtils.string2Date(
                    mViewModel.noticeConfig.value?.startDatetime,
                    mViewModel.defaultFormat
                )
            ) {
                val calendar = Calendar.getInstance()
                calendar.time = it
                val endMillis = TimeUtils.string2Millis(
                    mViewModel.noticeConfig.value?.endDatetime,
                    mViewModel.defaultFormat
                )
                // A start later than the end is rejected. An empty or unparsable end gives a
                // non-positive value (string2Millis returns -1), so then any start is accepted.
                if (endMillis > 0 && endMillis < calendar.timeInMillis) {
                    ToastUtils.showShort(getString(2131820817))
                    return@showYMDHMSTimePicker
                }

                // Saved as text in the same defaultFormat used for parsing, so later comparisons
                // read it back.
                mViewModel.noticeConfig.value?.startDatetime =
                    TimeUtils.millis2String(calendar.timeInMillis, mViewModel.defaultFormat)
                mViewModel.noticeConfig.value = mViewModel.noticeConfig.value
            }
        }

        mBinding.cellEndDate.clickWithThrottle {
            CmsPopupHelper.showYMDHMSTimePicker(
                _mActivity,
                TimeUtils.string2Date(
                    mViewModel.noticeConfig.value?.endDatetime,
                    mViewModel.defaultFormat
                )
            ) {
                val calendar = Calendar.getInstance()
                calendar.time = it
                val startMillis = TimeUtils.string2Millis(
                    mViewModel.noticeConfig.value?.startDatetime,
                    mViewModel.defaultFormat
                )
                // An end before the start is rejected with the same message, and an equal time is
                // allowed. An unparsable start gives -1, so then any end is accepted.
                if (calendar.timeInMillis < startMillis) {
                    ToastUtils.showShort(getString(2131820817))
                    return@showYMDHMSTimePicker
                }

                // Saved in defaultFormat like the start time, and the config is reassigned below
                // to draw the preview again.
                mViewModel.noticeConfig.value?.endDatetime =
                    TimeUtils.millis2String(calendar.timeInMillis, mViewModel.defaultFormat)
                mViewModel.noticeConfig.value = mViewModel.noticeConfig.value
            }
        }
    }

}
