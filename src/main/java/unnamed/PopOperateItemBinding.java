/*
 * Binds a popup menu row to a PopOperateBean by setting an icon, its visibility, the title text
 * and the title's selected state. setM stores the bean, sets bit 0x1 and requests a rebind.
 * executeBindings then clears the flags and, when either bit is set, reads the bean once and
 * updates all three views. The bean is never registered for observation and onFieldChange always
 * returns false. Later changes inside the same bean therefore reach the views only after setM or
 * invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.utils.DataBindingCommonUtil;
import com.galmelix.cmsmobile.data.other.PopOperateBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;

public class PopOperateItemBinding extends PopItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set so the first executeBindings() call binds every view. 0x1 marks a new bean and
     * 0x2 a full invalidate.
     */
    public long mDirtyFlags = -1L;

    public PopOperateItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PopOperateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no variable is observed; the bean is only assigned.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopOperateBean bean = mBean;
        String beanTitle = null;
        int beanIcon = 0;
        boolean beanSelect = false;
        boolean isVisibleBoeBeanIconGreaterThan0 = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no bean, the title becomes null, the icon 0 and selection false, which also
            // hides the icon.
            if (bean != null) {
                // read bean.title
                beanTitle = bean.getTitle();
                // read bean.icon
                beanIcon = bean.getIcon();
                // read bean.isSelect()
                beanSelect = bean.isSelect();
            }


            // read bean.icon > 0
            isVisibleBoeBeanIconGreaterThan0 = (beanIcon) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingCommonUtil.setSrc(this.iconView, beanIcon);
            ViewAdapter.isVisible(this.iconView, isVisibleBoeBeanIconGreaterThan0);
            DataBindingCommonUtil.setSelected(this.titleView, beanSelect);
            TextViewBindingAdapter.setText(this.titleView, beanTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any pending bits are replaced by 0x2, which the 0x3 mask in executeBindings still
            // treats as dirty.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false without touching the bean.
        if (4 == variableId) {
            setM((PopOperateBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(PopOperateBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
