package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.annotation.SuppressLint;

import androidx.lifecycle.Lifecycle;

/**
 * Host that menu providers can be added to and removed from.
 */
public interface MenuHost {

    /**
     * Adds a menu provider.
     *
     * @param provider the provider to add
     */
    void addMenuProvider(MenuProvider provider);

    /**
     * Adds a menu provider tied to the given lifecycle owner.
     *
     * @param provider the provider to add
     * @param owner    the owner for the provider
     */
    void addMenuProvider(MenuProvider provider, LifecycleOwner owner);

    /**
     * Adds a menu provider tied to the given lifecycle owner, active from the given state.
     *
     * @param provider the provider to add
     * @param owner    the owner for the provider
     * @param minState the state from which the provider is active
     */
    @SuppressLint("LambdaLast")
    void addMenuProvider(MenuProvider provider, LifecycleOwner owner,
                         Lifecycle.State minState);

    /**
     * Invalidates the menu so that it is recreated.
     */
    void invalidateMenu();

    /**
     * Removes a previously added menu provider.
     *
     * @param provider The provider to remove.
     */
    void removeMenuProvider(MenuProvider provider);

}
