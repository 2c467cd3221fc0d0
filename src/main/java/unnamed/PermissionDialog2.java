/*
 * Base for a PermissionX rationale dialog whose subclasses supply the permissions to request and
 * both buttons.
 */
package unnamed;

import com.permissionx.guolindev.dialog.RationaleDialogFragment;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class PermissionDialog2 extends RationaleDialogFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null saved state means the fragment is being restored after recreation, so it
        // closes at once instead of showing again.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    public abstract List<String> getPermissionsToRequest();

    public abstract View getPositiveButton();

    public abstract View getNegativeButton();
}
