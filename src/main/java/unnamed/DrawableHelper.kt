package unnamed

typealias DrawableHelper = androidx.core.graphics.drawable.DrawableCompat
