package unnamed

typealias uu4 = org.greenrobot.eventbus.Subscribe
