/*
 * Sets process-wide defaults in init: refresh layouts get a Material header and a classic footer
 * by default, and StateConfig gets shared empty, error and loading layouts. unInit resets none of
 * these.
 */
package com.galmelix.cmsmobile.init_manager

import android.app.Application
import com.galmelix.cmsmobile.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.AppInitializer2
import com.drake.statelayout.StateConfig

class RefreshAndEmptyLayoutInitManager : AppInitializer2 {
    override fun init(baseApp: Application) {
        // Both creators ignore their lambda arguments and build views from the application context
        // instead of the hosting screen's context.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { _, _ ->
            MaterialHeader(baseApp)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { _, _ -> ClassicsFooter(baseApp) }
        StateConfig.apply {
            setEmptyLayout(R.layout.common_empty_layout)
            setErrorLayout(R.layout.common_error_layout)
            setLoadingLayout(R.layout.common_loading_layout)
            // No extra work while the loading state is shown
            onLoading { }
        }
    }

    override fun unInit() {}

}
