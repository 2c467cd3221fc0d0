/*
 * A test screen showing the user HTTP view model's state as text in the screen's state view model.
 * A button opens TestLyzFragment inside a container activity, passing it a random value.
 */
package com.galmelix.cmsmobile.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingActivity
import unnamed.ActivityTestBinding
import com.galmelix.cmsmobile.ui.fragment.TestLyzFragment
import com.galmelix.cmsmobile.viewmodel.http.TestHttpViewModel
import com.galmelix.cmsmobile.viewmodel.http.TestUserHttpViewModel
import com.galmelix.cmsmobile.viewmodel.state.ActivityTestViewModel
import java.util.Random

class TestActivity : MyBaseDatabindingActivity<ActivityTestBinding, ActivityTestViewModel>() {
    private val mTestHttpViewModel: TestHttpViewModel by viewModels()
    private val mTestUserHttpViewModel: TestUserHttpViewModel by viewModels()
    override fun initListener() {
        // Each emission is converted with toString, so `test` receives text, not the state object
        // itself.
        mTestUserHttpViewModel.mTestDataState.observe(this) { mViewModel.test.value = it.toString() }
    }

    override fun getLayoutId(): Int = R.layout.activity_test

    override fun initViews(savedInstanceState: Bundle?) {
        addLoadingObserve(mTestHttpViewModel)
        addLoadingObserve(mTestUserHttpViewModel)
        mBinding.button.setOnClickListener {
            val bundle = Bundle()
            // A new random int, which may be negative such as "-42", is stored as text under
            // FRAGMENT_CONTENT on every click.
            bundle.putString("FRAGMENT_CONTENT", "${Random().nextInt()}")
            startContainerActivity(TestLyzFragment::class.java.canonicalName, bundle)
        }
    }

    override fun initData() {

    }

}
