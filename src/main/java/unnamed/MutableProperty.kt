/*
 * Combines a one-receiver readable property with a mutable property, requiring a setter that can
 * also be called as a function of receiver and value.
 */
package unnamed

import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty1
interface MutableProperty<T, V> : KProperty1<T, V>, KMutableProperty<V> {

    interface MutablePropertySetter<T, V> : KMutableProperty.Setter<V>,
        (T, V) -> Unit

    override val setter: MutablePropertySetter<T, V>

    fun set(receiver: T, value: V)

}
