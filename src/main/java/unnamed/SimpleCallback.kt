package unnamed

typealias SimpleCallback = com.lxj.xpopup.interfaces.SimpleCallback
