/*
 * Binder interface for a remote cast service: disconnect, release, and the service calls
 * onStartCommand and onBind, each of which can throw RemoteException.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote cast service interface
 */
public interface CastRemoteService extends IInterface {

    void disconnect() throws RemoteException;

    void release() throws RemoteException;

    int onStartCommand(Intent intent, int flags, int startId) throws RemoteException;

    IBinder onBind(Intent intent) throws RemoteException;
}
