package unnamed

typealias PopupCallbackAdapter = com.lxj.xpopup.interfaces.SimpleCallback
