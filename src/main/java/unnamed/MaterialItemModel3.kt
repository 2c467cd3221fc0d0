package unnamed

import androidx.databinding.Bindable
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.utils.MaterialUtils

/**
 * A material row of the search list; audio rows play in place, [playing] marks the one playing.
 */
open class MaterialItemModel3(checked: Boolean = false, materialInfo: CmsMaterialInfo) :
    MaterialItemModel(checked, materialInfo) {

    @get:Bindable
    var playing = false
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * The list's batch-mode flag, handed to each row when it is bound.
     */
    var checkMode: ObservableBoolean2? = null

    /**
     * The material's size for display, e.g. "1.50MB".
     */
    val formatSize: String
        get() = FileSizeFormatter.getFormatSize(materialInfo.size?.toDoubleOrNull() ?: 0.0)

    /**
     * Whether the row is a folder rather than a material.
     */
    val isFolder: Boolean
        get() = MaterialUtils.isFolder(materialInfo.type)
}
