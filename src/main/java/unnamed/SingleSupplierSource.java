/*
 * Defers building a SingleSource until subscription: each subscribeActual calls the supplier and
 * subscribes the observer to its result, or signals failure as an error.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class SingleSupplierSource<T> extends Single<T>
{
    public final Callable<? extends SingleSource<? extends T>> singleSupplier;

    public SingleSupplierSource( Callable<? extends SingleSource<? extends T>> singleSupplier )
    {
        this.singleSupplier = singleSupplier;
    }

    @Override
    public void subscribeActual( SingleObserver<? super T> observer )
    {
        SingleSource source;

        try
        {
            // A null result becomes a NullPointerException here and reaches the observer like any
            // thrown error.
            source = ObjectHelper.requireNonNull( singleSupplier.call(), "The singleSupplier returned a null SingleSource" );
        }
        catch( Throwable error )
        {
            // Fatal errors are rethrown instead of being delivered.
            Exceptions.throwIfFatal( error );
            EmptyDisposable.error( error, observer );
            return;
        }

        source.subscribe( observer );
    }
}
