/*
 * Provides a page for editing a name that is validated on a server before it is sent back to the
 * calling page. initViews loads the starting name and ids from the arguments into the view model,
 * and wires the button. The button checks that the name is not empty, then calls checkProgramName.
 * The observer set in initListener gets the HTTP outcome and then either pops with the name as a
 * fragment result or shows the error. A counter shows the current text length.
 */
package com.galmelix.cmsmobile.ui.fragment.publish

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import com.galmelix.baselibrary.utils.clickWithThrottle
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.databinding.FragmentPublishEditNameBinding
import com.galmelix.cmsmobile.viewmodel.http.HttpCheckPlanNameViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentPublishEditNameViewModel

/**
 *   发布 编辑名称页面
 */
class PublishEditNameFragment : MyBaseDatabindingFragment<FragmentPublishEditNameBinding, FragmentPublishEditNameViewModel>() {

    /**
     * Separate view model that runs the name check; initListener observes its mHttpUiChangeState.
     */
    private val mHttpModel by viewModels<HttpCheckPlanNameViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_publish_edit_name


    /**
     * 检测节目名称是否可用
     */
    private fun checkProgramName() {
        val model = mHttpModel
        // The outcome is not returned here; the observer registered in initListener handles it.
        model.getData(mViewModel!!.userName.value!!)
    }


    override fun initListener() {
        // Only a successful check closes the page; on failure errorMsg is shown and the user stays
        // to edit again.
        mHttpModel.mHttpUiChangeState.observe(this, {
            if (it.isSuccess) {
                popToParent()
            } else {
                toast(it.errorMsg)
            }
        })
    }

    /**
     * 返回 上级页面
     */
    private fun popToParent() {
        val bundle = Bundle()
        // The caller reads the name under key FRAGMENT_RESULT, sent with request code
        // PUBLISH_EDITNAME_RESULTCODE.
        bundle.putString("FRAGMENT_RESULT", mViewModel!!.userName.value)
        setFragmentResult(PUBLISH_EDITNAME_RESULTCODE, bundle)
        pop()
    }


    override fun initViews(savedInstanceState: Bundle?) {
        // Missing arguments fall back to empty strings, so userName.value is non-null for the
        // later !! reads.
        mViewModel!!.userName.value = arguments?.getString("FRAGMENT_CONTENT") ?: ""
        mViewModel!!.id = arguments?.getString("FRAGMENT_CONTENT2")?:""
        mViewModel!!.topOrgId = arguments?.getString("FRAGMENT_CONTENT3")?:""

        mBinding.tvOpt.clickWithThrottle {
            // An empty name gets a local tip and is never sent for checking.
            if (mViewModel!!.userName.value!!.isNotEmpty()) {
                checkProgramName()
            } else {
                toast(getString(R.string.publish_edit_name_tip))
            }
        }
    }

    override fun initData() {
        mBinding.etName
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // For example, 12 typed characters shows 12/30.
                    mBinding.tvCount.text = String.format("%d/30",s.length)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
    }

    companion object {
        /**
         * Request code the calling page must match to receive the edited name.
         */
        var PUBLISH_EDITNAME_RESULTCODE = 1000
    }
}
