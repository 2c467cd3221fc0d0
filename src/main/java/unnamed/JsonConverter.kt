package unnamed

typealias JsonConverter = com.google.gson.Gson
