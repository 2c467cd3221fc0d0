/*
 * Abstract Dialog that leaves to subclasses the list of permissions to request and the views
 * acting as confirm and cancel buttons; both constructors just forward to Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * 抽象出按钮及 "需要申请哪些权限"，提供给外部
 */
public abstract class PermissionDialog extends Dialog {
    public PermissionDialog(Context context, int theme) {
        super(context, theme);
    }

    public PermissionDialog(Context context) {
        super(context);
    }

    /**
     * 获取需要申请的权限
     */
    public abstract List<String> getPermissionsToRequest();

    /**
     * 获取确定按钮
     */
    public abstract View getPositiveButton();

    /**
     * 获取取消按钮
     */
    public abstract View getNegativeButton();

}
