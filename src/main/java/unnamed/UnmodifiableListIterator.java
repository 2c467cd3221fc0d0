/*
 * Generic ListIterator base whose add and set are final and always throw
 * UnsupportedOperationException; @DoNotCall lets Error Prone reject direct calls to them at
 * compile time.
 */
package unnamed;

import com.google.errorprone.annotations.DoNotCall;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator<E> extends NoRemoveGenericIterator<E> implements ListIterator<E> {
    @Deprecated
    @DoNotCall("Always throws UnsupportedOperationException")
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @DoNotCall("Always throws UnsupportedOperationException")
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
