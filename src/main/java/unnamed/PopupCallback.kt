package unnamed

typealias PopupCallback = com.lxj.xpopup.interfaces.XPopupCallback
