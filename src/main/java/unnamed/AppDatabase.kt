/*
 * getInstance hands back the one AppDatabase created by the lazy companion property, which builds
 * its Room DB from IBaseApp.instance on the first call. The default locking of lazy means that
 * concurrent first calls still build it only once.
 */
package unnamed

import androidx.room.Room
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.db.DB

/**
 * The app's one Room database, opened on first use.
 */
class AppDatabase private constructor() {

    val db: DB = Room.databaseBuilder(IBaseApp.instance, DB::class.java, DB_NAME).build()

    companion object {
        private const val DB_NAME = "cms_mobile.db"

        private val database by lazy { AppDatabase() }

        fun getInstance(): AppDatabase = database
    }
}
