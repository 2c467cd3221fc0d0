/*
 * Binder stub for the cast IImagePicker interface. dispatchTransaction reads the arguments for
 * transaction codes 1, 2 and 4 from the incoming Parcel and passes them to the abstract zze, zzg
 * or zzf that a subclass supplies. It then writes the result to the reply after writeNoException.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

public abstract class ImagePickerStub extends StubBinder implements IImagePicker {
    public ImagePickerStub() {
        // Passes the interface name string to StubBinder.
        super("com.google.android.gms.cast.framework.media.IImagePicker");
    }

    // Unmarshals the call for the transaction code, invokes it and writes the reply; code 3 returns a fixed version.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            MediaMetadata mediaMetadata = (MediaMetadata) ParcelCodec.createParcelable(data, MediaMetadata.CREATOR);
            int readInt = data.readInt();
            ParcelCodec.enforceNoDataAvail(data);
            WebImage image = zze(mediaMetadata, readInt);
            reply.writeNoException();
            ParcelCodec.writeParcelable(reply, image);
        } else if (code == 2) {
            Callback wrappedObject = zzg();
            reply.writeNoException();
            ParcelCodec.writeStrongBinder(reply, wrappedObject);
        } else if (code == 3) {
            reply.writeNoException();
            reply.writeInt(12451000);
        } else if (code != 4) {
            return false;
        } else {
            // Arguments are read in the order the caller wrote them, metadata first and hints
            // second; swapping the reads would misparse the Parcel.
            MediaMetadata mediaMetadata2 = (MediaMetadata) ParcelCodec.createParcelable(data, MediaMetadata.CREATOR);
            ImageHints imageHints = (ImageHints) ParcelCodec.createParcelable(data, ImageHints.CREATOR);
            ParcelCodec.enforceNoDataAvail(data);
            WebImage imageWithHints = zzf(mediaMetadata2, imageHints);
            reply.writeNoException();
            ParcelCodec.writeParcelable(reply, imageWithHints);
        }
        return true;
    }

    @Override
    public abstract WebImage zze(MediaMetadata metadata, int type) throws RemoteException;

    @Override
    public abstract WebImage zzf(MediaMetadata metadata, ImageHints hints) throws RemoteException;

    @Override
    public abstract Callback zzg() throws RemoteException;
}
