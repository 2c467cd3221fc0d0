package unnamed

typealias ApiResult<T> = kotlinx.coroutines.flow.Flow<T>
