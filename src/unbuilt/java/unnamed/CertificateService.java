/*
 * Declares a Binder interface with three remote calls that can throw RemoteException: a request
 * lookup, a check reporting through Callback, and an availability query.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzn;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

public interface CertificateService extends IInterface {
    zzq getService(zzn request) throws RemoteException;
    boolean checkPermission(zzs query, Callback callback) throws RemoteException;
    boolean isAvailable() throws RemoteException;
}
