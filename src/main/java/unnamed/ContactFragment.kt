package unnamed

import android.os.Bundle
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.databinding.FragmentContactUsBinding
import com.galmelix.cmsmobile.viewmodel.state.FragmentContactUsViewModel

/**
 * The "contact us" page of the Mine tab: a static page; its back button is wired by the base.
 */
class ContactFragment : MyBaseDatabindingFragment<FragmentContactUsBinding, FragmentContactUsViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_contact_us

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.vm = mViewModel
    }

    override fun initData() {}

    override fun initListener() {}
}
