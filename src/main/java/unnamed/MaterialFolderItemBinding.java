/*
 * Binding for a card that shows a material's name, a look-all link and up to three folders, each
 * with a title, an item count, a thumbnail and a placeholder icon. setM registers the
 * MaterialHomeItemModel as observed local field 0 and marks bit 0x1. A property change on the
 * model sets the same bit, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits, reads every value from the model in one pass, derives visibility flags and count strings,
 * and then applies all of them together, so any change rewrites the whole card.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.command.BindingCommand;
import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.baselibrary.utils.DataBindingCommonUtil;
import com.galmelix.cmsmobile.data.response.CmsHomeFolderInfo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MaterialFolderItemBinding extends MediaPreviewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null: no views are located by id, so all 18 slots come from the layout's binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayoutCompat rootLayout;
    public final TextView materialNameText;
    public final ImageView folderIcon2View;
    public final TextView folderNum2Text;
    public final ImageView folderIcon1View;
    public final TextView folderNum3Text;
    public final TextView lookAllText;
    public final ImageView folderIcon3View;
    public final TextView folderNum1Text;
    /**
     * Bit 0x1 marks a model change and bit 0x2 a full rebind; invalidateAll replaces the
     * constructor's -1.
     */
    public long mDirtyFlags;

    public MaterialFolderItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, MaterialFolderItemBinding.sIncludes, MaterialFolderItemBinding.sViewsWithIds));
    }

    private MaterialFolderItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 8, 3 and 13 become the superclass's three folder layouts, 4, 9 and 14 its
        // thumbnail images, and 6, 11 and 16 its titles; the remaining slots fill this class's own
        // fields below.
        super(bindingComponent, root, 1, (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[3], (ConstraintLayout)bindings[13], (ImageView)bindings[4], (ImageView)bindings[9], (ImageView)bindings[14], (TextView)bindings[6], (TextView)bindings[11], (TextView)bindings[16]);
        this.mDirtyFlags = -1L;
        // setTag(null) clears the binding tags that mapBindings used to find each view, now that
        // every view is held in a field.
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.rootLayout = (LinearLayoutCompat)bindings[0];
        this.rootLayout.setTag(null);
        this.materialNameText = (TextView)bindings[1];
        this.materialNameText.setTag(null);
        this.folderIcon2View = (ImageView)bindings[10];
        this.folderIcon2View.setTag(null);
        this.folderNum2Text = (TextView)bindings[12];
        this.folderNum2Text.setTag(null);
        this.folderIcon1View = (ImageView)bindings[15];
        this.folderIcon1View.setTag(null);
        this.folderNum3Text = (TextView)bindings[17];
        this.folderNum3Text.setTag(null);
        this.lookAllText = (TextView)bindings[2];
        this.lookAllText.setTag(null);
        this.folderIcon3View = (ImageView)bindings[5];
        this.folderIcon3View.setTag(null);
        this.folderNum1Text = (TextView)bindings[7];
        this.folderNum1Text.setTag(null);
        this.titleFirst.setTag(null);
        this.titleSecond.setTag(null);
        this.titleThird.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set while this pass runs schedule another
        // pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MaterialHomeItemModel viewModel = this.viewModel;
        final long dirtyFlags2 = dirtyFlags & 0x3L;
        int imageResId1;
        int isTypeThree;
        boolean hasFolder1;
        boolean hasFolder2;
        String folderName3;
        boolean noThumb3;
        boolean noThumb1;
        boolean noThumb2;
        boolean hasThumb3;
        boolean hasThumb1;
        boolean hasThumb2;
        BindingCommand<Object> itemLookAllClick;
        String num3Str;
        String folderName1;
        int imageResId2;
        String materialName;
        int imageResId;
        String folderName2;
        BindingCommand<String> itemLabelClick;
        String thumbStoreId2;
        String num1Str;
        String thumbStoreId1;
        String num2Str;
        boolean hasFolder3;
        String thumbStoreId3;
        if (dirtyFlags2 != 0L) {
            String materialType;
            CmsHomeFolderInfo folder3;
            CmsHomeFolderInfo folder1;
            CmsHomeFolderInfo folder2;
            if (viewModel != null) {
                itemLookAllClick = viewModel.getItemLookAllClick();
                materialType = viewModel.getMaterialType();
                folder3 = viewModel.getFolder3();
                folder1 = viewModel.getFolder1();
                imageResId2 = viewModel.getImageResId2();
                materialName = viewModel.getMaterialName();
                imageResId = viewModel.getImageResId();
                folder2 = viewModel.getFolder2();
                itemLabelClick = viewModel.getItemLabelClick();
                imageResId1 = viewModel.getImageResId1();
            }
            else {
                // With a null model, names and commands are null and ids are 0. All three folders
                // count as absent, counts render as "0", and every noThumb flag is true because
                // TextUtils.isEmpty(null) is true.
                imageResId1 = 0;
                itemLookAllClick = null;
                materialType = null;
                folder3 = null;
                folder1 = null;
                imageResId2 = 0;
                materialName = null;
                imageResId = 0;
                folder2 = null;
                itemLabelClick = null;
            }
            // material type "3" always shows the type icons
            if ("3".equals(materialType)) {
                isTypeThree = 1;
            }
            else {
                isTypeThree = 0;
            }
            // A folder counts as present when the model returns a non-null CmsHomeFolderInfo;
            // presence drives the folder layouts' visibility below.
            hasFolder3 = folder3 != null;
            hasFolder1 = folder1 != null;
            hasFolder2 = folder2 != null;
            if (dirtyFlags2 != 0L) {
                long typeFlags;
                long extraFlag;
                if (isTypeThree != 0) {
                    typeFlags = dirtyFlags | 8L | 0x20L;
                    extraFlag = 128L;
                }
                else {
                    typeFlags = dirtyFlags | 4L | 0x10L;
                    extraFlag = 64L;
                }
                dirtyFlags = typeFlags | extraFlag;
            }
            int num3;
            // A missing folder falls back to a null name, a null thumbnail id and a count of 0.
            if (folder3 != null) {
                folderName3 = folder3.getFolderName();
                thumbStoreId3 = folder3.getThumbStoreId();
                num3 = folder3.getNum();
            }
            else {
                folderName3 = null;
                num3 = 0;
                thumbStoreId3 = null;
            }
            int num1;
            if (folder1 != null) {
                num1 = folder1.getNum();
                thumbStoreId1 = folder1.getThumbStoreId();
                folderName1 = folder1.getFolderName();
            }
            else {
                folderName1 = null;
                num1 = 0;
                thumbStoreId1 = null;
            }
            int num2;
            if (folder2 != null) {
                folderName2 = folder2.getFolderName();
                thumbStoreId2 = folder2.getThumbStoreId();
                num2 = folder2.getNum();
            }
            else {
                folderName2 = null;
                thumbStoreId2 = null;
                num2 = 0;
            }
            // TextUtils.isEmpty treats both null and "" as no thumbnail; hasThumb is its negation,
            // computed before the type override below.
            noThumb3 = TextUtils.isEmpty(thumbStoreId3);
            // String.valueOf turns counts into text: a count of 12 shows as "12" and an absent
            // folder as "0".
            num3Str = String.valueOf(num3);
            num1Str = String.valueOf(num1);
            noThumb1 = TextUtils.isEmpty(thumbStoreId1);
            noThumb2 = TextUtils.isEmpty(thumbStoreId2);
            num2Str = String.valueOf(num2);
            hasThumb3 = !noThumb3;
            hasThumb1 = !noThumb1;
            hasThumb2 = !noThumb2;
        }
        else {
            // With neither bit set, nothing is applied below, so these defaults never reach the
            // views.
            imageResId1 = 0;
            folderName3 = null;
            isTypeThree = 0;
            itemLabelClick = null;
            folderName2 = null;
            thumbStoreId3 = null;
            thumbStoreId1 = null;
            num2Str = null;
            hasFolder3 = false;
            hasFolder1 = false;
            hasFolder2 = false;
            noThumb3 = false;
            noThumb1 = false;
            noThumb2 = false;
            hasThumb3 = false;
            hasThumb1 = false;
            hasThumb2 = false;
            num1Str = null;
            itemLookAllClick = null;
            folderName1 = null;
            num3Str = null;
            materialName = null;
            thumbStoreId2 = null;
            imageResId2 = 0;
            imageResId = 0;
        }
        final long dirtyFlags3 = dirtyFlags & 0x3L;
        if (dirtyFlags3 != 0L) {
            // For material type "3" every placeholder icon is shown even when a thumbnail exists,
            // while the thumbnail images still follow hasThumb. For example, a type-"3" model
            // whose folder1 has thumbnail id "a" shows both imageFirst and folderIcon3View.
            if (isTypeThree != 0) {
                noThumb2 = true;
            }
            if (isTypeThree != 0) {
                noThumb1 = true;
            }
            if (isTypeThree != 0) {
                noThumb3 = true;
            }
        }
        else {
            noThumb3 = false;
            noThumb1 = false;
            noThumb2 = false;
        }
        if (dirtyFlags3 != 0L) {
            // Each folder layout's visibility follows one folder, and its click sends that
            // folder's zero-based index as a string through the shared itemLabelClick.
            // layoutSecond goes with folder1 and sends "0", layoutFirst with folder2 and sends
            // "1", and layoutThird with folder3 and sends "2".
            ViewAdapter.isINVisible(this.layoutFirst, hasFolder2);
            ViewAdapter.onClickParameterCommand(this.layoutFirst, itemLabelClick, String.valueOf(1));
            ViewAdapter.isINVisible(this.layoutSecond, hasFolder1);
            ViewAdapter.onClickParameterCommand(this.layoutSecond, itemLabelClick, String.valueOf(0));
            ViewAdapter.isINVisible(this.layoutThird, hasFolder3);
            ViewAdapter.onClickParameterCommand(this.layoutThird, itemLabelClick, String.valueOf(2));
            // Each thumbnail image uses its folder's thumbnail id: imageFirst takes folder1's,
            // imageSecond folder2's and imageThird folder3's.
            ViewAdapter.isINVisible(this.imageFirst, hasThumb1);
            com.galmelix.baselibrary.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageFirst, thumbStoreId1, 0, true, false);
            ViewAdapter.isINVisible(this.imageSecond, hasThumb2);
            com.galmelix.baselibrary.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageSecond, thumbStoreId2, 0, true, false);
            ViewAdapter.isINVisible(this.imageThird, hasThumb3);
            com.galmelix.baselibrary.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageThird, thumbStoreId3, 0, true, false);
            TextViewBindingAdapter.setText(this.materialNameText, materialName);
            // folderIcon2View and folderNum2Text show folder2's placeholder and count.
            // folderIcon1View with folderNum3Text belongs to folder3, and folderIcon3View with
            // folderNum1Text to folder1. Each icon takes its image from its own resource id on the
            // model.
            DataBindingCommonUtil.setSrc(this.folderIcon2View, imageResId1);
            ViewAdapter.isVisible(this.folderIcon2View, noThumb2);
            TextViewBindingAdapter.setText(this.folderNum2Text, num2Str);
            DataBindingCommonUtil.setSrc(this.folderIcon1View, imageResId2);
            ViewAdapter.isVisible(this.folderIcon1View, noThumb3);
            TextViewBindingAdapter.setText(this.folderNum3Text, num3Str);
            ViewAdapter.onClickCommand(this.lookAllText, itemLookAllClick, false);
            DataBindingCommonUtil.setSrc(this.folderIcon3View, imageResId);
            ViewAdapter.isVisible(this.folderIcon3View, noThumb1);
            TextViewBindingAdapter.setText(this.folderNum1Text, num1Str);
            // Titles follow folder order directly: titleFirst shows folder1's name, titleSecond
            // folder2's and titleThird folder3's.
            TextViewBindingAdapter.setText(this.titleFirst, folderName1);
            TextViewBindingAdapter.setText(this.titleSecond, folderName2);
            TextViewBindingAdapter.setText(this.titleThird, folderName3);
        }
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
            // Bit 0x2 passes the 0x3 mask in executeBindings just like a model change, so every
            // view is rewritten.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    private boolean onChangeM(final MaterialHomeItemModel viewModel, final int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which makes ViewDataBinding schedule a
        // rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeM((MaterialHomeItemModel)object, fieldId);
            }
        }
    }

    @Override
    public void setM(final MaterialHomeItemModel viewModel) {
        // Registering the model as local field 0 routes its change notifications to onFieldChange;
        // a new model moves the registration to it.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Id 4 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // Any other variable id returns false, telling the caller this binding has no such
        // variable.
        if (4 == variableId) {
            this.setM((MaterialHomeItemModel)variable);
        }
        else {
            b = false;
        }
        return b;
    }

}
