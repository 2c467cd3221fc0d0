package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class SingleSupplierSource<T> extends MultiThrowSingleBase<T>
{
    public final Callable<? extends SingleSource<? extends T>> singleSupplier;

    public SingleSupplierSource( Callable<? extends SingleSource<? extends T>> singleSupplier )
    {
        this.singleSupplier = singleSupplier;
    }

    @Override
    public void subscribeActual( SingleObserver2<? super T> observer )
    {
        SingleSource source;

        try
        {
            source = ObjectHelper.requireNonNull( singleSupplier.call(), "The singleSupplier returned a null SingleSource" );
        }
        catch( Throwable error )
        {
            Exceptions2.throwIfFatal( error );
            EmptyDisposable.error( error, observer );
            return;
        }

        source.subscribe( observer );
    }
}
