package unnamed

import androidx.databinding.Bindable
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
