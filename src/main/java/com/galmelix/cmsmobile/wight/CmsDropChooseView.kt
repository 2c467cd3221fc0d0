/*
 * Shows a drop-down field that opens a ChooseCommonPopup of PopChooseBean items below itself. It
 * writes the chosen item's title into its label and changes background and text color for the
 * open, empty and chosen states. The label starts from the text XML attribute or a choose string,
 * and setData replaces it with defaultText. The view is its own LifecycleOwner, so observers
 * registered on attach deliver only while the window is visible and are removed on detach. setData
 * must run before attach and before the first tap, because chooseData is observed on attach and
 * the popup is built once.
 */
package com.galmelix.cmsmobile.wight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.other.PopChooseBean
import com.galmelix.cmsmobile.ui.dialog.ChooseCommonPopup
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
import unnamed.getRealString
import unnamed.getString
import java.util.ArrayList

class CmsDropChooseView : FrameLayout, LifecycleOwner {
    /**
     * Items handed to the popup when it is first created; a null list becomes an empty one there.
     */
    var dataList: ArrayList<PopChooseBean>? = null
    /**
     * Shared selection: its id decides the closed look, and its title becomes the label.
     */
    var chooseData: MutableLiveData<PopChooseBean>? = null
    /**
     * Passed to the popup at creation and written into textData by setData.
     */
    var defaultText = ""

    /**
     * Built on the first showPop and reused afterwards, so later setData calls do not reach an
     * existing popup.
     */
    private var popup: ChooseCommonPopup? = null

    private var binding: CmsDropBinding? = null
    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Label source written to binding.text by its observer; a chosen item's title bypasses it and
     * writes binding.text directly.
     */
    private val textData = NonNullStringLiveData(getString(R.string.choose))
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
        // Load attributes
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.CmsDropChooseView, defStyle, 0
        )

        // A null result keeps the choose string already held by textData.
        val text = getRealString(a, R.styleable.CmsDropChooseView_text)
        textData.value = text ?: textData.value

        // Recycled after its last read; the TypedArray must not be touched afterwards.
        a.recycle()

        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot true makes the layout this view's child; throttled taps on
        // llChoose open the popup.
        this.binding = DataBindingUtil.inflate(layoutInflater, 2131558474, this, true)
        binding?.llChoose?.clickWithThrottle {
            showPop()
        }

    }

    /**
     * Open (it is true) uses the top-corner background and primary text. Closed with no chosen id,
     * including an unset chooseData, uses the plain rounded background and dark text. Closed with
     * a chosen id uses the outlined background and primary text.
     */
    private fun setBackRes(it: Boolean) {
        if (it) {
            binding?.llBackground?.setBackgroundResource(
                com.galmelix.school_bu.common_work.R.drawable.shape_rectangle_corner_top_16dp_solid_f5f5f6
            )

            binding?.tvChoose?.setTextColor(
                ContextCompat.getColor(
                    context, com.galmelix.school_bu.common_work.R.color.bg_color_primary
                )
            );
        } else {
            if (chooseData?.value?.id.isNullOrEmpty()) {
                binding?.llBackground?.setBackgroundResource(
                    com.galmelix.school_bu.common_work.R.drawable.shape_rectangle_corner_16dp_solid_f5f5f6
                )

                binding?.tvChoose?.setTextColor(
                    ContextCompat.getColor(
                        context, com.galmelix.school_bu.common_work.R.color.color_333333
                    )
                )
            } else {
                binding?.llBackground?.setBackgroundResource(
                    com.galmelix.school_bu.common_work.R.drawable.shape_rectangle_corner_20dp_solid_empty_stroke_theme_1dp
                )

                binding?.tvChoose?.setTextColor(
                    ContextCompat.getColor(
                        context, com.galmelix.school_bu.common_work.R.color.bg_color_primary
                    )
                );
            }

        }
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry;
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Applied now because the observers deliver only after visibility raises the lifecycle to
        // STARTED.
        setBackRes(selectedState.value)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        selectedState.observe(this) {
            binding?.isSelect = it
            setBackRes(it)
        }

        textData.observe(this) {
            binding?.text = it
        }

        // Registered after textData's observer, so when both deliver on becoming visible the
        // chosen title is written last and replaces the default text. A null item changes nothing.
        // It is registered only if setData ran before this attach.
        chooseData?.observe(this) {
            if (it == null) return@observe
            binding?.text = it.title ?: ""
            setBackRes(selectedState.value)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // DESTROYED makes LiveData drop every observer bound to this view, chooseData's included,
        // so the next attach registers fresh ones without duplicates.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        selectedState.removeObservers(this)
        textData.removeObservers(this)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // VISIBLE raises the lifecycle to RESUMED so the observers become active and get the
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

    /**
     * Stores the items, the shared selection and the default text, then returns this for chaining.
     */
    fun setData(
        data: ArrayList<PopChooseBean>,
        chooseData: MutableLiveData<PopChooseBean>,
        defaultText: String
    ): CmsDropChooseView {
        this.dataList = data
        this.chooseData = chooseData
        this.defaultText = defaultText
        // Through textData, so the text observer that attaching starts shows the default text
        // too; a chosen item's title replaces it when chooseData changes.
        textData.value = defaultText
        return this
    }

    /**
     * 显示popup
     */
    fun showPop() {
        if (popup == null) {
            popup = ChooseCommonPopup(
                context,
                dataList ?: arrayListOf(),
                chooseData, defaultText,
            )
        }


        //解决popup 在主页面的左边
        val location = IntArray(2)
        getLocationOnScreen(location)
        val x = location[0]
        // A negative on-screen x shifts the popup right by half that distance using integer
        // division: x = -300 gives 150, and -301 also gives 150; an x of 0 or more gives 0.
        var offsetX = if (x < 0) {
            x / -2
        } else {
            0
        }
        // Set before building so the open look appears at once; onShow repeats it, and onDismiss
        // clears it to restore the closed look.
        selectedState.value = true

        // A new builder is made on each open, but the same popup instance is reused, anchored
        // under llChoose.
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
