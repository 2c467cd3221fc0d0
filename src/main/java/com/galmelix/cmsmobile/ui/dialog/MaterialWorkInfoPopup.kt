/*
 * Bottom sheet showing a material's author name, author nationality and work description, opening
 * at 45% of the screen height. After onCreate sizes and fills the sheet, initTouchHeight attaches
 * a touch listener on the root that calls onTouchResize for every event. The drag keeps its last
 * raw Y in a FloatRef that persists between those events. On release, a height above 35% of the
 * screen snaps to 65% and turns on inner scrolling; anything lower dismisses the sheet.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.lxj.xpopup.core.BottomPopupView
import kotlin.jvm.internal.Ref.FloatRef
import unnamed.MaterialWorkInfoBinding
import com.blankj.utilcode.util.ScreenUtils
import unnamed.clickWithThrottle

@SuppressLint("ClickableViewAccessibility")
open class MaterialWorkInfoPopup(
    context: Context,
    var materialInfo: CmsMaterialInfo,
    var listener: (Int) -> Unit
) : BottomPopupView(context) {


    override fun getImplLayoutId(): Int {
        return 2131558752
    }

    /**
     * Re-evaluated on every access, so each use goes back through DataBindingUtil.bind on
     * popupImplView.
     */
    private val mBinding : MaterialWorkInfoBinding?
        get() =  DataBindingUtil.bind(popupImplView)

    override fun onCreate() {
        super.onCreate()
        mBinding?.run {
            root.layoutParams?.apply {
                // For example, a 2000 px screen gives an initial height of 900 px.
                this.height = (ScreenUtils.getScreenHeight() * 0.45f).toInt()
                root.layoutParams = this
            }
            setVariable(6, this@MaterialWorkInfoPopup)
            // Inner scrolling stays off at first so drags resize the sheet; it is re-enabled only
            // after a snap to full height.
            nestedScrollView.isNestedScrollingEnabled = false
            ivClose.clickWithThrottle {
                dismiss()
            }
            tvNextBottom.clickWithThrottle {
                dismiss()
            }
            materialInfo.materialCenterWorkInfoVO?.let {
                // A null field shows "--"; if the whole info object is null, the texts keep their
                // layout defaults.
                tvAuthorName.text = it.authorName ?: "--"
                tvAuthorNational.text = it.authorNational ?: "--"
                tvWorkDesc.text = it.workDesc ?: "--"
            }
        }
        initTouchHeight()
    }

    fun initTouchHeight() {
        mBinding?.root?.apply {
            // The same params object is changed and reassigned on every move.
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            val initY = FloatRef()
            // For example, a 2000 px screen gives a cap of 1300 px.
            val maxHeight = (ScreenUtils.getScreenHeight() * 0.65f).toInt()
            setOnTouchListener { v, event ->
                onTouchResize(initY, maxHeight, layoutParams, v, event)
            }
        }
    }

    private fun onTouchResize(
        initY : FloatRef,
        maxHeight: Int,
        layoutParams: ViewGroup.MarginLayoutParams,
        v : View,
        event: MotionEvent
    ) = when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            // 记录初始触摸位置
            initY.element = event.rawY
            // Returning true consumes DOWN, so the MOVE and UP events that follow reach this
            // listener.
            true
        }
        MotionEvent.ACTION_MOVE -> {
            // The offset is positive when the finger moves up; going from 800 to 780 grows the
            // height by 20, capped at maxHeight.
            val offset = initY.element - event.rawY
            val newHeight = maxHeight.coerceAtMost((v.height + offset).toInt())
            layoutParams.height = newHeight
            v.layoutParams = layoutParams
            // Storing the new Y makes the next offset measure only the latest step.
            initY.element = event.rawY
            true
        }
        MotionEvent.ACTION_UP -> {
            val currentLayoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            // On a 2000 px screen the threshold is 700 px: a height of 800 snaps to 1300, and 600
            // dismisses.
            if (currentLayoutParams.height > (ScreenUtils.getScreenHeight() * 0.35f).toInt()) {
                layoutParams.height = maxHeight
                v.layoutParams = layoutParams
                mBinding?.nestedScrollView?.isNestedScrollingEnabled = true
            } else {
                dismiss()
            }
            true
        }
        else -> true
    }

}
