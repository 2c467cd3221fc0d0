package unnamed

typealias TintUtils = androidx.core.graphics.drawable.DrawableCompat
