/*
 * Wraps one CarouselListBean as an observable preview item and precomputes its duration label.
 */
package unnamed

import androidx.databinding.BaseObservable
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.data.response.plan.CarouselListBean

data class ProgramPreviewItemModel(
    var material: CarouselListBean
) : BaseObservable() {

    override fun toString(): String {
        return "ProgramPreviewItemModel(material=$material)"
    }

    /**
     * 默认素材时长
     */
    var defaultMaterialTime:String = ""

    init {
        // Set once at construction from material.type: type 1 gets the default text, and any other
        // type gets time/1000 plus "s", so 15000 gives "15s".
        defaultMaterialTime = when (material.type) {
            1 -> {
                getString(R.string.DEFAULT_MATERIAL)
            }
            else -> {
                "${material.time / 1000}s"
            }
        }
    }
}
