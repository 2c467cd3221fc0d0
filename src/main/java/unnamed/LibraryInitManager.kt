package unnamed

import android.app.Application
import com.drake.brv.utils.BRV
import com.galmelix.cmsmobile.BR

/**
 * The list library binds each item's model to the layouts' "m" variable.
 */
class LibraryInitManager : AppInitializer2 {
    override fun init(baseApp: Application) {
        BRV.modelId = BR.m
    }

    override fun unInit() {
    }
}
