package unnamed

typealias EventBusUtils = org.greenrobot.eventbus.EventBus
