package unnamed

typealias ServerSelection = ServerConfig
