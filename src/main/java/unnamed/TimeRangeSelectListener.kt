package unnamed

typealias TimeRangeSelectListener = com.lxj.xpopupext.listener.TimeRangePickerListener
