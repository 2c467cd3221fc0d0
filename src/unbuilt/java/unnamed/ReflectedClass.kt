package unnamed

/**
 * A declaration container backed by a Java class.
 */
public interface ReflectedClass : DeclarationContainer {

    public val jClass: Class<*>

    /**
     * Redeclares the members inherited from DeclarationContainer as MemberCallable entries.
     */
    override val members: Collection<MemberCallable<*>>
}
