/*
 * Supplies images for HTML text. Each source immediately gets a DrawableWrapper showing a
 * placeholder while Glide loads the URL. When the load finishes, fails or is cleared, the
 * wrapper's inner drawable is swapped and the TextView text is reassigned so the image spans are
 * measured again. A loaded image is also put into the ImageView. Both views are held through weak
 * references, so the load keeps no strong reference to them.
 */
package com.galmelix.cmsmobile.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.R
import java.lang.ref.WeakReference
import androidx.core.content.ContextCompat

class GlideImageGetter(
    private val context: Context,
    val textView: WeakReference<TextView>,
    val image: WeakReference<ImageView>
) : Html.ImageGetter {
    override fun getDrawable(source: String): Drawable {
        // The wrapper is returned at once and filled in later, so the HTML parser does not wait
        // for the network.
        val wrapper = DrawableWrapper()
        val d = ContextCompat.getDrawable(context, R.drawable.ps_image_placeholder)
        wrapper.setDrawable(d)
        Glide.with(context)
            .load(MyGlideUrl(source))
            .placeholder(d)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Both the image and the wrapper get the image's intrinsic size, because the
                    // span sizes itself from the wrapper's bounds while the wrapper forwards only
                    // the drawing.
                    resource.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                    wrapper.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                    wrapper.setDrawable(resource)
                    // get() returns null once the view has been collected, and then the refresh is
                    // skipped.
                    textView.get()?.let { textView ->
                        textView.invalidate()
                        // force a re-layout
                        textView.text = textView.text
                    }
                    // The image view receives the loaded drawable only on success, not on failure
                    // or clearing.
                    image.get()?.setImageDrawable(resource)
                }

                override fun onLoadCleared(d: Drawable?) {
                    // The wrapper takes whatever drawable Glide passes, which may be null and then
                    // draws nothing. Bounds stay as they were.
                    wrapper.setDrawable(d)
                    textView.get()?.let { textView ->
                        textView.invalidate()
                        // force a re-layout
                        textView.text = textView.text
                    }
                }

                override fun onLoadFailed(d: Drawable?) {
                    wrapper.setDrawable(d)
                    textView.get()?.let { textView ->
                        textView.invalidate()
                        // force a re-layout
                        textView.text = textView.text
                    }
                }
            })

        return wrapper
    }
}
