/*
 * Binder interface for a remote cast session. Every call may cross a process boundary, so each
 * declares RemoteException; the calls cover mute state, events, session and controller proxies,
 * metadata, a listener and a version number.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface ICastSessionCallbacks extends IInterface {
    void setMuted(boolean z) throws RemoteException;
    void sendEvent(String str, Map map) throws RemoteException;
    CastSessionProxy getSession() throws RemoteException;
    CastControllerProxy getController() throws RemoteException;
    Bundle getMetadata() throws RemoteException;
    void setListener(CastSessionListener listener) throws RemoteException;
    int getVersion() throws RemoteException;
}
