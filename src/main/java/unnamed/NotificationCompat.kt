package unnamed

typealias NotificationCompat = androidx.core.app.NotificationCompat
