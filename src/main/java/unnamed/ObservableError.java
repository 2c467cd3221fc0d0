/*
 * A Maybe that, on each subscribe, asks the supplier for a Throwable and signals it as onError
 * with an empty disposable. If the supplier throws or returns null, that exception is signalled
 * instead.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ObservableError<T> extends Maybe<T> {
	public final Callable<? extends Throwable> errorSupplier;

	public ObservableError(Callable<? extends Throwable> errorSupplier) {
		this.errorSupplier = errorSupplier;
	}

	@Override
	public void subscribeActual(MaybeObserver<? super T> observer) {
		Throwable error;
		try {
			// A null result throws NullPointerException, which the catch turns into the signalled
			// error.
			error = ObjectHelper.requireNonNull(this.errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
		} catch (Throwable ex) {
			error = ex;
			// Fatal errors are rethrown here rather than delivered to the observer.
			Exceptions.throwIfFatal(ex);
		}
		EmptyDisposable.error(error, observer);
	}
}
