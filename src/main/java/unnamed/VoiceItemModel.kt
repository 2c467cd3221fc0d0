package unnamed

import androidx.databinding.Bindable
import com.drake.brv.BindingAdapter
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo

/**
 * A voice material row; [playing] marks the row whose audio is being played.
 */
class VoiceItemModel(checked: Boolean = false, materialInfo: CmsMaterialInfo) :
    MaterialItemModel(checked, materialInfo) {

    @get:Bindable
    var playing = false
        set(value) {
            field = value
            notifyChange()
        }
}

/** Marks [model] stopped and redraws its row wherever it now is, as its old holder may show another. */
fun BindingAdapter.showStopped(model: VoiceItemModel) {
    model.playing = false
    val index = models?.indexOf(model) ?: -1
    if (index >= 0) notifyItemChanged(index)
}
