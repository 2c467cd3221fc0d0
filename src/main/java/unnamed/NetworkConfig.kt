package unnamed

/**
 * The requests' base URL. Requests read ServerConfig.serverAddress each time they are built, so
 * baseUrl is that address.
 */
object NetworkConfig {
    var baseUrl: String by ServerConfig::serverAddress
}
