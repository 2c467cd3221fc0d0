package unnamed;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

/**
 * Builds a WeakListener for one binding and layout id; ref is the queue that receives references
 * once their bindings are collected.
 */
public interface CreateWeakListener {

    /**
     * Creates a weak listener for the given binding.
     *
     * @param dataBinding Target dataBinding
     * @param ref         reference queue
     */
    WeakListener create(ViewDataBinding dataBinding, int layoutId,
                        ReferenceQueue<ViewDataBinding> ref);
}
