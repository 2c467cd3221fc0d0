package unnamed

typealias ColorResolver = androidx.core.content.ContextCompat
