/*
 * Declares one method that hands out an ObservableSource of T.
 */
package unnamed;

import io.reactivex.ObservableSource;
public interface SingleProvider<T>
{
    public ObservableSource<T> source();
}
