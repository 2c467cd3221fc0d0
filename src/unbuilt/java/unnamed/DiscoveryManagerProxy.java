/*
 * Binder proxy for the interface descriptor given to the superclass. zze sends transaction 5 with
 * the request from obtainRequest, reads back an ObjectWrapper from a strong binder, then recycles
 * the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DiscoveryManagerProxy extends BinderProxy implements DiscoveryManagerInterface {
    public DiscoveryManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.IDiscoveryManager");
    }

    @Override
    public final ObjectWrapper zze() throws RemoteException {
        Parcel reply = transactAndRead(5, obtainRequest());
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
