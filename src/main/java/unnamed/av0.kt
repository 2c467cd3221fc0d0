package unnamed

typealias av0 = org.greenrobot.eventbus.EventBus
