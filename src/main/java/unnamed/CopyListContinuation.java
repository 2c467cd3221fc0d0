/*
 * Ignores the finished task's result and returns an already completed Task whose result is a new
 * ArrayList holding the collection's elements.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

public final class CopyListContinuation implements Continuation {
    public final Collection tasks;

    public CopyListContinuation(Collection collection) {
        this.tasks = collection;
    }

    @Override
    public final Object then(@NonNull Task task) throws Exception {
        ArrayList arrayList = new ArrayList();
        // The elements are copied when then runs, not at construction, so earlier changes to the
        // collection are included.
        arrayList.addAll(this.tasks);
        return Tasks.forResult(arrayList);
    }
}
