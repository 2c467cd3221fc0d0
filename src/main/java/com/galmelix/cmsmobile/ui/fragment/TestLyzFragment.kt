/*
 * Shows a text held in the state view model, set first from the FRAGMENT_CONTENT argument and
 * later from the user HTTP view model's data state. Its button opens a new instance of this same
 * fragment that carries a random number as that argument.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.viewmodel.http.TestHttpViewModel
import com.galmelix.cmsmobile.viewmodel.http.TestUserHttpViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentTestViewModel
import java.util.Random
import unnamed.FragmentTestBinding

class TestLyzFragment : MyBaseDatabindingFragment<FragmentTestBinding, FragmentTestViewModel>() {
    /**
     * 管理 TestHttpViewModel 对象
     */
    private val mTestHttpViewModel by viewModels<TestHttpViewModel>()

    private val mTestUserHttpViewModel by viewModels<TestUserHttpViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_test
    }


    override fun initData() {
        arguments?.let {
            val arg = it.getString("FRAGMENT_CONTENT")
            // Throws if arguments exist but lack FRAGMENT_CONTENT, because the string is forced
            // non-null; with no arguments the text is left unset.
            mViewModel.test.value = arg!!
        }
    }


    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(mTestHttpViewModel)
        addUIObserve(mTestUserHttpViewModel)
        mBinding.btnStart.setOnClickListener {
            val fragment = TestLyzFragment()
            val bundle = Bundle()
            // nextInt spans the whole int range, so the text may be negative, e.g. "-42".
            bundle.putString("FRAGMENT_CONTENT", Random().nextInt().toString())
            fragment.arguments = bundle
            start(fragment)
        }

    }

    override fun initListener() {
        mTestUserHttpViewModel.mTestDataState.observe(this) {
            // Replaces whatever the argument set, using the toString of each emitted data value.
            mViewModel.test.value = it.toString()
        }
    }
}
