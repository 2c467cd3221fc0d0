package unnamed

/**
 * Adds key and value to the request only when the value is not null, so an unset filter is not
 * sent at all.
 */
fun checkAddParameter(key: String, value: Any?, param: RxHttp) {
    if (value != null) param.add(key, value)
}
