package unnamed

/**
 * The server that requests go to (RxHttp's default domain), held in memory: the stored address
 * (ServerConfig.serverAddress) until a login or the server-address screen chooses one.
 */
object ServerSelection {
    private var chosen: String? = null

    var url: String
        get() = chosen ?: ServerConfig.serverAddress
        set(url) {
            chosen = url
        }
}
