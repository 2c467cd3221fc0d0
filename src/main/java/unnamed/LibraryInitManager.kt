package unnamed

import android.app.Application
import com.bumptech.glide.Glide
import com.galmelix.cmsmobile.http.https.OkHttpAppGlideModule

/**
 * Image loading goes through the app's OkHttp client: the app's Glide module is applied here, as
 * no annotation processor generates Glide's module registry in this build.
 */
class LibraryInitManager : AppInitializer2 {
    override fun init(baseApp: Application) {
        val glide = Glide.get(baseApp)
        OkHttpAppGlideModule().registerComponents(baseApp, glide, glide.registry)
    }

    override fun unInit() {
    }
}
