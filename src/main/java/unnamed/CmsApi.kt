package unnamed

import com.galmelix.cmsmobile.source.remote.DeviceManagerRemoteSourceImpl
import com.galmelix.cmsmobile.source.remote.MaterialRemoteImpl

/**
 * The device and material calls in one place, reached as CmsApi.x, CmsApi.instance.x or
 * CmsApi.Instance.x.
 */
object CmsApi : DeviceManagerRemoteSource by DeviceManagerRemoteSourceImpl, MaterialService by MaterialRemoteImpl {
    val instance: CmsApi get() = this
    val Instance: CmsApi @JvmName("getInstanceObject") get() = this
}
