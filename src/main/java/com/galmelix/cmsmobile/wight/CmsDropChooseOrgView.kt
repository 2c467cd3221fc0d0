/*
 * Shows a tappable organization selector that opens an organization-choosing popup below itself.
 * Its background and text colour show whether the popup is open and whether an organization is
 * held. The view is its own lifecycle owner: attach sets CREATED, window visibility moves it
 * through START/RESUME or PAUSE/STOP, and detach sets DESTROYED. Its label comes from a LiveData
 * observed on attach. setListener hands over the shared organization LiveData, which goes to the
 * popup when it is built and is watched for restyling.
 */
package com.galmelix.cmsmobile.wight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.ui.dialog.ChooseOrgPopup
import com.galmelix.cmsmobile.ui.model.CmsOrgChooseItemModel
import com.galmelix.school_bu.common_work.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import unnamed.CmsDropBinding
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.XPopup
import unnamed.clickWithThrottle
import unnamed.getString

class CmsDropChooseOrgView : FrameLayout, LifecycleOwner {

    /**
     * Lifecycle events here come from the view's own window callbacks, so the observers stop
     * receiving values once the view is hidden or detached.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    private var binding: CmsDropBinding? = null

    /**
     * This stays null until setListener runs. In that case the popup gets null and the style check
     * treats it as empty.
     */
    private var orgChooseData: MutableLiveData<CmsOrgChooseItemModel>? = null

    /**
     * The label starts as the organization string. It reaches the binding only through the
     * observer registered in onAttachedToWindow.
     */
    private var tipText = NonNullStringLiveData(IBaseApp.instance.getString(com.galmelix.cmsmobile.R.string.organization))

    /**
     * This is true while the popup is open and drives both the binding's isSelect flag and
     * setBackRes.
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
        // attachToRoot is true, so the layout is added directly under this FrameLayout.
        binding = DataBindingUtil.inflate(inflater, com.galmelix.cmsmobile.R.layout.cms_drop_choose_view, this, true)

        binding?.llChoose?.clickWithThrottle {
            showPop()
        }
    }

    /**
     * Call this before the first click. The popup receives the reference only when it is first
     * built, and later calls do not reach it.
     */
    fun setListener(chooseData: MutableLiveData<CmsOrgChooseItemModel>): CmsDropChooseOrgView {
        this.orgChooseData = chooseData
        return this;
    }

    /**
     * The popup is created on the first showPop and reused on every later tap.
     */
    private var orgPopup: ChooseOrgPopup? = null

    fun showPop() {

        if (orgPopup == null) orgPopup = ChooseOrgPopup(
            context,
            orgChooseData
        )

        val location = IntArray(2)
        getLocationOnScreen(location)
        // A negative screen x is halved and flipped into a rightward offset. For example, x = -30
        // gives offsetX = 15, and any x of 0 or more gives 0.
        val offsetX: Int = if (location[0] < 0) {
            -location[0] / 2
        } else {
            0
        }

        // This is set immediately so the open style shows before the popup's own onShow callback
        // runs.
        isSelected.value = true
        XPopup.Builder(context)
            .autoFocusEditText(false)
            .hasShadowBg(true)
            .autoOpenSoftInput(false)
            .offsetX(offsetX)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    isSelected.value = false
                }

                override fun onShow(popupView: BasePopupView) {
                    super.onShow(popupView)
                    isSelected.value = true
                }
            })
            .popupPosition(PopupPosition.Bottom)
            .atView(binding?.llChoose)
            .asCustom(orgPopup).show()
    }

    /**
     * The open state takes priority. Otherwise the style depends on whether an organization value
     * is held.
     */
    private fun setBackRes(select: Boolean = false) {
        if (select) {
            binding?.llBackground?.setBackgroundResource(R.drawable.shape_rectangle_corner_top_16dp_solid_f5f5f6)
            binding?.tvChoose?.setTextColor(
                ContextCompat.getColor(
                    this@CmsDropChooseOrgView.context, R.color.bg_color_primary
                )
            )
        } else {

            // This is true for a missing listener, a null value or info, or an empty string. For
            // example, info.value = "" gives the empty style with dark text.
            when (orgChooseData?.value?.info?.value.isNullOrEmpty()) {
                true -> {
                    binding?.llBackground?.setBackgroundResource(R.drawable.shape_rectangle_corner_16dp_solid_f5f5f6)
                    binding?.tvChoose?.setTextColor(
                        ContextCompat.getColor(
                            this@CmsDropChooseOrgView.context,
                            R.color.color_333333
                        )
                    )
                }
                else -> {
                    binding?.llBackground?.setBackgroundResource(R.drawable.shape_rectangle_corner_20dp_solid_empty_stroke_theme_1dp)
                    binding?.tvChoose?.setTextColor(
                        ContextCompat.getColor(
                            this@CmsDropChooseOrgView.context,
                            R.color.bg_color_primary
                        )
                    )
                }
            }
        }

    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The style is applied right away so the first frame reflects the current state, before
        // any observer fires.
        setBackRes(isSelected.value)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        // Observed on each attach, since the detach below removes the observers.
        isSelected.observe(this) { select ->
            binding?.isSelect = select
            setBackRes(select)
        }

        // The label is updated whenever tipText changes, but only while the lifecycle is started.
        tipText.observe(this) {
            binding?.text = it
        }

        // A change of organization restyles the view while the open state stays as it is.
        orgChooseData?.observe(this) {
            setBackRes(isSelected.value)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // START before RESUME and PAUSE before STOP keep the events in the order LifecycleRegistry
        // steps through its states.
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
