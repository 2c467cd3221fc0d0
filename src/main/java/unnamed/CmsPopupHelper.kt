/*
 * Builds and immediately shows the app's popups: dialogs for updates, device and material actions,
 * details, filters, text input and notices, plus wheel pickers for times, alignment, speed, scenes
 * and counts. Each builder first constructs a popup view from the caller's data and lambda. It
 * then passes that view to an XPopup.Builder, whose flags set shadow, drag, dismissal and
 * anchoring before show() attaches it. User choices come back only through the lambdas, which the
 * popup classes or the four nested listener adapters call, while the optional XPopupCallback gets
 * lifecycle events. The object keeps no fields, so calls are independent and every call creates a
 * new popup.
 */
package unnamed

import com.lxj.xpopupext.listener.TimeRangePickerListener
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.ScreenUtils
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.utils.DataUtils
import com.galmelix.cmsmobile.data.R
import com.galmelix.cmsmobile.data.other.DevicePopOperateBean
import com.galmelix.cmsmobile.data.other.PopMoreBottomOperateBean
import com.galmelix.cmsmobile.data.request.LoopType
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.data.response.CmsLevelCategory
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.data.response.CmsNoticeDetail
import com.galmelix.cmsmobile.data.response.CmsNoticeInfo
import com.galmelix.cmsmobile.data.response.CmsSystemNoticeResponse
import com.galmelix.cmsmobile.data.response.CmsUpdateApkInfo
import com.galmelix.cmsmobile.data.response.plan.CmsProgramDetailResponse
import com.galmelix.cmsmobile.data.response.plan.Plan
import com.galmelix.cmsmobile.ui.dialog.CmsChooseDevicePopup
import com.galmelix.cmsmobile.ui.dialog.CmsInputPopup
import com.galmelix.cmsmobile.ui.dialog.CmsPrivacyAgreementPopup
import com.galmelix.cmsmobile.ui.dialog.CommonImageIconPopup
import com.galmelix.cmsmobile.ui.dialog.DeviceDetailPopup
import com.galmelix.cmsmobile.ui.dialog.DeviceOperatePopup
import com.galmelix.cmsmobile.ui.dialog.LanguageAttachPopup
import com.galmelix.cmsmobile.ui.dialog.MaterialFilterPopup
import com.galmelix.cmsmobile.ui.dialog.MaterialWorkInfoPopup
import com.galmelix.cmsmobile.ui.dialog.MeaterialOperateAttachPopup
import com.galmelix.cmsmobile.ui.dialog.MoreOperateBottomPopup
import com.galmelix.cmsmobile.ui.dialog.NoticeDetailPopup
import com.galmelix.cmsmobile.ui.dialog.PosterChoosePopup
import com.galmelix.cmsmobile.ui.dialog.PosterProgressPopup
import com.galmelix.cmsmobile.ui.dialog.ProgramDetailPopup
import com.galmelix.cmsmobile.ui.dialog.PublishBottomPopup
import com.galmelix.cmsmobile.ui.dialog.SelectColorBottomPopup
import com.galmelix.cmsmobile.ui.dialog.SystemNoticePopup
import com.galmelix.cmsmobile.ui.dialog.UpdateDownloadProgressPopup
import com.galmelix.cmsmobile.ui.dialog.UpdatePopup
import com.galmelix.cmsmobile.utils.ProgramUtils
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopupext.popup.CommonPickerPopup
import com.lxj.xpopupext.popup.TimePickerHourMinutesPopup
import com.lxj.xpopupext.listener.TimePickerListener as TimeSelectListener
import com.lxj.xpopupext.popup.TimePickerPopup
import java.util.Calendar
import java.util.Date

/**
 * Every show* builder configures an XPopup.Builder and shows the popup immediately. Those that return
 * the popup let callers keep a reference to dismiss it or update it later. The picker helpers
 * return nothing.
 */
object CmsPopupHelper {

    /**
     * 更新弹窗
     */
    fun showUpdatePop(
        context: Context,
        data: CmsUpdateApkInfo,
        listener: () -> Unit,
        bl: XPopupCallback? = null
    ): UpdatePopup =
        UpdatePopup(context, data, listener).apply {
            // This runs inside apply, so this is the new UpdatePopup, and asCustom(this) shows the
            // same instance that is then returned. Back press and outside taps close it only when
            // upgradeStrategy equals 0. For any other value both gestures are off, and with drag
            // disabled too, it stays open until the popup itself or a caller holding the returned
            // reference dismisses it.
            XPopup.Builder(context)
                .setPopupCallback(bl)
                .hasShadowBg(true)
                .enableDrag(false)
                .dismissOnBackPressed(data.upgradeStrategy == 0)
                .dismissOnTouchOutside(data.upgradeStrategy == 0)
                .isCenterHorizontal(true)
                .asCustom(this)
                .show()
        }

    /**
     * 更新进度弹窗
     */
    fun showUpdateProgressPop(
        context: Context,
        data: CmsUpdateApkInfo,
        listener: (type: Int) -> Unit,
        bl: XPopupCallback? = null
    ): UpdateDownloadProgressPopup =
        UpdateDownloadProgressPopup(context, data, listener).apply {
            // This uses the same upgradeStrategy == 0 rule as showUpdatePop, so a progress popup
            // for the same CmsUpdateApkInfo can be dismissed by gesture in exactly the cases where
            // the update popup could. The Int passed to listener comes from
            // UpdateDownloadProgressPopup.
            XPopup.Builder(context)
                .setPopupCallback(bl)
                .hasShadowBg(true)
                .enableDrag(false)
                .dismissOnBackPressed(data.upgradeStrategy == 0)
                .dismissOnTouchOutside(data.upgradeStrategy == 0)
                .isCenterHorizontal(true)
                .asCustom(this)
                .show()
        }

    /**
     * 素材顶部操作弹窗
     */
    fun showMeaterialOperatePop(
        context: Context,
        bootomView: View,
        x: Int = 0,
        canEdit: Boolean = true,
        publish: Boolean = false,
        edit: Boolean = false,
        rename: Boolean = false,
        move: Boolean = false,
        delete: Boolean = false,
        download: Boolean = false,
        listener: MeaterialOperateAttachPopup.OperateClickListener?,
        callback: XPopupCallback? = null
    ): MeaterialOperateAttachPopup =
        MeaterialOperateAttachPopup(context, listener).apply {
            // setDate runs before the builder, so the six action flags are in place when show()
            // first lays out the popup. The arguments go in the order publish, edit, rename, move,
            // delete, download, matching the boolean parameters above.
            setDate(publish, edit, rename, move, delete, download)
            // The popup is anchored above bootomView (PopupPosition.Top) at full app screen width
            // and shifted by offsetY(x), where x defaults to 0. With no shadow and touch-through
            // on, the screen underneath stays usable. Outside taps never close it, so the bar
            // stays up while the user works. Back press closes it only when canEdit is true.
            XPopup.Builder(context)
                .setPopupCallback(callback)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(canEdit)
                .atView(bootomView)
                .isTouchThrough(true)
                .offsetY(x)
                .isCenterHorizontal(true)
                .popupWidth(ScreenUtils.getAppScreenWidth())
                .popupPosition(PopupPosition.Top)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(this)
                .show()
        }

    /**
     * 设备顶部操作弹窗
     */
    fun showDeviceOperatePop(
        context: Context,
        bootomView: View,
        x: Int = -DimenUtils.dimenPx(context, R.dimen.dp_70),
        canEdit: Boolean = false,
        status: Boolean = false,
        listener: (bean: DevicePopOperateBean, type: Int) -> Unit,
        bl: XPopupCallback? = null
    ): DeviceOperatePopup {
        // The header row is built before the popup exists, so this here still means
        // CmsPopupHelper, not the popup. Move and delete always get a true trailing flag. The next
        // two entries depend on status.
        val header = ArrayList<DevicePopOperateBean>()
        header.add(
            DevicePopOperateBean(
                com.galmelix.school_bu.common_work.R.drawable.ic_cms_move,
                getString(IBaseApp, R.string.move),
                DeviceOperatePopup.OperateType.TYPE_MOVE,
                true
            )
        )
        header.add(
            DevicePopOperateBean(
                com.galmelix.school_bu.common_work.R.drawable.ic_cms_delete,
                getString(IBaseApp, R.string.delete),
                DeviceOperatePopup.OperateType.TYPE_DELETE,
                true
            )
        )
        // When status is true, rename switches to the disabled edit icon and its trailing flag
        // becomes false. When status is false, it gets the normal icon and true. Device info below
        // follows the same rule, so the two entries always change together.
        header.add(
            DevicePopOperateBean(
                if (!status) com.galmelix.school_bu.common_work.R.drawable.ic_cms_edit else com.galmelix.school_bu.common_work.R.drawable.ic_cms_edit_disable,
                getString(IBaseApp, R.string.reset_name),
                DeviceOperatePopup.OperateType.TYPE_RENAME,
                !status
            )
        )
        header.add(
            DevicePopOperateBean(
                if (!status) com.galmelix.school_bu.common_work.R.drawable.ic_cms_device_info else com.galmelix.school_bu.common_work.R.drawable.ic_cms_device_info_disable,
                getString(this, R.string.device_info),
                DeviceOperatePopup.OperateType.TYPE_DEVICE_INFO,
                !status
            )
        )
        // These are ten content actions in fixed order, from screenshot to safe lock. They use the
        // three-argument DevicePopOperateBean form with no trailing flag, so neither status nor
        // canEdit changes them.
        val content = ArrayList<DevicePopOperateBean>()
        content.add(
            DevicePopOperateBean(
                com.galmelix.school_bu.common_work.R.drawable.ic_cms_device_operate_screen_shot,
                getString(this, R.string.screenshot),
                DeviceOperatePopup.OperateType.TYPE_SCREEN_SHOT
            )
        )
        content.add(
            DevicePopOperateBean(
                com.galmelix.school_bu.common_work.R.drawable.ic_cms_device_operate_on_off,
                getString(this, R.string.on_off),
                DeviceOperatePopup.OperateType.TYPE_OPEN_CLOSE
            )
        )
        content.add(
            DevicePopOperateBean(
                com.galmelix.school_bu.common_work.R.drawable.ic_cms_device_operate_reboot,
                getString(IBaseApp, R.string.restart),
                DeviceOperatePopup.OperateType.TYPE_REBOOT
            )
        )
        content.add(
            DevicePopOperateBean(
                com.galmelix.school_bu.common_work.R.drawable.ic_cms_device_operate_voice,
                getString(this, R.string.bindb_volume),
                DeviceOperatePopup.OperateType.TYPE_VOLUME
            )
        )
        content.add(
            DevicePopOperateBean(
                com.galmelix.school_bu.common_work.R.drawable.ic_cms_device_operate_brightness,
                getString(this, R.string.brightness),
                DeviceOperatePopup.OperateType.TYPE_LIGHT
            )
        )
        content.add(
            DevicePopOperateBean(
                com.galmelix.school_bu.common_work.R.drawable.ic_cms_device_operate_dormancy,
                getString(IBaseApp, R.string.he_hibernation),
                DeviceOperatePopup.OperateType.TYPE_SLEEP
            )
        )
        content.add(
            DevicePopOperateBean(
                com.galmelix.school_bu.common_work.R.drawable.ic_cms_device_operate_awaken,
                getString(this, R.string.standby),
                DeviceOperatePopup.OperateType.TYPE_AWAKE
            )
        )
        content.add(
            DevicePopOperateBean(
                com.galmelix.school_bu.common_work.R.drawable.ic_cms_device_operate_system_upgrade,
                getString(this, R.string.sys_upgrade),
                DeviceOperatePopup.OperateType.TYPE_SYSTEM_UPGRADE
            )
        )
        content.add(
            DevicePopOperateBean(
                com.galmelix.school_bu.common_work.R.drawable.ic_cms_device_operate_clear_cache,
                getString(this, R.string.clear_cache),
                DeviceOperatePopup.OperateType.TYPE_CLEAN_CACHE
            )
        )
        content.add(
            DevicePopOperateBean(
                com.galmelix.school_bu.common_work.R.drawable.ic_cms_device_operate_safe_lock,
                getString(this, R.string.safe_lock),
                DeviceOperatePopup.OperateType.TYPE_SAFE_LOCK
            )
        )
        // The four-entry header list and the ten-entry content list go to DeviceOperatePopup
        // separately, and listener receives the tapped bean plus an Int from the popup. The
        // builder flags match showMeaterialOperatePop. The differences are that x defaults to a
        // negative dp_70 offset instead of 0, and canEdit defaults to false, so by default back
        // press does not close it.
        return DeviceOperatePopup(context, header, content, listener).apply {
            XPopup.Builder(context)
                .setPopupCallback(bl)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(canEdit)
                .atView(bootomView)
                .isTouchThrough(true)
                .offsetY(x)
                .isCenterHorizontal(true)
                .popupWidth(ScreenUtils.getAppScreenWidth())
                .popupPosition(PopupPosition.Top)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(this)
                .show()
        }
    }

    /**
     * 媒体文件详情底部弹窗
     */
    fun showMaterialWorkInfoPopup(
        context: Context,
        materialInfo: CmsMaterialInfo,
        block: (type: Int) -> Unit,
        bl: XPopupCallback? = null
    ): MaterialWorkInfoPopup =
        MaterialWorkInfoPopup(context, materialInfo, block).apply {
            // The popup is full width with a shadow. Outside taps are disabled, so a stray tap
            // cannot discard it. block receives the Int action chosen inside
            // MaterialWorkInfoPopup.
            XPopup.Builder(context)
                .setPopupCallback(bl)
                .hasShadowBg(true)
                .isCenterHorizontal(true)
                .dismissOnTouchOutside(false)
                .popupWidth(ScreenUtils.getAppScreenWidth())
                .asCustom(this)
                .show()
        }

    /**
     * 素材筛选弹窗
     */
    fun showMaterialFilterPopup(
        context: Context,
        list: List<CmsLevelCategory>? = null,
        category: CmsLevelCategory? = null,
        subcategoryCategory: CmsLevelCategory? = null,
        productIdCategory: CmsLevelCategory? = null,
        enterpriseCategory: CmsLevelCategory? = null,
        listener: (category: CmsLevelCategory?, subcategoryCategory: CmsLevelCategory?, productIdCategory: CmsLevelCategory?, enterpriseCategory: CmsLevelCategory?) -> Unit,
        bl: XPopupCallback? = null
    ): MaterialFilterPopup =
        MaterialFilterPopup(
            context,
            list,
            category,
            subcategoryCategory,
            productIdCategory,
            enterpriseCategory,
            listener
        ).apply {
            // The caller's four current category selections go into the popup, and the listener
            // returns all four, each nullable, in one call. Neither dismissal flag is set here, so
            // outside taps and back press keep the builder defaults.
            XPopup.Builder(context)
                .setPopupCallback(bl)
                .hasShadowBg(true)
                .isCenterHorizontal(true)
                .popupWidth(ScreenUtils.getAppScreenWidth())
                .asCustom(this)
                .show()
        }

    /**
     * 语言切换选择
     */
    fun showLanguageAttachPopup(
        context: Context,
        view: View,
        x: Int = DimenUtils.dimenPx(context, R.dimen.dp_3),
        y: Int = DimenUtils.dimenPx(context, R.dimen.dp_1),
        onChooseLanguage: (language: String) -> Unit,
        bl: XPopupCallback? = null
    ): LanguageAttachPopup =
        LanguageAttachPopup(context, onChooseLanguage).apply {
            // This opens as a dropdown below view with no shadow or blur, using a scale and fade
            // from center. Outside taps and back press both close it. Touch-through is off, so
            // touches outside the popup are not passed to the views underneath.
            XPopup.Builder(context)
                .setPopupCallback(bl)
                .hasShadowBg(false)
                .hasBlurBg(false)
                .isViewMode(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isTouchThrough(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .atView(view)
                .offsetY(x)
                .offsetX(y)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(this)
                .show()
        }

    /**
     * Opens an hour-minute-second wheel. A null date falls back to the current time. Otherwise the
     * given date becomes the default, the lower bound of the date range, and the first year of a
     * year list spanning 101 years. Example: a date in 2030 gives years 2030 to 2130.
     */
    fun showHMSTimePicker(context: Context, date: Date?, listener: (date: Date) -> Unit) {
        val startDate = Calendar.getInstance()
        date?.also {
            startDate.time = it
        }
        // endDate is the fixed upper bound of the selectable date range. The top of the year list
        // is set separately from the start year plus 100.
        val endDate = Calendar.getInstance()
        endDate.set(2100, 12, 31)
        val popup = TimePickerPopup(context)
            .setDefaultDate(startDate)
            .setYearRange(startDate.get(Calendar.YEAR), startDate.get(Calendar.YEAR) + 100)
            .setDateRange(startDate, endDate)
            .setMode(TimePickerPopup.Mode.HMS)
            .setTimePickerListener(HmsTimeListener(listener))
        // A bare builder is used, so there is no lifecycle callback, and dismissal follows the
        // library defaults. The result reaches listener only on confirm, through HmsTimeListener.
        XPopup.Builder(context).asCustom(popup).show()
    }

    /**
     * Opens a full date-and-time wheel. Unlike showHMSTimePicker, the year list and the lower date
     * bound come from the current clock, not from date, so the caller's date only sets the initial
     * position. Example: with a date in 2030, the wheel starts at 2030 but the years run from the
     * current year to the current year plus 100.
     */
    fun showYMDHMSTimePicker(context: Context, date: Date?, listener: (date: Date) -> Unit) {
        val startDate = Calendar.getInstance()
        date?.also {
            startDate.time = it
        }
        val endDate = Calendar.getInstance()
        endDate.set(2100, 12, 31)
        val popup = TimePickerPopup(context)
            .setDefaultDate(startDate)
            .setYearRange(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.YEAR) + 100)
            .setDateRange(Calendar.getInstance(), endDate)
            .setMode(TimePickerPopup.Mode.YMDHMS)
            .setTimePickerListener(YmdhmsTimeListener(listener))
        XPopup.Builder(context).asCustom(popup).show()
    }

    /**
     * 时间选择器
     */
    fun showTimePicker(context: Context, date: Date?, listener: (date: Date) -> Unit) {
        // Uses the same bounds as showYMDHMSTimePicker: current year to plus 100, with the lower
        // date bound at now. There is no setMode call, so the picker uses TimePickerPopup's
        // default mode. TimeListener forwards the confirmed Date.
        val startDate = Calendar.getInstance()
        date?.also {
            startDate.time = it
        }
        val endDate = Calendar.getInstance()
        endDate.set(2100, 12, 31)
        val popup = TimePickerPopup(context)
            .setDefaultDate(startDate)
            .setYearRange(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.YEAR) + 100)
            .setDateRange(Calendar.getInstance(), endDate)
            .setTimePickerListener(TimeListener(listener))
        XPopup.Builder(context).asCustom(popup).show()
    }

    /**
     * 开始/结束时分选择
     */
    fun showHourMinutesTimePicker(
        context: Context,
        dateNow: Date?,
        dateEnd: Date?,
        listener: (dateNow: Date, dateEnd: Date) -> Unit
    ) {
        // Two-sided picker for a start and an end time. Each side defaults to its own Date, or to
        // now when that Date is null. Each side's year list runs from its default year to that
        // year plus 100.
        val startDate = Calendar.getInstance()
        dateNow?.also {
            startDate.time = it
        }
        val endDate = Calendar.getInstance()
        // Both upper bounds also set hour 23, minute 59 and second 59, unlike the single pickers
        // above, which leave the time of day at the moment of the call.
        endDate.set(2100, 12, 31, 23, 59, 59)
        val startDateEnd = Calendar.getInstance()
        dateEnd?.also {
            startDateEnd.time = it
        }
        val endDateEnd = Calendar.getInstance()
        endDateEnd.set(2100, 12, 31, 23, 59, 59)
        // setDateRangeEnd takes startDate as its lower bound, so the end side's range opens at the
        // start default rather than at startDateEnd. HourMinutesTimeListener passes both Dates
        // together, once, on confirm.
        val popup = TimePickerHourMinutesPopup(context)
            .setDefaultDate(startDate)
            .setDefaultDateEnd(startDateEnd)
            .setYearRange(startDate.get(Calendar.YEAR), startDate.get(Calendar.YEAR) + 100)
            .setYearRangeEnd(startDateEnd.get(Calendar.YEAR), startDateEnd.get(Calendar.YEAR) + 100)
            .setDateRange(startDate, endDate)
            .setDateRangeEnd(startDate, endDateEnd)
            .setTimePickerListener(HourMinutesTimeListener(listener))
        XPopup.Builder(context).asCustom(popup).show()
    }

    /**
     * 选择设备弹窗
     */
    fun showChooseDevicePop(
        context: Context,
        title: SpannableStringBuilder,
        listener: () -> Unit,
        bl: XPopupCallback? = null
    ): CmsChooseDevicePopup =
        CmsChooseDevicePopup(context, title, listener).apply {
            XPopup.Builder(context)
                .setPopupCallback(bl)
                .hasShadowBg(true)
                .enableDrag(false)
                .isCenterHorizontal(true)
                .asCustom(this)
                .show()
        }

    /**
     * 公共键盘输入弹窗
     */
    fun showCommonInputPop(
        context: Context,
        title: String,
        hint: String,
        old: String?,
        submit: String? = null,
        inputType: Int = 64,
        listener: (value: String) -> Unit,
        bl: XPopupCallback? = null
    ): CmsInputPopup =
        CmsInputPopup(context, title, hint, old, submit, inputType, listener).apply {
            XPopup.Builder(context)
                .setPopupCallback(bl)
                .hasShadowBg(true)
                .enableDrag(false)
                .isCenterHorizontal(true)
                .autoFocusEditText(true)
                .asCustom(this)
                .show()
        }

    /**
     * 分组选择弹窗
     */
    fun showChooseGroupPop(
        context: Context, result: ArrayList<String>, i: Int, callBack: SimpleCallback,
        listener: (Int, String) -> Unit, bottomListener: () -> Unit
    ): CommonPickerPopup {
        // The title string is resolved as a constructor argument outside apply, where this is
        // CmsPopupHelper. Inside apply, setPickerData loads result and setCurrentItem_2(i)
        // preselects the zero-based row i.
        return CommonPickerPopup(context, getString(this, R.string.switch_group)).apply {
            this.setPickerData(result).setCurrentItem_2(i)
            // The picker lambda passes position and text to listener unchanged. bottomListener
            // goes to the popup's setBottomListener, and callBack gets the lifecycle events. The
            // popup is returned so the caller can keep a reference to it.
            setCommonPickerListener { position, s -> listener(position, s) }.setBottomListener(bottomListener)
            XPopup.Builder(context).setPopupCallback(callBack).asCustom(this).show()
        }
    }

    /**
     * Adapts the library's TimePickerListener, imported as TimeSelectListener, to a plain lambda.
     * onTimeChanged does nothing, so intermediate wheel changes are ignored and listener fires
     * only from onTimeConfirm, with the selected Date.
     */
    class HmsTimeListener(val listener: (Date) -> Unit) : TimeSelectListener {
        override fun onTimeChanged(date: Date?) {
        }

        override fun onTimeConfirm(date: Date, v: View?) {
            listener.invoke(date)
        }
    }

    /**
     * Same confirm-only forwarding as HmsTimeListener, used by showYMDHMSTimePicker. The View
     * passed to onTimeConfirm is ignored.
     */
    class YmdhmsTimeListener(val listener: (Date) -> Unit) : TimeSelectListener {
        override fun onTimeChanged(date: Date?) {
        }

        override fun onTimeConfirm(date: Date, v: View?) {
            listener.invoke(date)
        }
    }


    /**
     * Confirm-only adapter used by showTimePicker. Change events are dropped, and only the
     * confirmed Date reaches listener.
     */
    class TimeListener(val listener: (Date) -> Unit) : TimeSelectListener {

        override fun onTimeChanged(date: Date?) {
        }

        override fun onTimeConfirm(date: Date, v: View?) {
            listener.invoke(date)
        }
    }

    /**
     * Range adapter for TimePickerHourMinutesPopup. Both change callbacks are no-ops, and
     * onTimeConfirm passes start and end to listener in that order, in one call.
     */
    class HourMinutesTimeListener(val listener: (Date, Date) -> Unit) : TimeRangePickerListener {
        override fun onTimeChangedStart(date: Date?) {
        }

        override fun onTimeChangedEnd(date: Date?) {
        }

        override fun onTimeConfirm(date: Date, date2: Date, v: View?) {
            listener.invoke(date, date2)
        }
    }

    /**
     * cms 底部菜单更多功能弹窗
     */
    fun showMoreBottomOperatePop(
        context: Context,
        title: String = "",
        url: String = "",
        list: ArrayList<PopMoreBottomOperateBean> = ArrayList(),
        isGroup: Boolean = true,
        status: Int?,
        listener: (bean: PopMoreBottomOperateBean) -> Unit,
        bl: XPopupCallback? = null
    ): MoreOperateBottomPopup =
        MoreOperateBottomPopup(context, listener).apply {
            // Inside apply, this is the popup, so strings are resolved through
            // this@CmsPopupHelper. chooseList starts as the caller's list and is replaced by the
            // built default list only when that list is empty.
            var chooseList = list
            val operate = ArrayList<PopMoreBottomOperateBean>()
            // Example: with an empty list, isGroup false, and a status that enables neither
            // offline nor online, the result is copy, add-device and delete, three entries. With
            // isGroup true and offline enabled, it has five entries, starting with change-device.
            // A non-empty list is used as given, and isGroup and status are then ignored.
            if (list.isEmpty()) {
                //群组
                if (isGroup) {
                    operate.add(
                        PopMoreBottomOperateBean(
                            MoreOperateBottomPopup.OperateType.TYPE_CHANGE,
                            getString(this@CmsPopupHelper, R.string.change_device)
                        )
                    )
                }
                //通用
                operate.add(
                    PopMoreBottomOperateBean(
                        MoreOperateBottomPopup.OperateType.TYPE_COPY,
                        getString(this@CmsPopupHelper, R.string.copy_to)
                    )
                )
                operate.add(
                    PopMoreBottomOperateBean(
                        MoreOperateBottomPopup.OperateType.TYPE_ADD_DEVICE,
                        getString(this@CmsPopupHelper, R.string.device_insert_later)
                    )
                )

                //操作
                if (ProgramUtils.enableOfflineStatus(status)) {
                    // This is reached when ProgramUtils.enableOfflineStatus(status) is true.
                    // Online is checked only in the else-if branch, so at most one of offline and
                    // online is ever added.
                    operate.add(
                        PopMoreBottomOperateBean(
                            MoreOperateBottomPopup.OperateType.TYPE_OFFLINE,
                            getString(this@CmsPopupHelper, R.string.offline)
                        )
                    )
                } else if (ProgramUtils.enableOnlineStatus(status)) {
                    operate.add(
                        PopMoreBottomOperateBean(
                            MoreOperateBottomPopup.OperateType.TYPE_ONLINE,
                            getString(this@CmsPopupHelper, R.string.publish_enable)
                        )
                    )
                }

                // Delete is always the last default entry, and it is the only one built with the
                // extra true argument.
                operate.add(
                    PopMoreBottomOperateBean(
                        MoreOperateBottomPopup.OperateType.TYPE_DELETE,
                        getString(IBaseApp, R.string.delete),
                        true
                    )
                )
                chooseList = operate
            }

            // setHead receives title and url, both empty strings by default. It runs before
            // setChooseList, and both run before show().
            setHead(title, url).setChooseList(chooseList)
            XPopup.Builder(context)
                .setPopupCallback(bl)
                .hasShadowBg(true)
                .isCenterHorizontal(true)
                .popupWidth(ScreenUtils.getAppScreenWidth())
                .asCustom(this)
                .show()
        }

    /**
     * 字体位置选择
     */
    fun showFontLocation(context: Context, i: Int, listener: (index: Int, selectedText: String) -> Unit) {
        // Three alignment labels at index 0 left, 1 center and 2 right. i preselects one, and
        // listener receives the picked index and its label unchanged.
        CommonPickerPopup(context).apply {
            val array = ArrayList<String>()
            array.add(getString(this@CmsPopupHelper, R.string.font_alignment_left))
            array.add(getString(this@CmsPopupHelper, R.string.font_alignment_center))
            array.add(getString(this@CmsPopupHelper, R.string.font_alignment_right))
            // setPickerData returns the popup, so setCurrentItem_2 is chained onto the same
            // instance.
            setPickerData(array).setCurrentItem_2(i)
            setCommonPickerListener { position, s ->
                listener.invoke(position, s)
            }
            XPopup.Builder(context).asCustom(this).show()
        }
    }

    /**
     * 播放速度选择
     */
    fun showPlaySpeed(context: Context, i: Float, listener: (speed: Float, selectedText: String) -> Unit) {
        CommonPickerPopup(context).apply {
            val array = ArrayList<String>()
            array.add(getString(this@CmsPopupHelper, R.string.play_speed_1))
            array.add(getString(this@CmsPopupHelper, R.string.font_alignment_center))
            array.add(getString(this@CmsPopupHelper, R.string.play_speed_3))
            // Maps the current speed to a wheel index in reverse order: 1.5 at 0, 1.0 at 1 and 0.5
            // at 2. Matching uses exact Float equality, so any other value, such as 0.75f or 2.0f,
            // falls to index 1.
            val index = when (i) {
                0.5f -> {
                    2
                }
                1.0f -> {
                    1
                }
                1.5f -> {
                    0
                }
                else -> {
                    1
                }
            }
            setPickerData(array).setCurrentItem_2(index)
            // Maps a position back to a speed: position 2 gives 0.5f, 1 gives 1.0f and 0 gives
            // 1.5f, and any other position gives 1.0f. Example: opening with 0.5f preselects index
            // 2, and confirming index 0 reports 1.5f with that row's label.
            setCommonPickerListener { position, s ->
                val num = when (position) {
                    2 -> 0.5f
                    1 -> 1.0f
                    0 -> 1.5f
                    else -> 1.0f
                }
                listener.invoke(num, s)
            }
            XPopup.Builder(context).asCustom(this).show()
        }
    }


    /**
     * 播放偏好
     */
    fun showPlayPreference(context: Context, i: Int, listener: (position: Int, selectedText: String) -> Unit) {
        // Three preference labels. i is the zero-based row to preselect, and listener gets the raw
        // position and label.
        CommonPickerPopup(context).apply {
            val array = ArrayList<String>()
            array.add(getString(this@CmsPopupHelper, R.string.play_preference_1))
            array.add(getString(this@CmsPopupHelper, R.string.play_preference_2))
            array.add(getString(this@CmsPopupHelper, R.string.play_preference_3))
            setPickerData(array).setCurrentItem_2(i)
            setCommonPickerListener { position, s ->
                listener.invoke(position, s)
            }
            XPopup.Builder(context).asCustom(this).show()
        }
    }

    /**
     * 播放时间相关类型
     */
    fun showPlayTimeType(context: Context, i: Int, listener: (position: Int, selectedText: String) -> Unit) {
        // Two-row picker with time_2 at position 0 and time_3 at position 1. i selects the
        // starting row, and the position and label go back unchanged.
        CommonPickerPopup(context).apply {
            val array = ArrayList<String>()
            array.add(getString(this@CmsPopupHelper, R.string.time_2))
            array.add(getString(this@CmsPopupHelper, R.string.time_3))
            setPickerData(array).setCurrentItem_2(i)
            setCommonPickerListener { position, s ->
                listener.invoke(position, s)
            }
            XPopup.Builder(context).asCustom(this).show()
        }
    }

    /**
     * 发布方式
     */
    fun showPublishType(context: Context, i: Int, listener: (position: Int) -> Unit) {
        // Two publish types. Only the position reaches the listener; the label is discarded.
        CommonPickerPopup(context).apply {
            val array = ArrayList<String>()
            array.add(getString(this@CmsPopupHelper, R.string.publish_type_1))
            array.add(getString(this@CmsPopupHelper, R.string.publish_type_2))
            setPickerData(array).setCurrentItem_2(i)
            setCommonPickerListener { position, _ ->
                listener.invoke(position)
            }
            XPopup.Builder(context).asCustom(this).show()
        }
    }

    /**
     * 设备场景设置
     */
    fun showScreenXyPicker(context: Context, i: Int, listener: (screenType: Int, width: Int, height: Int) -> Unit) {
        // Six scene rows, scene_0 to scene_5. The chosen position goes back as screenType.
        CommonPickerPopup(context).apply {
            val array = ArrayList<String>()
            array.add(getString(this@CmsPopupHelper, R.string.scene_0))
            array.add(getString(this@CmsPopupHelper, R.string.scene_1))
            array.add(getString(this@CmsPopupHelper, R.string.scene_2))
            array.add(getString(this@CmsPopupHelper, R.string.scene_3))
            array.add(getString(this@CmsPopupHelper, R.string.scene_4))
            array.add(getString(this@CmsPopupHelper, R.string.scene_5))
            this.setPickerData(array).setCurrentItem_2(i)
            // Width and height come from the label text, not from the position. The first 11
            // characters are split on " x ", and both parts are parsed with DataUtils.str2Int.
            // Example: a label starting "1920 x 1080" gives width 1920 and height 1080, and
            // anything after the eleventh character is ignored.
            setCommonPickerListener { position, s ->
                val s1 = s.substring(0, 11)
                val split = s1.split(" x ")
                listener.invoke(position, DataUtils.str2Int(split[0]),DataUtils.str2Int(split[1]))
            }
            XPopup.Builder(context).asCustom(this).show()
        }
    }

    /**
     * 发布数量选择（1-100）
     */
    fun showPublishNoticeNumber(context: Context, i: Int, listener: (position: Int, selectedText: String) -> Unit) {
        CommonPickerPopup(context).apply {
            val array = ArrayList<String>()
            // Builds labels "1" to "100", since until excludes 101. The wheel is zero-based, so i
            // preselects the label i + 1, and the reported position is one less than the number
            // shown. Example: i = 4 preselects "5", and choosing "10" reports position 9 with text
            // "10".
            for (index in 1 until 101) {
                array.add("$index")
            }
            this.setPickerData(array).setCurrentItem_2(i)
            setCommonPickerListener { position, s ->
                listener.invoke(position, s)
            }
            XPopup.Builder(context).asCustom(this).show()
        }
    }

    /**
     * 选择海报
     */
    fun showPosterChoosePopup(
        context: Context,
        mediaId: Int,
        listener: (materialInfo: CmsMaterialInfo) -> Unit,
        bl: XPopupCallback? = null
    ): PosterChoosePopup =
        PosterChoosePopup(context, mediaId, listener).apply {
            // Full-width poster chooser. mediaId goes to PosterChoosePopup, and the chosen
            // CmsMaterialInfo comes back through listener. Outside taps do not close it.
            XPopup.Builder(context)
                .setPopupCallback(bl)
                .hasShadowBg(true)
                .isCenterHorizontal(true)
                .dismissOnTouchOutside(false)
                .popupWidth(ScreenUtils.getAppScreenWidth())
                .asCustom(this)
                .show()
        }

    /**
     * 海报进度弹窗
     */
    fun showPosterProgressPop(
        context: Context,
        i: Int,
        listener: () -> Unit,
        bl: XPopupCallback? = null
    ): PosterProgressPopup =
        PosterProgressPopup(context, i, listener).apply {
            // Progress popup with drag and outside-tap dismissal off. i goes to
            // PosterProgressPopup unchanged, and listener is the only lambda passed in. The
            // returned reference is what a caller keeps to dismiss it later.
            XPopup.Builder(context)
                .setPopupCallback(bl)
                .hasShadowBg(true)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .isCenterHorizontal(true)
                .asCustom(this)
                .show()
        }

    /**
     * 隐私协议弹窗
     */
    fun showPrivacyAgreementPopup(
        context: Context,
        onConfirm: () -> Unit,
        bl: XPopupCallback? = null
    ): CmsPrivacyAgreementPopup =
        CmsPrivacyAgreementPopup(context, onConfirm).apply {
            // Back press, outside taps and drag are all disabled, so no gesture closes this popup.
            // onConfirm is the only lambda passed in.
            XPopup.Builder(context)
                .setPopupCallback(bl)
                .hasShadowBg(true)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isCenterHorizontal(true)
                .asCustom(this)
                .show()
        }


    /**
     * 节目详情底部弹窗
     */
    fun showProgramDetailBottomPop(
        context: Context,
        status: Boolean,
        title: String?,
        desc: String?,
        plan: Plan?,
        response: CmsProgramDetailResponse?,
        listener: (type: Int) -> Unit,
        bl: XPopupCallback? = null
    ): ProgramDetailPopup =
        ProgramDetailPopup(context, status, title, desc, plan, response, listener).apply {
            // Centered detail popup. status, title, desc, plan and response all pass through
            // unchanged, and the nullable ones are not checked before construction.
            XPopup.Builder(context)
                .setPopupCallback(bl)
                .hasShadowBg(true)
                .enableDrag(false)
                .isCenterHorizontal(true)
                .asCustom(this)
                .show()
        }

    /**
     * 内容详情底部弹窗
     */
    fun showNoticeDetailBottomPop(
        context: Context,
        status: Boolean,
        info: CmsNoticeInfo?,
        detail: CmsNoticeDetail?,
        listener: (type: Int) -> Unit,
        bl: XPopupCallback? = null
    ): NoticeDetailPopup =
        NoticeDetailPopup(context, status, info, detail, listener).apply {
            // Same builder flags as the program detail popup. info and detail are passed on even
            // when null, and listener gets the popup's Int action.
            XPopup.Builder(context)
                .setPopupCallback(bl)
                .hasShadowBg(true)
                .enableDrag(false)
                .isCenterHorizontal(true)
                .asCustom(this)
                .show()
        }


    /**
     * 设备详情底部弹窗
     */
    fun showDeviceDetailBottomPop(
        context: Context,
        info: CmsDeviceInfo?,
        bl: XPopupCallback? = null
    ): DeviceDetailPopup =
        DeviceDetailPopup(context, info).apply {
            // Device detail popup with no lambda, only the optional XPopupCallback. A null info is
            // passed through without a check.
            XPopup.Builder(context)
                .setPopupCallback(bl)
                .hasShadowBg(true)
                .enableDrag(false)
                .isCenterHorizontal(true)
                .asCustom(this)
                .show()
        }

    /**
     * 发布底部操作菜单弹窗
     */
    fun showPublishBottomOperatePop(
        context: Context,
        publishType: Int,
        resolution: Int,
        listener: (type: Int) -> Unit,
        bl: XPopupCallback? = null
    ): PublishBottomPopup =
        PublishBottomPopup(context, listener).apply {
            // customAnimator replaces the default animation with PublishBottomAnimator. It is
            // built with a null first argument and the popup's own animationDuration, read from
            // this inside apply. In this method, publishType and resolution go only to that
            // animator, never to PublishBottomPopup.
            XPopup.Builder(context)
                .setPopupCallback(bl)
                .hasShadowBg(true)
                .enableDrag(false)
                .isCenterHorizontal(true)
                .customAnimator(
                    PublishBottomAnimator(
                        null,
                        animationDuration,
                        publishType,
                        resolution
                    )
                )
                .asCustom(this)
                .show()
        }

    /**
     * 系统消息弹窗
     */
    fun showSystemNoticePopup(
        context: Context,
        response: CmsSystemNoticeResponse,
        status: Boolean,
        listener: (type: Int) -> Unit,
        bl: XPopupCallback? = null
    ): SystemNoticePopup =
        SystemNoticePopup(context, response, status, listener).apply {
            // Outside taps do not close the system notice. response and status go to
            // SystemNoticePopup, and listener returns its Int action.
            XPopup.Builder(context)
                .setPopupCallback(bl)
                .hasShadowBg(true)
                .isCenterHorizontal(true)
                .dismissOnTouchOutside(false)
                .asCustom(this)
                .show()
        }

    /**
     * 颜色选择弹窗
     */
    fun showSelectColotBottomPop(
        context: Context,
        listener: (type: Int) -> Unit,
        bl: XPopupCallback? = null
    ): SelectColorBottomPopup =
        SelectColorBottomPopup(context, listener).apply {
            // Color chooser with drag off. The result comes back to listener as an Int.
            XPopup.Builder(context)
                .setPopupCallback(bl)
                .hasShadowBg(true)
                .enableDrag(false)
                .isCenterHorizontal(true)
                .asCustom(this)
                .show()
        }

    /**
     * 公共图标选择弹窗
     */
    fun showCommonIconPop(
        context: Context,
        title: String,
        cancel: String,
        confirm: String,
        selectType: Int,
        listener: (selectType: Int) -> Unit,
        bl: XPopupCallback? = null
    ): CommonImageIconPopup =
        CommonImageIconPopup(context, title, cancel, confirm, selectType, listener).apply {
            // Icon choice popup with outside taps ignored. The caller's title, button texts and
            // selectType go in, and an Int selectType comes back through listener.
            XPopup.Builder(context)
                .setPopupCallback(bl)
                .hasShadowBg(true)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .isCenterHorizontal(true)
                .asCustom(this)
                .show()
        }

    /**
     * 播放时长单位
     */
    fun showLooperTimeType(context: Context, type: LoopType, listener: (position: Int, selectedText: String) -> Unit) {
        // Three loop-duration units. The preselected row is type.loopIndex, so the LoopType
        // decides the starting row. The listener returns the raw position and label, not a
        // LoopType.
        CommonPickerPopup(context).apply {
            val array = ArrayList<String>()
            array.add(getString(this@CmsPopupHelper, R.string.time_min))
            array.add(getString(this@CmsPopupHelper, R.string.time_min_10))
            array.add(getString(this@CmsPopupHelper, R.string.time_min_60))
            setPickerData(array).setCurrentItem_2(type.loopIndex)
            setCommonPickerListener { position, s ->
                listener.invoke(position, s)
            }
            XPopup.Builder(context).asCustom(this).show()
        }
    }

}
