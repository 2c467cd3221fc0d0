/*
 * Binds a popup's six observable flags to the visibility of six text views inside a constraint
 * layout, and binds its click command to the same views. Each change source owns one bit of
 * mDirtyFlags: bits 0 to 5 for the Edit, Move, Delete, Rename, Download and Publish fields, bit 6
 * for a new popup from setPopup, and bit 7 for invalidateAll. onFieldChange and setPopup set bits
 * under the object's lock. executeBindings later takes and clears them in one step, then refreshes
 * only the views whose masks overlap the taken bits. Field listeners are re-registered in slots 0
 * to 5 on each refresh, so they follow whichever observable the current popup returns.
 */
package unnamed;

import android.view.View;

/**
 * 操作悬浮框的数据绑定
 */
public class OperateAttachPopupBinding extends OperateAttachBinding  {

    /**
     * Null tables tell mapBindings that there are no included layouts and no extra views looked up
     * by id.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public OperateAttachPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 7 views into the array that the private constructor unpacks: index
        // 0 is the root ConstraintLayout and 1 to 6 are the text views, handed to the superclass
        // in the order it declares.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OperateAttachPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clear the tags that mapBindings used to find the views. setRootTag then ties the root to
        // this binding, and invalidateAll schedules the first full bind.
        this.rootLayout.setTag(null);
        this.deleteView.setTag(null);
        this.downloadView.setTag(null);
        this.editView.setTag(null);
        this.moveView.setTag(null);
        this.publishView.setTag(null);
        this.renameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so pending bits are dropped. That is harmless because 0x80
        // lies in every mask executeBindings tests, for example 0xc1 & 0x80 is nonzero, so the
        // next pass rebinds everything.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the id this binding uses for the popup variable, the same one setPopup reports
        // through notifyPropertyChanged. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (6 == variableId) {
            setPopup((com.galmelix.cmsmobile.ui.dialog.MeaterialOperateAttachPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopup(com.galmelix.cmsmobile.ui.dialog.MeaterialOperateAttachPopup Popup) {
        // Bit 0x40 is in every mask executeBindings tests, so a new popup refreshes all six
        // visibilities and all six click commands; requestRebind then schedules that pass.
        this.mPopup = Popup;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered in by updateRegistration: 0 Edit,
        // 1 Move, 2 Delete, 3 Rename, 4 Download, 5 Publish. A true result reports a change that
        // needs a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePopupEdit((com.galmelix.baselibrary.base.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangePopupMove((com.galmelix.baselibrary.base.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangePopupDelete((com.galmelix.baselibrary.base.callback.databind.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangePopupRename((com.galmelix.baselibrary.base.callback.databind.BooleanObservableField) object, fieldId);
            case 4 :
                return onChangePopupDownload((com.galmelix.baselibrary.base.callback.databind.BooleanObservableField) object, fieldId);
            case 5 :
                return onChangePopupPublish((com.galmelix.baselibrary.base.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopupEdit(com.galmelix.baselibrary.base.callback.databind.BooleanObservableField PopupEdit, int fieldId) {
        // Only fieldId 0, a change to the whole observable, sets the Edit bit. Other property ids
        // return false and leave the flags untouched. The five handlers below follow the same rule
        // with bits 0x2 through 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopupMove(com.galmelix.baselibrary.base.callback.databind.BooleanObservableField PopupMove, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopupDelete(com.galmelix.baselibrary.base.callback.databind.BooleanObservableField PopupDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopupRename(com.galmelix.baselibrary.base.callback.databind.BooleanObservableField PopupRename, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopupDownload(com.galmelix.baselibrary.base.callback.databind.BooleanObservableField PopupDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopupPublish(com.galmelix.baselibrary.base.callback.databind.BooleanObservableField PopupPublish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags in one locked step. Changes that arrive while the views are
        // being updated set new bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean popupEditGet = null;
        java.lang.Boolean popupMoveGet = null;
        java.lang.Boolean popupDeleteGet = null;
        java.lang.Boolean popupRenameGet = null;
        java.lang.Boolean popupDownloadGet = null;
        // The popup is read once into a local, so every block below works from the same instance.
        com.galmelix.cmsmobile.ui.dialog.MeaterialOperateAttachPopup popup = mPopup;
        com.galmelix.baselibrary.binding.command.BindingCommand<java.lang.String> popupItemOperateClickGetPopupItemOperateClickDownloadCmdJavaLangStringPopupItemOperateClickMoveCmdPopupItemOperateClickDeleteCmdPopupItemOperateClickRenameCmdPopupItemOperateClickEditCmdPopupItemOperateClickPublishCmd = null;
        com.galmelix.baselibrary.base.callback.databind.BooleanObservableField popupEdit = null;
        java.lang.Boolean popupPublishGet = null;
        com.galmelix.baselibrary.base.callback.databind.BooleanObservableField popupMove = null;
        com.galmelix.baselibrary.base.callback.databind.BooleanObservableField popupDelete = null;
        com.galmelix.baselibrary.base.callback.databind.BooleanObservableField popupRename = null;
        com.galmelix.baselibrary.base.callback.databind.BooleanObservableField popupDownload = null;
        com.galmelix.baselibrary.base.callback.databind.BooleanObservableField popupPublish = null;

        // 0xff covers all eight bits; when none is set, nothing is read or re-registered.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the Edit bit 0x1 plus popup bit 0x40 plus invalidate bit 0x80. Example:
            // flags 0x4 (only Delete changed) fail this test, so Edit is neither re-read nor
            // re-registered, while the 0xc4 test below passes.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (popup != null) {
                        // read Popup.Edit
                        popupEdit = popup.getEdit();
                    }
                    // Registering null, when the popup or its field is missing, drops the old
                    // listener in slot 0. A new observable replaces it, so its later changes
                    // arrive through onFieldChange as slot 0.
                    updateRegistration(0, popupEdit);


                    // popupEditGet stays null when there is no field, and that null is what
                    // isVisible receives.
                    if (popupEdit != null) {
                        // read Popup.Edit.get()
                        popupEditGet = popupEdit.get();
                    }
            }
            // Same pattern as Edit, with each slot using its own bit in place of 0x1: Move 0x2,
            // Delete 0x4, Rename 0x8, Download 0x10, Publish 0x20.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (popup != null) {
                        // read Popup.Move
                        popupMove = popup.getMove();
                    }
                    updateRegistration(1, popupMove);


                    if (popupMove != null) {
                        // read Popup.Move.get()
                        popupMoveGet = popupMove.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (popup != null) {
                        // read Popup.Delete
                        popupDelete = popup.getDelete();
                    }
                    updateRegistration(2, popupDelete);


                    if (popupDelete != null) {
                        // read Popup.Delete.get()
                        popupDeleteGet = popupDelete.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (popup != null) {
                        // read Popup.Rename
                        popupRename = popup.getRename();
                    }
                    updateRegistration(3, popupRename);


                    if (popupRename != null) {
                        // read Popup.Rename.get()
                        popupRenameGet = popupRename.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (popup != null) {
                        // read Popup.Download
                        popupDownload = popup.getDownload();
                    }
                    updateRegistration(4, popupDownload);


                    if (popupDownload != null) {
                        // read Popup.Download.get()
                        popupDownloadGet = popupDownload.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (popup != null) {
                        // read Popup.Publish
                        popupPublish = popup.getPublish();
                    }
                    updateRegistration(5, popupPublish);


                    if (popupPublish != null) {
                        // read Popup.Publish.get()
                        popupPublishGet = popupPublish.get();
                    }
            }
                // The click command depends only on the popup itself, so only bits 0x40 and 0x80
                // trigger reading it. With no popup it stays null, and null is bound as the
                // command.
                if ((dirtyFlags & 0xc0L) != 0 && popup != null) {
                    // read Popup.itemOperateClick
                    popupItemOperateClickGetPopupItemOperateClickDownloadCmdJavaLangStringPopupItemOperateClickMoveCmdPopupItemOperateClickDeleteCmdPopupItemOperateClickRenameCmdPopupItemOperateClickEditCmdPopupItemOperateClickPublishCmd = popup.getItemOperateClick();
                }
        }
        // View updates reuse the masks of the reads above, so a view is touched only when its
        // value was just read. With flags 0x4, only the delete view's visibility changes.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.deleteView, popupDeleteGet);
        }
        // All six views share one command and differ only in the string handed to it. The strings
        // are passed exactly as written, including the uppercase EDIT.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.onClickParameterCommand(this.deleteView, popupItemOperateClickGetPopupItemOperateClickDownloadCmdJavaLangStringPopupItemOperateClickMoveCmdPopupItemOperateClickDeleteCmdPopupItemOperateClickRenameCmdPopupItemOperateClickEditCmdPopupItemOperateClickPublishCmd
                , "delete"
            );
            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.onClickParameterCommand(this.downloadView, popupItemOperateClickGetPopupItemOperateClickDownloadCmdJavaLangStringPopupItemOperateClickMoveCmdPopupItemOperateClickDeleteCmdPopupItemOperateClickRenameCmdPopupItemOperateClickEditCmdPopupItemOperateClickPublishCmd
                , "download"
            );
            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.onClickParameterCommand(this.editView, popupItemOperateClickGetPopupItemOperateClickDownloadCmdJavaLangStringPopupItemOperateClickMoveCmdPopupItemOperateClickDeleteCmdPopupItemOperateClickRenameCmdPopupItemOperateClickEditCmdPopupItemOperateClickPublishCmd
                , "EDIT"
            );
            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.onClickParameterCommand(this.moveView, popupItemOperateClickGetPopupItemOperateClickDownloadCmdJavaLangStringPopupItemOperateClickMoveCmdPopupItemOperateClickDeleteCmdPopupItemOperateClickRenameCmdPopupItemOperateClickEditCmdPopupItemOperateClickPublishCmd
                , "move"
            );
            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.onClickParameterCommand(this.publishView, popupItemOperateClickGetPopupItemOperateClickDownloadCmdJavaLangStringPopupItemOperateClickMoveCmdPopupItemOperateClickDeleteCmdPopupItemOperateClickRenameCmdPopupItemOperateClickEditCmdPopupItemOperateClickPublishCmd
                , "publish"
            );
            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.onClickParameterCommand(this.renameView, popupItemOperateClickGetPopupItemOperateClickDownloadCmdJavaLangStringPopupItemOperateClickMoveCmdPopupItemOperateClickDeleteCmdPopupItemOperateClickRenameCmdPopupItemOperateClickEditCmdPopupItemOperateClickPublishCmd
                , "rename"
            );
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.downloadView, popupDownloadGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.editView, popupEditGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.moveView, popupMoveGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.publishView, popupPublishGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.renameView, popupRenameGet);
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings reports work before any bind. The constructor's
     * invalidateAll then replaces it with 0x80, which still selects every mask.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Popup.Edit
        flag 1 (0x2L): Popup.Move
        flag 2 (0x4L): Popup.Delete
        flag 3 (0x8L): Popup.Rename
        flag 4 (0x10L): Popup.Download
        flag 5 (0x20L): Popup.Publish
        flag 6 (0x40L): Popup
        flag 7 (0x80L): null
    flag mapping end*/
}
