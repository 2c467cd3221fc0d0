package unnamed

typealias EventDispatcher = org.greenrobot.eventbus.EventBus
