package unnamed

import kotlin.reflect.KCallable
import kotlin.jvm.KotlinReflectionNotSupportedError

/**
 * An implementation with the only capability to return a Java class instance ([jClass]).
 * This is used when the kotlin-reflect library is unavailable.
 */
internal class ClassReference(override val jClass: Class<*>, private val moduleName: String) : ReflectedClass {
    /**
     * Equality and hash use only jClass; moduleName is ignored, so two references to the same
     * class compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is ClassReference &&
                jClass == other.jClass

    /**
     * Member lookup throws because full reflection is unavailable.
     */
    override val members: Collection<KCallable<*>>
        get() = throw KotlinReflectionNotSupportedError()

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
