/*
 * Binds a NoticeItemModel and its CmsNoticeInfo onto a notice row: avatar, nickname, date,
 * content, state text and colour, a selection check and a more icon. setM, onFieldChange and
 * invalidateAll record changes as bits in dirtyFlags. executeBindings later takes and clears those
 * bits and writes only the affected values. The model is observed under local id 1 and its
 * checkMode under local id 0, which is how onFieldChange routes notifications to the right bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.viewadapter.image.ViewAdapter;
import com.galmelix.baselibrary.utils.DataBindingCommonUtil;
import com.galmelix.cmsmobile.data.response.CmsNoticeInfo;
import com.galmelix.cmsmobile.wight.CircleImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NoticeItemBinding extends MaterialFolderBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps two view ids to slots 8 and 9 of the array built by mapBindings; those slots go to the
     * superclass constructor as its last two views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: model.checkMode, bit 1: model, bit 2: invalidate all
    public long dirtyFlags = -1;
    public final TextView nicknameView;
    public final TextView dateView;
    public final ImageView checkView;
    public final TextView contentView;
    public final TextView stateView;
    public final ImageView moreView;
    static {
        sViewsWithIds.put(2131362421, 8);
        sViewsWithIds.put(2131362366, 9);
    }
    public NoticeItemBinding(DataBindingComponent dataBindingComponent, View v) {
        this(dataBindingComponent, v, ViewDataBinding.mapBindings(dataBindingComponent, v, 10, NoticeItemBinding.includes, NoticeItemBinding.sViewsWithIds));
    }
    private NoticeItemBinding(DataBindingComponent dataBindingComponent, View v, Object[] array) {
        super(dataBindingComponent, v, 2, ((ConstraintLayout)array[0]), ((CircleImageView)array[1]), ((ImageView)array[9]), ((LinearLayout)array[8]));
        // Tags are cleared on the views taken from the array, then the root tag is set.
        // invalidateAll then marks everything dirty, so the first executeBindings fills every
        // view.
        this.rootLayout.setTag(null);
        this.folderImage.setTag(null);
        (this.nicknameView = (TextView)array[2]).setTag(null);
        (this.dateView = (TextView)array[3]).setTag(null);
        (this.checkView = (ImageView)array[4]).setTag(null);
        (this.contentView = (TextView)array[5]).setTag(null);
        (this.stateView = (TextView)array[6]).setTag(null);
        (this.moreView = (ImageView)array[7]).setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }
    /**
     * Only a notification with field id 0 sets the model bit (0x2) and returns true; any other id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeModel(NoticeItemModel noticeItemModel, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelCheckMode(ObservableBoolean2 checkModeModel, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long l = -1;
        String createDatetime = null;
        int n = 0;
        String stateStr = null;
        String userNickname = null;
        String noticeContent = null;
        String userPhoto = null;
        boolean checked = false;
        boolean showMore = false;
        int stateColor = 0;
        // Flags are copied and zeroed under the lock. A change arriving while the views are being
        // set therefore adds new bits and is picked up by the next pass instead of being lost.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NoticeItemModel model = this.model;
        Boolean b2 = null;
        if ((l & 0x7L) != 0x0L) {
            CmsNoticeInfo cmsNoticeInfo = null;
            ObservableBoolean2 checkMode = null;
            // Model fields are read only when the model bit or the invalidate-all bit is set. A
            // null model or null CmsNoticeInfo leaves the defaults (null strings, 0, false), which
            // are then written to the views.
            if ((l & 0x6L) != 0x0L) {
                if (model != null) {
                    n = model.getPlaceholderHeadRes();
                    stateStr = model.getStateStr();
                    checked = model.getChecked();
                    cmsNoticeInfo = model.getCmsNoticeInfo();
                    showMore = model.getShowMore();
                    stateColor = model.getStateColor();
                }
                if (cmsNoticeInfo != null) {
                    userPhoto = cmsNoticeInfo.getUserPhoto();
                    noticeContent = cmsNoticeInfo.getNoticeContent();
                    userNickname = cmsNoticeInfo.getUserNickname();
                    createDatetime = cmsNoticeInfo.getCreateDatetime();
                }
            }
            // checkMode is fetched and re-registered under local id 0 on any dirty bit, so
            // replacing the model moves the observation to the new model's checkMode.
            if (model != null) {
                checkMode = model.getCheckMode();
            }
            this.updateLiveDataRegistration(0, checkMode);
            if (checkMode != null) {
                b2 = checkMode.getValue();
            }
        }
        if ((l & 0x6L) != 0x0L) {
            ViewAdapter.setImageUri(this.folderImage, userPhoto, n, false, false);
            TextViewBindingAdapter.setText(this.nicknameView, userNickname);
            TextViewBindingAdapter.setText(this.dateView, createDatetime);
            DataBindingCommonUtil.setSelected(this.checkView, checked);
            TextViewBindingAdapter.setText(this.contentView, noticeContent);
            DataBindingCommonUtil.setTextColor(this.stateView, stateColor);
            TextViewBindingAdapter.setText(this.stateView, stateStr);
            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.moreView, showMore);
        }
        // Runs for any dirty bit. A checkMode change alone gives l = 1, which skips the block
        // above and only updates the check view's visibility from b2.
        if ((l & 0x7L) != 0x0L) {
            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.checkView, b2);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the invalidate-all bit,
            // which both the 0x6 and 0x7 masks accept.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            return this.onChangeModel((NoticeItemModel)o, n2);
        }
        return this.onChangeModelCheckMode((ObservableBoolean2)o, n2);
    }
    @Override
    public void setM(NoticeItemModel model) {
        // Registering under id 1 first lets later model notifications reach onChangeModel. Then
        // the model bit is set, property 4 is announced and a rebind is requested.
        super.updateRegistration(1, model);
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int n, Object o) {
        boolean b = true;
        // Only variable id 4, the one setM announces, is accepted; any other id returns false and
        // changes nothing.
        if (4 == n) {
            setM((NoticeItemModel)o);
        }
        else {
            b = false;
        }
        return b;
    }
}
