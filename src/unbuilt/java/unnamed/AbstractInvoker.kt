/*
 * Leaves the single-argument invoke, with a nullable argument and result, to subclasses.
 */
package unnamed

abstract class AbstractInvoker : LambdaBase(), na3 {
    abstract override fun invoke(argument: Any?): Any?
}
