/*
 * Acts as a group-picker trigger: tapping chooseLayout opens a ChooseGroupMultiSelectPopup
 * anchored below it, built from the org, group and device-list LiveData passed to setListener.
 * checkState turns true when the popup shows and false on dismiss. Observers added on each attach
 * restyle the view through setBackRes whenever checkState or the chosen group changes, and they
 * follow the view's own lifecycle, driven by window attach, detach and visibility.
 */
package com.galmelix.cmsmobile.wight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.ui.dialog.ChooseGroupMultiSelectPopup
import com.galmelix.cmsmobile.ui.model.CmsGroupChooseItemModel
import com.galmelix.cmsmobile.ui.model.CmsOrgChooseItemModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import unnamed.CmsDropChooseGroupMultiSelectBinding
import unnamed.ObservableBoolean2
import unnamed.clickWithThrottle
import unnamed.getString

class CmsDropChooseGroupMultiSelectView : FrameLayout, LifecycleOwner {

    private var popup: ChooseGroupMultiSelectPopup? = null
    private var binding: CmsDropChooseGroupMultiSelectBinding? = null
    /**
     * Caller's LiveData, null until setListener runs; the popup receives whatever these hold at
     * the first tap and keeps them.
     */
    private var chooseGroup: MutableLiveData<CmsGroupChooseItemModel>? = null
    private var orgId: MutableLiveData<CmsOrgChooseItemModel>? = null
    private var chooseDeviceList: MutableLiveData<ArrayList<String>>? = null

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
        binding = DataBindingUtil.inflate<CmsDropChooseGroupMultiSelectBinding>(
            inflater,
            R.layout.cms_drop_choose_group_multi_view,
            this,
            true
        )

        binding?.chooseLayout?.clickWithThrottle {
            showPop()
        }
        // Label text is set once at inflation; nothing in this class changes it later.
        binding?.text = IBaseApp.getString(R.string.text_select_group)
    }

    /**
     * Picks one of three styles: popup open, closed with a group chosen (stroke background,
     * primary text), and closed with no group (grey fill, dark text).
     */
    private fun setBackRes(isSelect: Boolean) {
        if (isSelect) {
            binding?.apply {
                backgroundLayout?.setBackgroundResource(com.galmelix.school_bu.common_work.R.drawable.shape_rectangle_corner_top_16dp_solid_f5f5f6)
                chooseText?.setTextColor(ContextCompat.getColor(context, com.galmelix.school_bu.common_work.R.color.bg_color_primary))
            }
        } else {
            // The == true check is false when chooseGroup, its value, info or groupId is null, or
            // groupId is empty, so all of those fall to the no-group style.
            if (chooseGroup?.value?.info?.groupId?.isNotEmpty() == true) {
                binding?.apply {
                    backgroundLayout?.setBackgroundResource(com.galmelix.school_bu.common_work.R.drawable.shape_rectangle_corner_20dp_solid_empty_stroke_theme_1dp)
                    chooseText?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.galmelix.school_bu.common_work.R.color.bg_color_primary
                        )
                    )
                }
            } else {
                binding?.apply {
                    backgroundLayout?.setBackgroundResource(com.galmelix.school_bu.common_work.R.drawable.shape_rectangle_corner_16dp_solid_f5f5f6)
                    chooseText?.setTextColor(ContextCompat.getColor(context, com.galmelix.school_bu.common_work.R.color.color_333333))
                }
            }
        }
    }

    /**
     * Stores the references and returns this for chaining; it must run before the first tap,
     * because the popup is built once with the LiveData held then.
     */
    fun setListener(
        orgId: MutableLiveData<CmsOrgChooseItemModel>,
        chooseData: MutableLiveData<CmsGroupChooseItemModel>,
        chooseDeviceList: MutableLiveData<ArrayList<String>>,
    ): CmsDropChooseGroupMultiSelectView {
        this.orgId = orgId
        this.chooseGroup = chooseData
        this.chooseDeviceList = chooseDeviceList
        return this
    }

    /**
     * True while the popup is showing; the attach-time observer mirrors it into binding.isSelect
     * and the style.
     */
    var checkState = ObservableBoolean2(false)

    private fun showPop() {
        if (popup == null) {
            // Built once; later setListener calls do not reach an existing popup.
            popup = ChooseGroupMultiSelectPopup(context, chooseGroup, orgId, chooseDeviceList)
        }
        val xyArr = intArrayOf(0, 0)
        getLocationOnScreen(xyArr)
        // When the view starts left of the screen edge, shift the popup back by half of that distance
        var offsetX = 0
        // Example: a view at x = -41 gives -(-41) / 2 = 20 by integer division, so offsetX is 20;
        // at x = 0 or more it stays 0.
        if (xyArr.first() < 0) {
            offsetX = -xyArr.first() / 2
        }
        // Set before show so the open style applies at once; onShow sets it again and onDismiss
        // clears it.
        checkState.value = true

        val builder = XPopup.Builder(context)
            .offsetX(offsetX)
            .hasShadowBg(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {
                    super.onShow(popupView)
                    checkState.value = true
                }

                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    checkState.value = false
                }
            })
        builder.popupPosition(PopupPosition.Bottom)
        // The popup is placed below chooseLayout, shifted by offsetX.
        builder.atView(binding?.chooseLayout).asCustom(popup).show()
    }

    /**
     * The lifecycle is CREATED on attach, STARTED and RESUMED while the window is visible, paused
     * and stopped when hidden, and DESTROYED on detach; each attach observes again.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.CREATED;
        // These observers are bound to the view's own lifecycle, so the style only updates while
        // the window is visible.
        checkState.observe(this) {
            binding?.isSelect = it
            setBackRes(it)
        }
        // A new group value restyles with the current open state, so choosing a group while closed
        // switches to the stroke style.
        chooseGroup?.observe(this) {
            setBackRes(checkState.value)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Restyles once more before the lifecycle is destroyed, since the observers stop receiving
        // changes after that.
        setBackRes(checkState.value)
        lifecycleRegistry.currentState =
            Lifecycle.State.DESTROYED;
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // START then RESUME lets the observers receive values while visible; PAUSE then STOP makes
        // them inactive when hidden.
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
