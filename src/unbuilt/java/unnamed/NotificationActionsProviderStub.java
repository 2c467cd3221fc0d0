/*
 * Receives incoming binder transactions for a notification-actions interface and answers each of
 * codes 1 to 4 from a fixed value or an abstract getter. For each handled code it writes the
 * no-exception header before the payload, and it returns false for any other code.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class NotificationActionsProviderStub extends CastBinderBase implements INotificationActionsProvider {
    public NotificationActionsProviderStub() {
        // The descriptor string names the interface that the base class is registered under.
        super("com.google.android.gms.cast.framework.media.INotificationActionsProvider");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            reply.writeNoException();
            // Code 1 always replies with this fixed integer and calls none of the getters.
            reply.writeInt(12451000);
            return true;
        } else if (code == 2) {
            RemoteObjectWrapper wrapper = getWrappedObject();
            reply.writeNoException();
            CastParcelHelper.writeObject(reply, wrapper);
            return true;
        } else if (code == 3) {
            // The getters run before the header is written, so a RemoteException they throw leaves
            // the reply without a success header.
            List actions = getActions();
            reply.writeNoException();
            reply.writeTypedList(actions);
            return true;
        } else if (code != 4) {
            return false;
        } else {
            int[] indices = getActionIndices();
            reply.writeNoException();
            reply.writeIntArray(indices);
            return true;
        }
    }

    @Override
    public abstract RemoteObjectWrapper getWrappedObject() throws RemoteException;

    @Override
    public abstract List getActions() throws RemoteException;

    @Override
    public abstract int[] getActionIndices() throws RemoteException;
}
