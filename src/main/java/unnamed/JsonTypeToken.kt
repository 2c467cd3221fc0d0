package unnamed

typealias JsonTypeToken<T> = com.google.gson.reflect.TypeToken<T>
