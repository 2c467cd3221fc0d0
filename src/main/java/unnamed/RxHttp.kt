package unnamed

import com.galmelix.baselibrary.utils.MMKVUtils
import rxhttp.wrapper.BaseRxHttp
import rxhttp.wrapper.param.Param

/**
 * The app's request builder, in the shape rxhttp's compiler generates for an app: a static
 * builder per request kind and chained setters. A relative URL is resolved against the default
 * domain, ServerSelection.url, read each time a request is built, so a changed server address
 * is used by the next request; an absolute URL is used as it is.
 */
open class RxHttp(param: Param) : BaseRxHttp(param) {

    override fun getDefaultDomain(): String = ServerSelection.url

    fun add(key: String, value: Any?): RxHttp = apply { param.add(key, value) }

    fun addAll(map: Map<String, *>): RxHttp = apply { param.addAll(map) }

    fun addQuery(key: String, value: Any?): RxHttp = apply { param.addQuery(key, value) }

    fun addPath(key: String, value: Any?): RxHttp = apply { param.addPath(key, value) }

    fun addHeader(key: String, value: String?): RxHttp = apply { param.addHeader(key, value) }

    fun setBody(body: Any?): RxHttp = apply { param.setBody(body) }

    fun tag(tag: Any?): RxHttp = apply { param.tag(tag) }

    fun setDomainIfAbsent(domain: String?): RxHttp = apply { param.setDomainIfAbsent(domain) }

    fun connectTimeout(millis: Long): RxHttp = apply { connectTimeoutMillis = millis }

    fun readTimeout(millis: Long): RxHttp = apply { readTimeoutMillis = millis }

    fun writeTimeout(millis: Long): RxHttp = apply { writeTimeoutMillis = millis }

    companion object {
        @JvmStatic fun get(url: String): RxHttp = RxHttp(Param.get(url))
        @JvmStatic fun postForm(url: String): RxHttp = RxHttp(Param.postForm(url))
        @JvmStatic fun putForm(url: String): RxHttp = RxHttp(Param.putForm(url))
        @JvmStatic fun deleteForm(url: String): RxHttp = RxHttp(Param.deleteForm(url))
        @JvmStatic fun postJson(url: String): RxHttp = RxHttp(Param.postJson(updateServer(url)))
        @JvmStatic fun putJson(url: String): RxHttp = RxHttp(Param.putJson(url))
        @JvmStatic fun postBody(url: String): RxHttp = RxHttp(Param.postBody(url))
        @JvmStatic fun putBody(url: String): RxHttp = RxHttp(Param.putBody(url))
        @JvmStatic fun deleteBody(url: String): RxHttp = RxHttp(Param.deleteBody(url))

        /** The update check's fixed host, pointed elsewhere by the setting UPDATE_SERVER_ADDRESS when set. */
        private fun updateServer(url: String): String = MMKVUtils.getInstance().getString("UPDATE_SERVER_ADDRESS")
            .let { if (it.isNullOrEmpty()) url else url.replace("https://api-test.example/api/", it) }
    }
}
