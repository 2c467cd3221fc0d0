/*
 * Binder stub base for a service that loads thumbnail bitmaps from a Uri; subclasses supply
 * loadThumbnail. asInterface returns null for a null binder. It returns the in-process object when
 * the binder's local interface already implements BitmapService, and otherwise a
 * FetchBitmapTaskProxy that forwards calls over the binder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public abstract class FetchBitmapTaskStub extends StubBinder implements BitmapService {

    public static BitmapService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.framework.media.internal.IFetchBitmapTask");
        if (queryLocalInterface instanceof BitmapService) {
            return (BitmapService) queryLocalInterface;
        }
        return new FetchBitmapTaskProxy(iBinder);
    }

    @Override
    public abstract Bitmap loadThumbnail(Uri uri) throws RemoteException;

    protected FetchBitmapTaskStub() {
        super(null);
    }
}
