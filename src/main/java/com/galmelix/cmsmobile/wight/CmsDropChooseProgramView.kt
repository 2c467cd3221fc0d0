/*
 * Shows a drop-down field that opens a ChooseProgramPopup below itself. Its background and text
 * color show whether the popup is open and whether chooseData holds an item with a non-empty info
 * id. The view is its own LifecycleOwner. Attaching sets the lifecycle to CREATED and registers
 * LiveData observers. Window visibility moves it between RESUMED and CREATED, so the observers
 * deliver only while the view is visible, and detaching destroys it. setListener has to supply
 * chooseData before the view attaches and before the first tap.
 */
package com.galmelix.cmsmobile.wight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.ui.dialog.ChooseProgramPopup
import com.galmelix.cmsmobile.ui.model.CmsProgramChooseItemModel
import com.galmelix.school_bu.common_work.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import androidx.databinding.DataBindingUtil
import unnamed.CheckModeModel
import unnamed.CmsDropBinding
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import unnamed.NonNullStringLiveData
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import unnamed.clickWithThrottle
import unnamed.getString

/**
 * 选择发布单
 */
class CmsDropChooseProgramView : FrameLayout, LifecycleOwner {
    /**
     * Created on the first showPop and reused for every later open, so it keeps the chooseData
     * that was set at that moment.
     */
    private var popup: ChooseProgramPopup? = null

    private var binding: CmsDropBinding? = null
    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Label source pushed into binding.text by its observer; nothing in this class assigns it
     * after construction.
     */
    private val textData = NonNullStringLiveData(
        IBaseApp.getString(2131821040)
    )
    /**
     * True while the popup is open; its observer feeds binding.isSelect and setBackRes.
     */
    private val selectedState = CheckModeModel(false)

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init(attrs, defStyle)
    }


    private fun init(
        attrs: AttributeSet?,
        defStyle: Int
    ) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot true makes the layout this FrameLayout's child; taps on
        // llChoose pass through clickWithThrottle before reaching showPop.
        this.binding = DataBindingUtil.inflate(layoutInflater, 2131558474, this, true)
        binding?.llChoose?.clickWithThrottle {
            showPop()
        }
    }

    /**
     * Picks one of three looks. Open (it is true) uses the top-corner background with primary
     * text. Closed with no chosen id, which includes an unset chooseData, uses the plain rounded
     * background with dark text. Closed with a chosen id uses the outlined background with primary
     * text.
     */
    private fun setBackRes(it: Boolean) {
        if (it) {
            binding?.llBackground?.setBackgroundResource(
                R.drawable.shape_rectangle_corner_top_16dp_solid_f5f5f6
            )

            binding?.tvChoose?.setTextColor(
                ContextCompat.getColor(
                    context, R.color.bg_color_primary
                )
            );
        } else {
            if (chooseData?.value?.info?.id.isNullOrEmpty()) {
                binding?.llBackground?.setBackgroundResource(
                    R.drawable.shape_rectangle_corner_16dp_solid_f5f5f6
                )

                binding?.tvChoose?.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_333333
                    )
                )
            } else {
                binding?.llBackground?.setBackgroundResource(
                    R.drawable.shape_rectangle_corner_20dp_solid_empty_stroke_theme_1dp
                )

                binding?.tvChoose?.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.bg_color_primary
                    )
                );
            }

        }
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Applied directly because the observers below deliver nothing until a visibility change
        // raises the lifecycle to STARTED.
        setBackRes(selectedState.value)

        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        // Observed on each attach, since the detach below removes the observers.
        selectedState.observe(this) {
            binding?.isSelect = it
            setBackRes(it)
        }

        textData.observe(this) {
            binding?.text = it
        }

        // Registered only if setListener ran before this attach; each new chosen item re-evaluates
        // the look against the current open state.
        chooseData?.observe(this@CmsDropChooseProgramView) {
            setBackRes(selectedState.value)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Moving to DESTROYED makes LiveData drop every observer bound to this view; the next
        // attach adds them again.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // VISIBLE raises the lifecycle to RESUMED so the observers become active and receive the
        // latest values; INVISIBLE or GONE lowers it to CREATED and pauses delivery.
        when (visibility) {
            View.VISIBLE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }

            View.INVISIBLE, View.GONE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }

    private var chooseData: MutableLiveData<CmsProgramChooseItemModel>? = null


    /**
     * Stores the shared selection and returns this for chaining; chooseData is read only on attach
     * and on the first showPop, so call this before both.
     */
    fun setListener(chooseData: MutableLiveData<CmsProgramChooseItemModel>): CmsDropChooseProgramView {
        this.chooseData = chooseData

        return this
    }

    /**
     * 显示popup
     */
    fun showPop() {
        if (popup == null) {
            popup = ChooseProgramPopup(context, chooseData)
        }


        //解决popup 在主页面的左边
        val location = IntArray(2)
        getLocationOnScreen(location)
        val x = location[0]
        // A negative on-screen x shifts the popup right by half that distance using integer
        // division: x = -300 gives 150, and x = -301 also gives 150; an x of 0 or more gives 0.
        var offsetX = if (x < 0) {
            x / -2
        } else {
            0
        }
        // Set before building the popup so the open look appears at once; onShow sets it again,
        // and onDismiss clears it to return to the closed look.
        selectedState.value = true

        // A new builder is made on each open, but asCustom reuses the same popup instance,
        // anchored under llChoose.
        XPopup.Builder(context)
            .offsetX(offsetX)
            .hasShadowBg(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    selectedState.value = false
                }

                override fun onShow(popupView: BasePopupView) {
                    super.onShow(popupView)
                    selectedState.value = true
                }
            })
            .popupPosition(PopupPosition.Bottom)
            .atView(binding?.llChoose)
            .asCustom(popup)
            .show()
    }
}
