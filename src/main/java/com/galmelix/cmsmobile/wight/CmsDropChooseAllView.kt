/*
 * Acts as a filter trigger: tapping the inflated chooseLayout opens a ChooseAllPop that edits six
 * working LiveData values held by the view. The caller's six LiveData come in through setListener.
 * Each time the popup opens, the non-null ones are copied into the working values, and the second
 * lambda given to the popup copies all six working values back. The view is also its own
 * LifecycleOwner, moved by window attach, detach and visibility.
 */
package com.galmelix.cmsmobile.wight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.other.PopChooseBean
import com.galmelix.cmsmobile.ui.dialog.ChooseAllPop
import com.galmelix.cmsmobile.ui.model.CmsGroupChooseItemModel
import com.galmelix.cmsmobile.ui.model.CmsOrgChooseItemModel
import com.galmelix.cmsmobile.ui.model.CmsProgramChooseItemModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import unnamed.CmsDropChooseAllBinding
import unnamed.clickWithThrottle

class CmsDropChooseAllView : FrameLayout, LifecycleOwner {

    private var popup: ChooseAllPop? = null
    private var binding: CmsDropChooseAllBinding? = null

    /**
     * Working copies edited by the popup; they keep their values between openings, so one whose
     * source is null still shows the last value picked.
     */
    private var deviceStatus: MutableLiveData<PopChooseBean> = MutableLiveData()
    private var org: MutableLiveData<CmsOrgChooseItemModel> = MutableLiveData()
    private var group: MutableLiveData<CmsGroupChooseItemModel> = MutableLiveData()
    private var screenXy: MutableLiveData<PopChooseBean> = MutableLiveData()
    private var program: MutableLiveData<CmsProgramChooseItemModel> = MutableLiveData()
    private var upgradeStatus: MutableLiveData<PopChooseBean> = MutableLiveData()

    /**
     * The caller's LiveData, null until setListener runs; the safe calls then make every sync step
     * skip them.
     */
    private var deviceStatusSource: MutableLiveData<PopChooseBean>? = null
    private var orgSource: MutableLiveData<CmsOrgChooseItemModel>? = null
    private var groupSource: MutableLiveData<CmsGroupChooseItemModel>? = null
    private var screenXySource: MutableLiveData<PopChooseBean>? = null
    private var programSource: MutableLiveData<CmsProgramChooseItemModel>? = null
    private var upgradeStatusSource: MutableLiveData<PopChooseBean>? = null
    /**
     * Both flags are read only when the popup is first built, so changing them through setListener
     * afterwards has no effect on it.
     */
    private var isCheckable: Boolean = true
    private var isSearchable: Boolean = true

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true the inflated layout becomes this FrameLayout's child.
        binding = DataBindingUtil.inflate<CmsDropChooseAllBinding>(
            inflater,
            R.layout.cms_drop_choose_all_view,
            this,
            true
        )
        binding?.chooseLayout?.clickWithThrottle {
            showPop()
        }

    }

    /**
     * Stores references to the caller's LiveData, not values, and returns this so calls can be
     * chained; call it before the first tap, as the popup takes both flags once.
     */
    fun setListener(
        currentDeviceStatus: MutableLiveData<PopChooseBean>,
        currentOrg: MutableLiveData<CmsOrgChooseItemModel>,
        currentGroup: MutableLiveData<CmsGroupChooseItemModel>,
        currentScreenXy: MutableLiveData<PopChooseBean>,
        currentProgram: MutableLiveData<CmsProgramChooseItemModel>,
        currentUpgradeStatus: MutableLiveData<PopChooseBean>,
        isSearchable: Boolean = true,
        isCheckable: Boolean = true
    ): CmsDropChooseAllView {
        this.deviceStatusSource = currentDeviceStatus
        this.orgSource = currentOrg
        this.groupSource = currentGroup
        this.screenXySource = currentScreenXy
        this.programSource = currentProgram
        this.upgradeStatusSource = currentUpgradeStatus
        this.isSearchable = isSearchable
        this.isCheckable = isCheckable
        return this
    }

    private fun showPop() {
        // The popup is built once and reused, keeping the same working LiveData objects across
        // openings.
        if (popup == null) {
            popup = ChooseAllPop(
                context,
                deviceStatus,
                org,
                group,
                screenXy,
                program,
                upgradeStatus,
                isSearchable,
                isCheckable,
                {

                }, {
                    // Copies every working value back unguarded, so a null working value
                    // overwrites the source with null, unlike the non-null checks below.
                    deviceStatusSource?.value = deviceStatus.value
                    orgSource?.value = org.value
                    groupSource?.value = group.value
                    screenXySource?.value = screenXy.value
                    programSource?.value = program.value
                    upgradeStatusSource?.value = upgradeStatus.value
                })
        }
        // Only non-null source values are copied in. Example: if orgSource holds null and org
        // still holds a pick from the last opening, the popup shows that earlier pick.
        if (deviceStatusSource?.value != null)
            deviceStatus.value = deviceStatusSource?.value
        if (orgSource?.value != null)
            org.value = orgSource?.value
        if (groupSource?.value != null)
            group.value = groupSource?.value
        if (screenXySource?.value != null)
            screenXy.value = screenXySource?.value
        if (programSource?.value != null)
            program.value = programSource?.value
        if (upgradeStatusSource?.value != null)
            upgradeStatus.value = upgradeStatusSource?.value

        // A new builder is made on each tap, but asCustom receives the same popup instance every
        // time.
        XPopup.Builder(context).apply {
            hasShadowBg(true)
            autoOpenSoftInput(false)
            autoFocusEditText(false)
            setPopupCallback(PopupCallback())
        }
            .asCustom(popup)
            .show()
    }

    /**
     * Both overrides only call super, so the callback adds no behaviour of its own.
     */
    private class PopupCallback : SimpleCallback() {
        override fun onShow(popupView: BasePopupView) {
            super.onShow(popupView)
        }

        override fun onDismiss(popupView: BasePopupView) {
            super.onDismiss(popupView)
        }
    }

    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching puts the lifecycle in CREATED; the visibility handler below moves it further.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED;
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState =
            Lifecycle.State.DESTROYED;
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // START then RESUME moves the lifecycle up to RESUMED, PAUSE then STOP back down to
        // CREATED; other visibility values are ignored.
        when (visibility) {
            VISIBLE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }

            INVISIBLE, GONE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }
        }
    }
}
