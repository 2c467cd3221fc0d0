/*
 * Binds one popup choice row to a PopChooseBean, showing its title and marking the title view
 * selected when the bean is checked. The setter and the change callback set bit 1 and request a
 * rebind, while invalidateAll sets bit 2. executeBindings takes and clears the flags under the
 * lock and rewrites the title view when either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.utils.DataBindingCommonUtil;
import com.galmelix.cmsmobile.data.other.PopChooseBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PopChooseBinding extends PopChooseBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id; mapBindings fills both slots from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    public PopChooseBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two slots: 0 is the root RelativeLayout and 1 the title TextView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2,
                sIncludes, sViewsWithIds));
    }

    private PopChooseBinding(DataBindingComponent dataBindingComponent,
            View view, Object[] objArr) {
        // One observed local field, the bean, registered at index 0.
        super(dataBindingComponent, view, 1
                , (RelativeLayout) objArr[0]
                , (TextView) objArr[1]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still falls within the mask 3 that executeBindings checks, so a full
            // invalidation rewrites the title.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private boolean onChangeM(PopChooseBean popChooseBean, int i) {
        // Only field id 0 marks the bean dirty; other ids return false and request no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeM((PopChooseBean) obj, i2);
    }

    @Override
    public void setM(PopChooseBean popChooseBean) {
        updateRegistration(0, popChooseBean);
        this.mM = popChooseBean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 4, the one setM reports, is accepted; any other id returns false.
        if (4 != i) {
            return false;
        }
        setM((PopChooseBean) obj);
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = null;
        PopChooseBean bean = mM;
        boolean checked = false;
        long modelDirty = dirtyFlags & 3L;
        // With a null bean the title stays null and checked stays false, so the title is cleared
        // and deselected rather than left as it was.
        if (modelDirty != 0L && bean != null) {
            title = bean.getTitle();
            checked = bean.getChecked();
        }
        if (modelDirty != 0L) {
            DataBindingCommonUtil.setSelected(titleText, checked);
            TextViewBindingAdapter.setText(titleText, title);
        }
    }
}
