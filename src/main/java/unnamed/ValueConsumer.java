/*
 * Keeps the last Disposable passed to accept in a public field, replacing any earlier one.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
public final class ValueConsumer implements Consumer<Disposable> {
        public Disposable value;

        @Override
        public void accept(Disposable disposable) throws Exception {
            value = disposable;
        }
    }
