package unnamed

typealias RxHttpPlugins = rxhttp.RxHttpPlugins
