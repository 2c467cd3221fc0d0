/*
 * Retry callback that takes an input and its result and returns a TInput rather than a boolean.
 */
package unnamed;

public interface RetryPredicate<TInput, TResult> {

    TInput shouldRetry(TInput input, TResult result);
}
