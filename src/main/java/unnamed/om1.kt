package unnamed

typealias om1 = com.google.gson.Gson
