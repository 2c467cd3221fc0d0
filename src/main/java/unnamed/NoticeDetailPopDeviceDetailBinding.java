/*
 * Binds a view model's notice detail LiveData to the notice content text of an inflated layout.
 * Setting the view model, a LiveData change or a full invalidation each sets a bit in dirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads vm.noticeDetail, re-registers the observer on it and pushes its noticeContent into the
 * text view. Observer callbacks arrive through onFieldChange at local field 0, the slot
 * executeBindings registers, so the two must keep the same index.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.cmsmobile.data.response.CmsNoticeDetail;
import com.galmelix.cmsmobile.viewmodel.state.FragmentNoticeDetailPopDeviceDetailViewModel;
import com.drake.brv.PageRefreshLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galmelix.cmsmobile.R;
import androidx.lifecycle.MutableLiveData;

public class NoticeDetailPopDeviceDetailBinding extends FragmentNoticeDetailPopDeviceDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots of the array built by mapBindings, which is sized 5 in the public
     * constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.notice_content_text, 2);
        viewsWithIds.put(R.id.refresh_layout, 3);
        viewsWithIds.put(R.id.recycler_view, 4);
    }

    // bit 0: vm.noticeDetail, bit 1: vm, bit 2: full rebind
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final TextView noticeContentText;

    public NoticeDetailPopDeviceDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns the views in a 5-slot array that the
        // private constructor unpacks, so the size here must cover the highest slot read there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private NoticeDetailPopDeviceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 1 tells the base class how many local observable fields this binding tracks,
        // matching the single LiveData slot 0.
        super(bindingComponent, root, 1
                , (PageRefreshLayout) objects[2]
                , (RecyclerView) objects[3]
                , (View) objects[4]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.noticeContentText = (TextView) objects[1];
        this.noticeContentText.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set so the first executeBindings sets the text even
        // before any view model is given.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 alone already passes the 0x7 mask in
            // executeBindings and earlier bits add nothing.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one left from a change not yet executed, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10, the same id setVm notifies, is accepted; any other id returns false
        // so the caller knows it was not set here.
        if (10 == variableId) {
            setVm((FragmentNoticeDetailPopDeviceDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(FragmentNoticeDetailPopDeviceDetailViewModel Vm) {
        this.vm = Vm;
        synchronized (this) {
            // The bit is set under the lock so it is not lost between executeBindings reading and
            // clearing the field.
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmNoticeDetail((MutableLiveData<CmsNoticeDetail>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmNoticeDetail(MutableLiveData<CmsNoticeDetail> VmNoticeDetail, int fieldId) {
        // Only field id 0 marks the text dirty; other ids return false and cause no rebind.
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
            // Snapshots and zeroes the flags in one locked step, so a change arriving during
            // binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmNoticeDetailNoticeContent = null;
        FragmentNoticeDetailPopDeviceDetailViewModel vm = this.vm;
        CmsNoticeDetail vmNoticeDetailGet = null;
        LiveData<CmsNoticeDetail> vmNoticeDetail = null;

        // Any of the three bits leads to the same work, since the text is the only bound value.
        // Example: after setVm the flags are 0x2, and 0x2 & 0x7 is nonzero, so the whole chain is
        // re-read.
        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.noticeDetail
                vmNoticeDetail = vm.getNoticeDetail();
            }
            // Runs even when vm is null, so slot 0 always follows whatever LiveData vm now
            // exposes, or none.
            updateLiveDataRegistration(0, vmNoticeDetail);


            if (vmNoticeDetail != null) {
                // read vm.noticeDetail.get()
                vmNoticeDetailGet = vmNoticeDetail.getValue();
            }


            if (vmNoticeDetailGet != null) {
                // read vm.noticeDetail.get().noticeContent
                vmNoticeDetailNoticeContent = vmNoticeDetailGet.getNoticeContent();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm, LiveData or value leaves the string null, and that null is still passed
            // on rather than keeping the old text.
            TextViewBindingAdapter.setText(this.noticeContentText, vmNoticeDetailNoticeContent);
        }
    }

}
