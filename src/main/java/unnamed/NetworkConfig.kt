package unnamed

/** The requests' base URL: the server chosen in ServerSelection. */
object NetworkConfig {
    var baseUrl: String by ServerSelection::url
}
