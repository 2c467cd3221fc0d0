/*
 * Static helpers that load an image from a URL or resource into an ImageView with Glide, each with
 * its own placeholder, error image, scaling or corner rounding. Every method except setImageUri
 * casts the view's context directly to Activity and returns early if that activity is finishing or
 * destroyed, so no request starts for a closing screen. setImageUri instead unwraps ContextWrapper
 * layers with scanForActivity to find the activity. Transforms given to transforms() run in order,
 * so images are cropped before their corners are rounded.
 */
package com.galmelix.baselibrary.binding.viewadapter.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import com.galmelix.baselibrary.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import androidx.core.content.ContextCompat;
import unnamed.FileSizeFormatter;

/**
 * 处理属于 ImageView 公共属性
 */
public final class ViewAdapter {

    public static void bubble(ImageView imageView, String url, int resId) {
        // Requires the view's context to be an Activity itself, since it is cast directly without
        // unwrapping.
        if (imageView.getContext() == null || ((Activity) imageView.getContext()).isFinishing() || ((Activity) imageView.getContext()).isDestroyed()) {
            return;
        }
        // A null or empty URL loads resId itself, so the placeholder resource also becomes the
        // final image.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().placeholder(resId)).into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(resId).apply(new RequestOptions().placeholder(resId)).into(imageView);
        }
    }

    /**
     * Follows getBaseContext down through ContextWrapper layers until it reaches an Activity.
     * Returns null for a null context or for a context that is neither an Activity nor a wrapper.
     */
    private static Activity scanForActivity(Context cont) {
        if (cont == null) {
            return null;
        } else if (cont instanceof Activity) {
            return (Activity) cont;
        } else {
            return cont instanceof ContextWrapper ? scanForActivity(((ContextWrapper) cont).getBaseContext()) : null;
        }
    }

    public static void setCenterCropUrlImageUri(ImageView imageView, String url, int reUrlId) {
        if (imageView.getContext() == null || ((Activity) imageView.getContext()).isFinishing() || ((Activity) imageView.getContext()).isDestroyed()) {
            return;
        }
        // There is no empty-URL check here, so the same reUrlId resource is shown while loading
        // and when the load fails.
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().transforms(new CenterCrop()).placeholder(reUrlId).error(reUrlId)).into(imageView);
    }

    public static void setCenterInsideUrlImageUri(ImageView imageView, String url, int reUrlId) {
        if (imageView.getContext() == null || ((Activity) imageView.getContext()).isFinishing() || ((Activity) imageView.getContext()).isDestroyed()) {
            return;
        }
        // Unlike setCenterCropUrlImageUri, an empty URL leaves the view's current image untouched
        // instead of showing reUrlId.
        if (TextUtils.isEmpty(url))
            return;
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().transforms(new CenterInside()).placeholder(reUrlId).error(reUrlId)).into(imageView);
    }

    public static void setCenterInsideUrlImageUri2(ImageView imageView, String url, Drawable drawable) {
        if (imageView.getContext() == null || ((Activity) imageView.getContext()).isFinishing() || ((Activity) imageView.getContext()).isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(url))
            return;
        // Same flow as setCenterInsideUrlImageUri, but it takes a Drawable for the placeholder and
        // error image instead of a resource id.
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().transforms(new CenterInside()).placeholder(drawable).error(drawable)).into(imageView);
    }

    public static void setImageUri(ImageView imageView, String url, int resId, boolean isBorder, boolean noCache) {
        if (imageView.getContext() == null) {
            return;
        }
        // View.setForeground exists only from API 23 (M), so older devices get no border.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isBorder) {
                imageView.setForeground(ContextCompat.getDrawable(imageView.getContext(), R.drawable.shape_image_border));
            }
        }
        Activity activity = scanForActivity(imageView.getContext());
        if (activity == null) return;
        // ALL caches both the source and the transformed image on disk. noCache switches to NONE,
        // which skips the disk cache but not Glide's memory cache.
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;
        if (noCache) {
            diskCacheStrategy = DiskCacheStrategy.NONE;
        }
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // centerCrop() is chained after the RequestOptions, so the image is scaled and cropped
            // to fill the view.
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions().placeholder(resId).error(resId).diskCacheStrategy(diskCacheStrategy))
                    .centerCrop()
                    .into(imageView);
        }
    }

    public static void setLocalImageUri(ImageView imageView, String url, int resId) {
        if (imageView.getContext() == null || ((Activity) imageView.getContext()).isFinishing() || ((Activity) imageView.getContext()).isDestroyed()) {
            return;
        }
        // DiskCacheStrategy.NONE keeps Glide from writing a disk copy of the loaded file.
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().placeholder(resId).error(resId).diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
    }

    public static void setRoundedCornersAndRoundImageUri(ImageView imageView, String url, int roundedCornersAndRoundOfDp, int reUrlId) {
        // A zero or negative radius falls back to 10; for example 0 becomes 10. That value is then
        // passed through FileSizeFormatter.dip2px with the view's context before reaching
        // RoundedCorners.
        if (roundedCornersAndRoundOfDp <= 0) {
            roundedCornersAndRoundOfDp = 10;
        }
        if (imageView.getContext() == null || ((Activity) imageView.getContext()).isFinishing() || ((Activity) imageView.getContext()).isDestroyed()) {
            return;
        }
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap
        // rather than on the source image.
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(FileSizeFormatter.dip2px(imageView.getContext(), roundedCornersAndRoundOfDp)))
                        .placeholder(reUrlId)
                        .error(reUrlId)
                ).into(imageView);
    }

    public static void setRoundedCornersImageUri(ImageView imageView, String url, int reUrlId) {
        if (imageView.getContext() == null || ((Activity) imageView.getContext()).isFinishing() || ((Activity) imageView.getContext()).isDestroyed()) {
            return;
        }
        // Here 10 goes to RoundedCorners directly as pixels, whereas
        // setRoundedCornersAndRoundImageUri first passes its radius through dip2px.
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(10))
                        .placeholder(reUrlId)
                        .error(reUrlId)
                ).into(imageView);
    }
}
