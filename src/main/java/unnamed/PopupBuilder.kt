package unnamed

typealias PopupBuilder = com.lxj.xpopup.XPopup.Builder
