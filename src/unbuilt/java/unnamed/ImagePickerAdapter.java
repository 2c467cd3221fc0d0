/*
 * Adapts an ImagePicker to the ImagePickerStub interface. zze and zzf both hand the media metadata
 * to the picker's onPickImage overloads, one with an int type and one with ImageHints, and zzg
 * returns the picker wrapped in an IObjectWrapper.
 */
package unnamed;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

public final class ImagePickerAdapter
  extends ImagePickerStub
{
  public final ImagePicker imagePicker;
  
  public ImagePickerAdapter(ImagePicker picker, ImageOptions options)
  {
    this.imagePicker = picker;
  }
  
  @Override
  public final WebImage zze(MediaMetadata metadata, int type)
  {
    return this.imagePicker.onPickImage(metadata, type);
  }
  
  @Override
  public final WebImage zzf(MediaMetadata metadata, ImageHints hints)
  {
    return this.imagePicker.onPickImage(metadata, hints);
  }
  
  @Override
  public final IObjectWrapper zzg()
  {
    return ObjectWrapper.wrap(this.imagePicker);
  }
}
