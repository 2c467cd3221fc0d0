/*
 * Shows a tappable group selector that opens a group-choosing popup below itself and changes its
 * style while the popup is open or once a group is held. The view is its own lifecycle owner.
 * Attaching it moves it to CREATED, window visibility drives START/RESUME and PAUSE/STOP, and
 * detaching ends it. setListener supplies the shared org and group LiveData, which are handed to
 * the popup. The view also watches the group data to restyle itself.
 */
package com.galmelix.cmsmobile.wight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.ui.dialog.ChooseGroupPopup
import com.galmelix.cmsmobile.ui.model.CmsGroupChooseItemModel
import com.galmelix.cmsmobile.ui.model.CmsOrgChooseItemModel
import com.galmelix.school_bu.common_work.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import unnamed.CmsDropBinding
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import unnamed.ObservableBoolean2
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.XPopup
import unnamed.clickWithThrottle
import unnamed.getString

class CmsDropChooseGroupView : FrameLayout, LifecycleOwner {

    /**
     * The lifecycle follows this view's window rather than a host screen, so the LiveData
     * observers below are active only while the view is attached and visible.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    private var binding: CmsDropBinding? = null

    /**
     * Both are null until setListener runs, and the popup is built with whatever they hold at that
     * moment.
     */
    private var groupChooseData: MutableLiveData<CmsGroupChooseItemModel>? = null
    private var orgChooseData: MutableLiveData<CmsOrgChooseItemModel>? = null

    /**
     * This is true from the tap until the popup reports dismissal. Its observer copies it into the
     * binding and picks the style.
     */
    private var isSelected = ObservableBoolean2(false)

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
        binding = DataBindingUtil.inflate(inflater, com.galmelix.cmsmobile.R.layout.cms_drop_choose_view, this, true)

        binding?.llChoose?.clickWithThrottle {
            showPop()
        }

        // The label is set once at construction, and nothing in this class changes it afterwards.
        binding?.text = IBaseApp.instance.getString(com.galmelix.cmsmobile.R.string.group)
    }

    /**
     * The popup is built lazily on the first showPop and then reused, so setListener must run
     * before the first tap.
     */
    private var groupPopup: ChooseGroupPopup? = null

    /**
     * The style is one of three: open (select true), unselected with no group, or unselected with
     * a group id held.
     */
    private fun setBackRes(select: Boolean = false) {
        if (select) {
            binding?.llBackground?.setBackgroundResource(R.drawable.shape_rectangle_corner_top_16dp_solid_f5f5f6)
            binding?.tvChoose?.setTextColor(
                ContextCompat.getColor(
                    this@CmsDropChooseGroupView.context, R.color.bg_color_primary
                )
            )
        } else {

            // This is true when no listener is set, the value or info is null, or groupId is "".
            // For example, a null value gives the empty style.
            when (groupChooseData?.value?.info?.groupId.isNullOrEmpty()) {
                true -> {
                    binding?.llBackground?.setBackgroundResource(R.drawable.shape_rectangle_corner_16dp_solid_f5f5f6)
                    binding?.tvChoose?.setTextColor(
                        ContextCompat.getColor(this@CmsDropChooseGroupView.context, R.color.color_333333)
                    )
                }
                else -> {
                    binding?.llBackground?.setBackgroundResource(R.drawable.shape_rectangle_corner_20dp_solid_empty_stroke_theme_1dp)
                    binding?.tvChoose?.setTextColor(
                        ContextCompat.getColor(
                            this@CmsDropChooseGroupView.context, R.color.bg_color_primary
                        )
                    )
                }
            }
        }

    }

    fun setListener(
        orgId: MutableLiveData<CmsOrgChooseItemModel>,
        chooseData: MutableLiveData<CmsGroupChooseItemModel>
    ): CmsDropChooseGroupView {
        this.orgChooseData = orgId
        this.groupChooseData = chooseData
        return this;
    }

    fun showPop() {
        if (groupPopup == null) groupPopup = ChooseGroupPopup(context, groupChooseData, orgChooseData)

        val location = IntArray(2)
        getLocationOnScreen(location)
        // A view that starts off-screen to the left is nudged back by half that amount. For
        // example, location[0] = -40 gives offsetX = 20, and an x of 0 or more gives 0.
        val offsetX: Int = if (location[0] < 0) {
            -location[0] / 2
        } else {
            0
        }

        // This is set before show so the open style appears at once. onShow sets it again, and
        // onDismiss clears it.
        isSelected.value = true
        XPopup.Builder(context).hasShadowBg(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    isSelected.value = false
                }

                override fun onShow(popupView: BasePopupView) {
                    super.onShow(popupView)
                    isSelected.value = true
                }
            }).popupPosition(PopupPosition.Bottom)
            .atView(binding?.llChoose).offsetX(offsetX)
            .asCustom(groupPopup).show()

    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observers added at CREATED receive values only after the visibility handler below
        // reaches STARTED.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        // Observed on each attach, since the detach below removes the observers.
        //观察选中状态显示背景样式
        isSelected.observe(this) { select ->
            binding?.isSelect = select
            setBackRes(select)
        }
        // A new group choice restyles the view without changing the open state.
        groupChooseData?.observe(this) {
            setBackRes(isSelected.value)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The style is refreshed from the current state before the lifecycle is destroyed.
        setBackRes(isSelected.value)
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // START then RESUME makes the observers active, which delivers the latest values. PAUSE
        // then STOP makes them inactive until the view is visible again.
        when (visibility) {
            VISIBLE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
            GONE, INVISIBLE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }
}
