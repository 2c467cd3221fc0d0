/*
 * Binds a ProgramPreviewItemModel to a frame holding an image and a caption. setM, or setVariable
 * with id 4, stores the model, observes it as local field 0 and raises dirty bit 0x1, while
 * invalidateAll raises bit 0x2; both request a rebind. executeBindings then takes and clears the
 * flags under the lock and, if either bit was set, loads the material's preview path into the
 * image and the default material time into the caption.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.viewadapter.image.ViewAdapter;
import com.galmelix.cmsmobile.data.response.plan.CarouselListBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarouselItemBinding extends FrameImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView captionView;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full refresh; the constructor's
     * invalidateAll call replaces this starting value with 0x2.
     */
    public long dirtyFlags = -1;

    public CarouselItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views, which the private constructor casts as index 0 the
        // container, 1 the image and 2 the caption.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CarouselItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                        , (FrameLayout) bindings[0]
                        , (ImageView) bindings[1]
                );
        // initialize fields
        this.container.setTag(null);
        this.image.setTag(null);
        this.captionView = (TextView) bindings[2];
        this.captionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped, but the 0x3 mask in
            // executeBindings still fires on 0x2 alone.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the binding id of variable m
        if (4 == variableId) {
            setM((ProgramPreviewItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable ProgramPreviewItemModel Model) {
        // Registering as local field 0 routes the model's property changes to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeM((ProgramPreviewItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeM(ProgramPreviewItemModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting in one locked step means a change that arrives during the view
            // updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProgramPreviewItemModel model = this.model;
        // dirty flag
        final long modelDirtyFlags = dirtyFlags & 0x3L;

        String imageUri = null;
        // local
        CarouselListBean modelMaterialValue = null;
        java.lang.String modelDefaultMaterialTimeValue = null;

        if (modelDirtyFlags != 0) {
            if (model != null) {
                modelMaterialValue = model.getMaterial();
                modelDefaultMaterialTimeValue = model.getDefaultMaterialTime();
            }
            // Example: a model whose getMaterial() returns null gives imageUri null while the
            // caption still receives the time string.
            imageUri = (modelMaterialValue != null) ? modelMaterialValue.getPrePath() : null;
        }
        if (modelDirtyFlags != 0) {
            ViewAdapter.setImageUri(this.image, imageUri, 0, true, false);
            TextViewBindingAdapter.setText(this.captionView, modelDefaultMaterialTimeValue);
        }
    }

}
