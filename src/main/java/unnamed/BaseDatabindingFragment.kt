package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.base.fragment.IBaseFragment
import com.galmelix.baselibrary.base.viewmodel.BaseViewModel

/**
 * A fragment whose layout is inflated through data binding; the ViewModel is bound to the
 * layout's variable [IBaseApp.viewModelId].
 */
abstract class BaseDatabindingFragment<DB : ViewDataBinding, VM : BaseViewModel> : IBaseFragment<VM>() {

    lateinit var mBinding: DB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding follows the view's lifecycle, so its LiveData observers end with the view.
        mBinding.lifecycleOwner = viewLifecycleOwner
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initVariableId(): Int {
        return IBaseApp.viewModelId
    }

    override fun bindViewModel() {
        mBinding.setVariable(viewModelId, mViewModel)
    }
}
