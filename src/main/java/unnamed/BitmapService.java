/*
 * Remote interface, in the Binder IInterface style, whose one call returns a thumbnail Bitmap for
 * a Uri and can throw RemoteException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

public interface BitmapService extends IInterface {

  public Bitmap loadThumbnail(Uri uri) throws RemoteException;

}
