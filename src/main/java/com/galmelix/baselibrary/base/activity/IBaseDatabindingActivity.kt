/*
 * Switches the base onCreate to the data-binding path. setupContentView inflates the layout into
 * mBinding and ties it to this lifecycle, then bindViewModel sets mViewModel into the binding
 * under the app-wide variable id.
 */
package com.galmelix.baselibrary.base.activity

import androidx.databinding.ViewDataBinding
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.base.viewmodel.BaseViewModel
import androidx.databinding.DataBindingUtil

/**
 * 说明：Databinding绑定ViewModel的Activity
 */
abstract class IBaseDatabindingActivity<DB : ViewDataBinding, VM : BaseViewModel> : IBaseActivity<VM>() {
    lateinit var mBinding: DB

    override fun setupContentView(layoutId: Int) {
        mBinding = DataBindingUtil.setContentView<DB>(this, getLayoutId())
        // 让binding感知Activity的生命周期
        mBinding.lifecycleOwner = this
    }


    override fun initVariableId(): Int {
        return IBaseApp.viewModelId
    }



    override fun bindViewModel() {
        // This relies on setupContentView having already set mBinding, so a layout id of 0 leaves
        // mBinding uninitialized and this throws.
        mBinding.setVariable(variableId, mViewModel)
    }

    override fun usesDataBinding(): Boolean {
        return true
    }
}
