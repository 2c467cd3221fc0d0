package unnamed

typealias p75<T> = com.google.gson.reflect.TypeToken<T>
