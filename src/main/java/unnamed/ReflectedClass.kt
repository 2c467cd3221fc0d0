package unnamed

import kotlin.reflect.KCallable
import kotlin.reflect.KDeclarationContainer
/**
 * A declaration container backed by a Java class.
 */
public interface ReflectedClass : KDeclarationContainer {

    public val jClass: Class<*>

    /**
     * Redeclares the members inherited from KDeclarationContainer as KCallable entries.
     */
    override val members: Collection<KCallable<*>>
}
