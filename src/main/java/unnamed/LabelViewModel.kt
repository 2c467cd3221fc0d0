package unnamed

import androidx.databinding.BaseObservable
import com.galmelix.baselibrary.binding.command.BindingCommand
import com.galmelix.cmsmobile.viewmodel.state.FragmentHomeViewModel

/**
 * The home page's row of material-type tabs; a tab click goes to the page's command.
 */
class LabelViewModel(val parentVm: FragmentHomeViewModel) : BaseObservable() {
    val itemLabelClick: BindingCommand<String>
        get() = parentVm.itemLabelClick
}
