package unnamed

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galmelix.cmsmobile.R

/**
 * An image page of the preview banner: [touchImageView] shows still images, [imageView] GIFs.
 */
class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView = view.findViewById(R.id.image_view)
    val touchImageView: ImageView = view.findViewById(R.id.touch_image_view)
}
