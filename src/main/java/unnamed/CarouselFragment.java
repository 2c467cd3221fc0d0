/*
 * Runs one screen region of a scheduled program, showing either a timed carousel of images and
 * videos, a fading subtitle, a clock, or a web page, as chosen by displayType. Callers configure
 * it through chained setters, call start(), and later call stop() or stopVideo(). In carousel
 * mode, timeRunnable reposts itself every 100 ms. Each tick maps wall-clock time to a list index
 * by walking the items' compatible times, then posts mCarouselRunnable to switch to that item.
 * Images alternate between two ImageView slots with animated transitions and optional blurred
 * backgrounds, videos go to one of two players, and the next image is prefetched into a shared
 * ImageCache. The runnables and the stop methods share mRunnableLock and the fields currentIndex,
 * currentSlot, currentPath and videoReady.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.NetworkUtils;
import com.galmelix.baselibrary.base.IBaseApp;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.data.response.plan.CarouselListBean;
import com.galmelix.cmsmobile.data.response.plan.Material;
import com.galmelix.cmsmobile.data.response.plan.MaterialCenterWorkInfo;
import com.galmelix.cmsmobile.event.ArtGalleryBean;
import com.galmelix.cmsmobile.ui.fragment.carousel.MediaPlayerGLView;
import com.galmelix.cmsmobile.ui.fragment.carousel.TimeView;
import com.galmelix.cmsmobile.wight.CmsPlayer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CarouselFragment extends Fragment {

    private static final String TAG = "CarouselFragment";
    /**
     * Serves only as the surface for mGesyVideoPlayer and is paused and resumed with the
     * fragment's lifecycle.
     */
    private MediaPlayerGLView mMediaPlayerGLView;
    private FrameLayout mVideoContainer;
    private CmsPlayer mCmsPlayer;
    /**
     * Two image slots are used in turn, so a new image can animate in over the previous one while
     * that one stays visible underneath.
     */
    private ImageView mFirstImage, mSecondImage;
    private TextView mSubTitleView;
    private TimeView mTimeClockView;

    private WebView mWebView;

    /**
     * Background layers paired with the image slots: layer 0 goes with mFirstImage (slot 0), layer
     * 1 with mSecondImage (slot 1).
     */
    private ImageView mBlurImgLayout0, mBlurImgLayout1;

    /**
     * Only stored by select() and read by getSelect(); nothing else in this class reads it.
     */
    private boolean selected;
    /**
     * Created lazily by setVideoCmsPlayer, so it stays null until the first CmsPlayer video, which
     * is why every other use checks it for null.
     */
    private ImageView mThumbImage;

    /**
     * Built in onCreateView around mMediaPlayerGLView, and used for videos only when playerType is
     * 1.
     */
    private VideoPlayer mGesyVideoPlayer;

    public boolean getSelect() {
        return selected;
    }

    /**
     * setNextImage flips this value before it loads the new image, and the animation listeners
     * compare it with the value captured at the start to detect that a newer switch has happened.
     */
    private int currentSlot = 0; // 0 first image, 1 second image, 2 video
    /**
     * setCarouselList appends to this list and never replaces it, and getCarouselList hands out
     * the live list itself.
     */
    private final List<CarouselListBean> mCarouselList = new ArrayList<>();
    /**
     * Set by setStartTime, timeRunnable and showItemForPosition, and read by mCarouselRunnable to
     * pick the item to show.
     */
    private int currentIndex = 0;
    private String currentTag = "";
    /**
     * Path of the item on screen; setNextImage returns early when the new image has the same path,
     * so an unchanged image is not reloaded.
     */
    private String currentPath = "";
    /**
     * Stays true until mCarouselRunnable has run once. While it is true, images appear without
     * animation and a VideoPlayer video starts at the offset computed for the current time.
     */
    private boolean initialPlay = true;
    private int displayType = 0; // 0 video/图片轮播  1 滚动字幕 2 数字钟 3 网页
    private boolean singleScreen = false; // 每幅向屏幕全屏, 模糊背景
    /**
     * Zero-length array used only as a monitor, so that item switches and the stop methods never
     * overlap.
     */
    private final byte[] mRunnableLock = new byte[0];
    /**
     * Both runnables are posted on this handler, and stop() removes them from it. Its
     * handleMessage only logs, because posted runnables never reach handleMessage.
     */
    private final CarouselHandler mCarouselHandler = new CarouselHandler(this);

    private Material mPlan;

    private int switchEffect = 0; // 0 fade, 3 left2right, 4 right2left

    public String getCarouseTag() {
        return currentTag;
    }

    public List<CarouselListBean> getCarouselList() {
        return mCarouselList;
    }

    /**
     * Shared singleton cache of decoded bitmaps: the prefetch methods fill it and the image
     * setters read it before falling back to Glide.
     */
    private ImageCache mImageCache = ImageCache.getInstance();

    /**
     * Set by setWebMaterial and used only to turn the web material's percentage fields into pixel
     * positions.
     */
    private int mScreenWidth, mScreenHeight;
    /**
     * Scale in percent, applied to subtitle font size and to the WebView's initial scale.
     */
    private int scaleRate = 100;

    /**
     * Gate for timeRunnable: it is false while a video holds the screen and becomes true on
     * completion, error or the CmsPlayer end states. Because showItemForPosition also clears it, a
     * manual choice stays on screen.
     */
    private boolean videoReady = true;

    private int playerType = 0;// 0 CmsPlayer, 1 VideoPlayer
    private boolean loopProgram = false;
    /**
     * Length of one program cycle in ms. While it is 0 or less, checkTimeParams fails and
     * timeRunnable only keeps polling.
     */
    private long programDuration = 0L;
    /**
     * Subtracted from the position within the cycle, shifting every item boundary later by this
     * many ms.
     */
    private long offsetTime = 0L;
    /**
     * Wall-clock anchor in epoch ms from which cycle positions are measured.
     */
    private long startTimeMillis = 0L;
    /**
     * When false, showWorkInfo and calMaterialStartPositionForArtGallery post no ArtGalleryBean
     * events.
     */
    private boolean showWorkInfo = false;

    /**
     * Shows the item at currentIndex by type (0 image, 1 video; any other type shows nothing),
     * then prefetches the following item if it is an image. Example: with 3 items and currentIndex
     * 2, the next index wraps to 0.
     */
    private final Runnable mCarouselRunnable = () -> {
        synchronized (mRunnableLock) {
            // Requires a non-empty list and an in-range currentIndex; start() and timeRunnable set
            // the index only from calIndex or within range.
            CarouselListBean bo = mCarouselList.get(currentIndex);
            switch (bo.getType()) {
                case 0:
                    setNextImage();
                    break;
                case 1:
                    setNextVideo();
                    break;
            }
            // Cleared after the first dispatch, so every later image animates in and every later
            // video starts from 0.
            initialPlay = false;
            // This prefetch means the following image is usually already in mImageCache when its
            // turn comes, so the setters skip a Glide load.
            int next = currentIndex == mCarouselList.size() - 1 ? 0 : currentIndex + 1;
            if(mCarouselList.get(next).getType() == 0){
                setNextImgBitmap(mCarouselList.get(next));
            }
        }
    };

    private final Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // Until setStartTime supplies a positive duration, the tick only reschedules itself,
            // so the time arithmetic never divides by zero.
            if (!checkTimeParams()) {
                mCarouselHandler.postDelayed(timeRunnable, 100);
                return;
            }
            int index = calIndex();

            // The switch needs three things: no video is holding the screen, the computed index
            // differs, and the move is forward or looping is on. Example: not looping,
            // currentIndex 3 and computed index 0 after the cycle wraps gives no switch, so the
            // last item stays up.
            if (videoReady && currentIndex != index && (currentIndex < index || loopProgram)) {
                currentIndex = index;
                mCarouselHandler.post(mCarouselRunnable);
                Log.e(TAG, "timeRunnable mCarouselRunnable_index:" + currentIndex + "_" + System.currentTimeMillis() + "_" + mCarouselList.get(currentIndex).getPath());
            }
            // Runs on every tick, because the halfway-hide check below only matches within a
            // single 100 ms bucket.
            calMaterialStartPositionForArtGallery();

            // The self-reschedule keeps ticking until stop() or stopVideo() remove this runnable
            // from the handler.
            mCarouselHandler.postDelayed(timeRunnable, 100);

        }
    };

    /**
     * Holds the fragment weakly so that queued messages do not keep it alive; its message handling
     * only logs.
     */
    private static class CarouselHandler extends Handler {
        private final WeakReference<CarouselFragment> fragmentRef;

        public CarouselHandler(CarouselFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            CarouselFragment fragment = fragmentRef.get();
            if (fragment != null) {
                Log.d(TAG, "what = " + msg.what);
            }
        }
    }

    /**
     * Walks the list, subtracting each item's compatible time until the remainder fits inside an
     * item. Example: times [5000, 10000, 3000] and position 12000 give 12000 − 5000 = 7000 <
     * 10000, so index 1. Null entries use no time. A position past the total or without time
     * params gives 0.
     */
    private int calIndex() {
        if (!checkTimeParams()) {
            return 0;
        }
        long time = calPeriodTimeForProgram();
        for (int i = 0; i < mCarouselList.size(); i++) {
            CarouselListBean bo = mCarouselList.get(i);
            if (bo != null) {
                if (time < bo.getCompatibleTime()) {
                    return i;
                }
                time = time - bo.getCompatibleTime();
            }
        }
        return 0;
    }

    /**
     * Does the same walk as calIndex but returns the time already spent inside the current item;
     * in the example there it returns 7000. If no item matches, the result is 0.
     */
    private long calMaterialStartPosition() {
        if (!checkTimeParams()) {
            return 0;
        }
        long time = calPeriodTimeForProgram();
        boolean found = false;
        for (int i = 0; i < mCarouselList.size(); i++) {
            CarouselListBean bo = mCarouselList.get(i);
            if (bo != null) {
                if (time < bo.getCompatibleTime()) {
                    found = true;
                    break;
                }
                time = time - bo.getCompatibleTime();
            }
        }
        if (!found) {
            time = 0;
        }
        Log.d(TAG, "mCarouselRunnable_index video position " + time);
        // Offsets under 50 ms count as the item's start, so the player does not seek for a
        // negligible amount.
        return time >= 50 ? time : 0;
    }

    /**
     * Runs only when work info is enabled and the current item uses template 1. It finds the item
     * playing now and the time spent in it, then compares both in 100 ms buckets. Example: a 10000
     * ms item gives 10000/200 = 50, and any time from 5000 to 5099 also gives 50, so the info is
     * hidden halfway through.
     */
    private void calMaterialStartPositionForArtGallery() {
        CarouselListBean bo = mCarouselList.get(currentIndex);
        if (!showWorkInfo || bo.getPlayWorkTemplate() != 1) {
            return;
        }
        if (!checkTimeParams()) {
            return;
        }
        long time = calPeriodTimeForProgram();

        CarouselListBean playing = null;
        boolean found = false;
        for (int i = 0; i < mCarouselList.size(); i++) {
            playing = mCarouselList.get(i);
            if (playing != null) {
                if (time < playing.getCompatibleTime()) {
                    found = true;
                    break;
                }
                time = time - playing.getCompatibleTime();
            }
        }
        if (!found) {
            time = 0;
        }
        Log.d("ArtGallery", "calMaterialStartPositionForArtGallery CompatibleTime =" + playing.getCompatibleTime()
                + " ,position = " + time + " ,bo.getCompatibleTime()  / 200 = " + playing.getCompatibleTime() / 200 + " ,position / 100 = " + time / 100);
        // hide the work info halfway through the material
        if ((playing.getCompatibleTime() / 200) == (time / 100)) {
            ArtGalleryBean artGalleryBean = new ArtGalleryBean();
            artGalleryBean.setShow(false);
            EventBus.getDefault().post(artGalleryBean);
            return;
        }
        // With several items, the info reappears when setNextImage or setNextVideo switch items. A
        // single item never switches, so here the info is shown again in the first 100 ms bucket
        // or at the item's end bucket.
        if (mCarouselList.size() == 1) {
            if ((playing.getCompatibleTime() / 100 == time / 100) || time / 100 == 0) {
                showWorkInfo(bo);
            }
        }
    }

    /**
     * Gives the position within the current cycle. Example: start 1,000,000, now 1,025,000,
     * duration 20,000 and offset 2,000 give 25,000 % 20,000 − 2,000 = 3,000. The result can be
     * negative when the offset is larger than the remainder, and then calIndex picks index 0.
     */
    private long calPeriodTimeForProgram() {
        long time = System.currentTimeMillis();
        return (time - startTimeMillis) % programDuration - offsetTime;
    }

    /**
     * A positive duration is the only condition, and every caller checks it before any modulo by
     * programDuration.
     */
    private boolean checkTimeParams() {
        return programDuration > 0;
    }

    /**
     * Fades the subtitle in over 3 seconds; the listener callbacks are empty, so nothing runs when
     * the fade ends.
     */
    private void displaySubTitle() {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(3000);
        anim.setAnimationListener(new AlphaAnimation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mSubTitleView.startAnimation(anim);
        mSubTitleView.setVisibility(View.VISIBLE);
        mSubTitleView.bringToFront();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void displayWebView(String url) {
        Log.d(TAG, "displayWebView url = " + url);
        if (!NetworkUtils.isConnected()) {
            Log.d(TAG, "network disable");
            initWifiReceiver();
        }
        setWebLocation(mWebView,
                (int) (mScreenWidth * Float.valueOf(mPlan.getXAxisPer())),
                (int) (mScreenHeight * Float.valueOf(mPlan.getYAxisPer())),
                (int) (mScreenWidth * Float.valueOf(mPlan.getWidthPer())),
                (int) (mScreenHeight * Float.valueOf(mPlan.getHeightPer())));
        mWebView.setVisibility(View.VISIBLE);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // A fixed user agent string replaces the WebView default for every page this view loads.
        String mUserAgentString = "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) " + "Chrome/43.0.2357.134 Safari/537.36";
        settings.setUserAgentString(mUserAgentString);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        Log.d(TAG, "displayWebView scaleRate = " + scaleRate);
        // scaleRate is given as the initial scale percentage, matching how setFontSize uses it.
        mWebView.setInitialScale(scaleRate);
        mWebView.loadUrl(url);

        // The client loads each navigated link in this same WebView and returns true to stop any
        // other handling.
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Builds a 500 ms entry animation: a fade for 0, or a slide in from the left (3) or right (4)
     * by the fragment view's width. getView() must be non-null, so this only works while the view
     * exists.
     */
    private Animation getAnimation(ImageView image, AlphaAnimation.AnimationListener listener) {
        Animation animation = null;
        switch (switchEffect) {//3 left2right, 4 right2left
            case 0:
                animation = new AlphaAnimation(0.0f, 1.0f);
                break;
            case 3:
                animation = new TranslateAnimation(-getView().getWidth(), 0, 0, 0);
                break;
            case 4:
                animation = new TranslateAnimation(getView().getWidth(), 0, 0, 0);
                break;
        }
        if (animation != null) {
            animation.setDuration(500);
            animation.setAnimationListener(listener);
        }
        return animation;
    }

    /**
     * Prefers the exact time when it is positive, otherwise the nominal time. setStartTime sums
     * these values to get the cycle length when looping.
     */
    private long getCompatibleTime(CarouselListBean bo) {
        if (bo.getExactTime() > 0) {
            return bo.getExactTime();
        }
        return bo.getTime();
    }

    /**
     * Shows an already decoded bitmap in a slot, for singleScreen mode. The slot is captured
     * before the animations start, and the end listener acts only if no newer switch has changed
     * it; it then hides the videos and the other image slot. Null or recycled bitmaps are ignored.
     */
    private void handleSingleImage(ImageView image, String path, int width, int height, Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        final int lastSlot = currentSlot;
        Animation imageAnimation = getAnimation(image, new AlphaAnimation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.d(TAG, "onAnimationEnd image: lastCurView = " + lastSlot + ", curView = " + currentSlot);
                if (currentSlot != lastSlot) {
                    // 绘制下一轮，即不是同一view
                    Log.d(TAG, "onAnimationEnd: not last image now . ");
                    return;
                }
                if (mGesyVideoPlayer != null) {
                    mGesyVideoPlayer.stopIfPlaying();
                    mGesyVideoPlayer.setVisibility(View.GONE);
                }
                if (mCmsPlayer != null) {
                    mCmsPlayer.onVideoReset();
                    mCmsPlayer.setVisibility(View.GONE);
                }
                if (mThumbImage != null) {
                    mThumbImage.setVisibility(View.GONE);
                }
                mVideoContainer.setVisibility(View.GONE);
                if (currentSlot == 1) {
                    mFirstImage.setVisibility(View.GONE);
                }
                if (currentSlot == 0) {
                    mSecondImage.setVisibility(View.GONE);
                }


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The blur layer paired with the active slot is the one brought in together with the
        // image.
        ImageView blurView = currentSlot == 0 ? mBlurImgLayout0 : mBlurImgLayout1;

        Animation blurAnimation = getAnimation(blurView, new AlphaAnimation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (currentSlot == 1) {
                    mBlurImgLayout0.setVisibility(View.GONE);
                }
                if (currentSlot == 0) {
                    mBlurImgLayout1.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // In singleScreen mode, a blurred copy of the same bitmap (radius 25) fills the
        // background. Otherwise the layer is only given a black background.
        if (singleScreen) {
            Bitmap blurBitmap = BitmapUtils.blurBitmap(IBaseApp.instance, bitmap, 25f, path);
            if (blurBitmap != null) {
                if (currentSlot == 1) {
                    mBlurImgLayout1.setImageBitmap(blurBitmap);
                    if (!initialPlay) {
                        mBlurImgLayout1.startAnimation(blurAnimation);
                    }
                    mBlurImgLayout1.setVisibility(View.VISIBLE);
                    mBlurImgLayout1.bringToFront();
                }
                if (currentSlot == 0) {
                    mBlurImgLayout0.setImageBitmap(blurBitmap);
                    if (!initialPlay) {
                        mBlurImgLayout0.startAnimation(blurAnimation);
                    }
                    mBlurImgLayout0.setVisibility(View.VISIBLE);
                    mBlurImgLayout0.bringToFront();
                }
            }
        } else {
            if (currentSlot == 1) {
                mBlurImgLayout1.setBackgroundResource(com.galmelix.school_bu.common_work.R.color.black);
                if (!initialPlay) {
                    mBlurImgLayout1.startAnimation(blurAnimation);
                }
                mBlurImgLayout1.setVisibility(View.VISIBLE);
                mBlurImgLayout1.bringToFront();
            }
            if (currentSlot == 0) {
                mBlurImgLayout0.setBackgroundResource(com.galmelix.school_bu.common_work.R.color.black);
                if (!initialPlay) {
                    mBlurImgLayout0.startAnimation(blurAnimation);
                }
                mBlurImgLayout0.setVisibility(View.VISIBLE);
                mBlurImgLayout0.bringToFront();
            }
        }

        // The image goes to the front after its blur layer, so it sits on top; the very first
        // image appears without animation.
        if (!initialPlay) {
            image.startAnimation(imageAnimation);
        }
        image.setVisibility(View.VISIBLE);
        image.bringToFront();

        Log.d(TAG, "image bringToFront");
        // GIFs hide both blur layers and are played by Glide. Other images are rotated by the
        // degree BitmapUtils reads from the file before being shown.
        if (path.endsWith("gif") || path.endsWith("GIF")) {
            mBlurImgLayout0.setVisibility(View.GONE);
            mBlurImgLayout1.setVisibility(View.GONE);
            intoGifImage(path, image);
        } else {
            Bitmap rotBitmap = BitmapUtils.adjustImageRotation(bitmap, BitmapUtils.readPictureDegree(path));
            image.setImageBitmap(rotBitmap);
        }
    }

    /**
     * Registers for connectivity changes as a non-exported receiver; stop() for display type 3 is
     * the matching unregister.
     */
    private void initWifiReceiver() {
        getContext().registerReceiver(wifiBroadcastReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Loads the path as an animated GIF; if that decode fails, it falls back to a plain Glide load
     * into the same view.
     */
    private void intoGifImage(String path, ImageView imageView) {
        Glide.with(this).asGif().load(path).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(new CustomTarget<GifDrawable>() {
            @Override
            public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                imageView.setImageDrawable(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                Glide.with(imageView.getContext()).load(path).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(imageView);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every setter that touches a view (blur, colors, font, clock size) needs this method to
        // have run first, because the fields stay null until then.
        View view = inflater.inflate(R.layout.fragment_carousel, container, false);
        mMediaPlayerGLView = view.findViewById(R.id.gl_mediaplayer_view);
        mCmsPlayer = view.findViewById(R.id.cms_player_view);
        mFirstImage = view.findViewById(R.id.carousel_image_1);
        mSecondImage = view.findViewById(R.id.carousel_image_2);
        mVideoContainer = view.findViewById(R.id.carousel_container);
        mSubTitleView = view.findViewById(R.id.screen_time_subtitle);
        mTimeClockView = view.findViewById(R.id.screen_time_clock);
        mBlurImgLayout0 = view.findViewById(R.id.incbg0_image);
        mBlurImgLayout1 = view.findViewById(R.id.incbg1_image);
        mWebView = view.findViewById(R.id.screen_webview);
        mGesyVideoPlayer = new GlVideoPlayer(mMediaPlayerGLView);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any exception from the GL view or the player is swallowed, so pausing never breaks the
        // fragment lifecycle.
        try {
            mMediaPlayerGLView.onPause();
            mCmsPlayer.onVideoPause();
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            mMediaPlayerGLView.onResume();
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void select(boolean select) {
        this.selected = select;
    }

    /**
     * Besides turning on blur mode, it makes both image slots transparent so the blurred layer
     * behind them shows through.
     */
    public CarouselFragment setBackgroundBlur(boolean enable) {
        Log.d(TAG, "setBackgroundBlur " + enable);
        this.singleScreen = enable;
        mFirstImage.setBackgroundResource(com.galmelix.school_bu.common_work.R.color.transparent);
        mSecondImage.setBackgroundResource(com.galmelix.school_bu.common_work.R.color.transparent);
        return this;
    }

    public CarouselFragment setBackgroundColor(String color) {
        mSubTitleView.setBackgroundColor(Color.parseColor(color));
        return this;
    }

    public CarouselFragment setBackgroundHeight(int h) {
        return this;
    }

    /**
     * Appends to the current list. The list must not be empty afterwards, or the first-item check
     * throws. Call it before setStartTime, which sums and indexes this list. A first image is
     * prefetched so the first display can skip Glide.
     */
    public CarouselFragment setCarouselList(List<CarouselListBean> carouselList) {
        mCarouselList.addAll(carouselList);
        if(mCarouselList.get(0).getType() == 0){
            setNextImgBitmapAsyc(mCarouselList.get(0));
        }
        return this;
    }

    public CarouselFragment setDisplayType(int type) {
        // Any other value is ignored and the previous type is kept.
        if (type == 0 || type == 1 || type == 2 || type == 3) {
            this.displayType = type;
        }
        return this;
    }

    public CarouselFragment setFontColor(String color) {
        mSubTitleView.setTextColor(Color.parseColor(color));
        return this;
    }

    /**
     * Scales a pixel size by scaleRate percent with integer division; for example size 40 at rate
     * 150 gives 40 × 150 / 100 = 60 px.
     */
    public CarouselFragment setFontSize(int size) {
        int fontSize = size;
        fontSize *= scaleRate;
        fontSize /= 100;
        mSubTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        return this;
    }

    public CarouselFragment setLoopProgram(boolean loop) {
        this.loopProgram = loop;
        return this;
    }

    public CarouselFragment setScaleRate(int rate) {
        this.scaleRate = rate;
        return this;
    }

    public CarouselFragment setShowWorkInfoFlag(boolean showWorkInfo) {
        this.showWorkInfo = showWorkInfo;
        return this;
    }

    /**
     * A duration of -1 turns on looping and uses the sum of the compatible times as the cycle
     * length, for example [5000, 10000] gives 15000. Below API N the duration keeps its old value.
     * currentIndex is then recomputed so that start() opens on the item matching the current time.
     */
    public CarouselFragment setStartTime(long programDuration, long offsetTime, long startTimeMillis) {
        this.offsetTime = offsetTime;
        if (programDuration == -1L) {
            setLoopProgram(true);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                this.programDuration = mCarouselList.stream().mapToLong(bo -> getCompatibleTime(bo)).sum();
            }
        } else {
            this.programDuration = programDuration;
        }
        this.startTimeMillis = startTimeMillis;
        currentIndex = calIndex();
        return this;
    }

    public CarouselFragment setSubTitle(String text) {
        mSubTitleView.setText(text);
        return this;
    }

    public CarouselFragment setSpeed(int speed) {
        return this;
    }

    public CarouselFragment setSwitchEffect(int switchEffect) {
        // Only the values getAnimation understands are accepted; any other value keeps the
        // previous effect.
        if (switchEffect == 0 || switchEffect == 3 || switchEffect == 4) {
            this.switchEffect = switchEffect;
        }
        return this;
    }

    public CarouselFragment setTag(String value) {
        this.currentTag = value;
        return this;
    }

    /**
     * Fits the clock into a 3:2 box inside the given size. Example: 1200×600 has ratio 2 > 1.5, so
     * w = 900; 600×600 gives h = 400.
     */
    public CarouselFragment setTimeClockLocation(int w, int h) {
        if ((float) w / h > 1.5f) {
            w = (int) (h * 1.5f);
        } else {
            h = (int) (w / 1.5f);
        }
        ViewGroup.LayoutParams params = mTimeClockView.getLayoutParams();
        params.width = w;
        params.height = h;
        mTimeClockView.setLayoutParams(params);
        return this;
    }

    /**
     * Out-of-range positions are ignored. Otherwise videoReady is cleared first, so timeRunnable
     * stops replacing this manual choice until a video reports completion, even when the position
     * is already showing.
     */
    public void showItemForPosition(int position) {
        if (mCarouselList.size() > position) {
            videoReady = false;
            if (currentIndex == position) {
                return;
            }
            currentIndex = position;
            mCarouselHandler.post(mCarouselRunnable);
        }
    }

    /**
     * Stores the web material and screen size that displayWebView uses for its URL and placement.
     */
    public CarouselFragment setWebMaterial(Material plan, int w, int h) {
        mPlan = plan;
        mScreenWidth = w;
        mScreenHeight = h;
        return this;
    }

    /**
     * Display type 0 needs the list and start time set beforehand; it shows currentIndex at once
     * and then starts the 100 ms ticking. Type 3 needs setWebMaterial beforehand.
     */
    public void start() {
        switch (displayType) {
            case 0:
                mVideoContainer.setVisibility(View.VISIBLE);
                mCarouselHandler.post(mCarouselRunnable);
                Log.e(TAG, "start mCarouselRunnable_index_" + currentIndex + "_" + mCarouselList.get(currentIndex).getPath());
                mCarouselHandler.post(timeRunnable);

                break;
            case 1:
                displaySubTitle();
                break;
            case 2:
                mTimeClockView.setVisibility(View.VISIBLE);
                mTimeClockView.startClock();
                break;
            case 3:
                displayWebView(mPlan.getWebUrl());
                break;
        }
    }

    /**
     * Runs under the same lock as mCarouselRunnable, so a switch in progress completes before the
     * callbacks are removed. Both players are released for every display type.
     */
    public void stop() {
        synchronized (mRunnableLock) {
            switch (displayType) {
                case 0:
                    mCarouselHandler.removeCallbacks(mCarouselRunnable); // 视频播放
                    mCarouselHandler.removeCallbacks(timeRunnable);
                    break;
                case 1:
                    mSubTitleView.setVisibility(View.GONE);
                    break;
                case 2:
                    mTimeClockView.stopClock();
                    break;
                case 3:
                    mWebView.setVisibility(View.GONE);
                    try {
                        // Unregistering throws when the receiver was never registered (network was
                        // up at display time); that case is caught and only logged.
                        getContext().unregisterReceiver(wifiBroadcastReceiver);
                    } catch (Exception e) {
                        Log.d(TAG, "wifiBroadcastReceiver not register");
                    }
                    break;
            }
            mCmsPlayer.release();
            mGesyVideoPlayer.release();
        }
    }

    public void stopScrollText() {
        synchronized (mRunnableLock) {
            mSubTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the carousel ticking and both players without looking at displayType, and also hides
     * the subtitle.
     */
    public void stopVideo() {
        synchronized (mRunnableLock) {
            mCarouselHandler.removeCallbacks(mCarouselRunnable); // 视频播放
            mCarouselHandler.removeCallbacks(timeRunnable);
            mGesyVideoPlayer.release();
            mCmsPlayer.release();
            mSubTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * Routes to the blurred, animated path in singleScreen mode, or else to the immediate swap
     * path.
     */
    private void setImage(ImageView blur, String path, int w, int h) {
        if (singleScreen) {
            setSingleScreenImage(blur, path, w, h);
        } else {
            setMultiScreenImage(blur, path, w, h);
        }
    }

    private void setImageViewLocation(ImageView imageView, int x, int y, int w, int h) {
        Log.d(TAG, "setImageViewLocation x = " + x + ", y = " + y + ", width = " + w + ", height = " + h);
        imageView.setX(x);
        imageView.setY(y);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = w;
        params.height = h;
        imageView.setLayoutParams(params);
    }

    /**
     * Both players get the same rectangle, so either one can play the item in place.
     */
    private void setVideoPlayerLocation(int x, int y, int w, int h) {
        Log.d(TAG, "setVideoPlayerLocation x = " + x + ", y = " + y + ", width = " + w + ", height = " + h);
        mGesyVideoPlayer.setLocation(x, y, w, h);
        ViewGroup.LayoutParams params = mCmsPlayer.getLayoutParams();
        params.width = w;
        params.height = h;
        mCmsPlayer.setLayoutParams(params);
        mCmsPlayer.setX(x);
        mCmsPlayer.setY(y);
    }

    private void setSurfaceViewLocation(SurfaceView surfaceView, int x, int y, int w, int h) {
        Log.d(TAG, "setSurfaceViewLocation x = " + x + ", y = " + y + ", width = " + w + ", height = " + h);
        surfaceView.setX(x);
        surfaceView.setY(y);
        ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
        params.width = w;
        params.height = h;
        surfaceView.setLayoutParams(params);
    }

    private void setWebLocation(WebView webView, int x, int y, int w, int h) {
        Log.d(TAG, "setWebLocation x = " + x + ", y = " + y + ", width = " + w + ", height = " + h);
        webView.setX(x);
        webView.setY(y);
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        params.width = w;
        params.height = h;
        webView.setLayoutParams(params);
    }

    /**
     * Swaps immediately, without animation: it hides the videos and the slot not in use
     * (currentSlot has already been flipped), then shows the image from the cache or loads it
     * through Glide at the item size. The isAdded check comes before any Glide.with(this) call.
     */
    private void setMultiScreenImage(ImageView view, String path, int w, int h) {
        Log.d(TAG, "setImage path = " + path);
        if (mGesyVideoPlayer != null) {
            mGesyVideoPlayer.stopIfPlaying();
            mGesyVideoPlayer.setVisibility(View.GONE);
        }
        if (mCmsPlayer != null) {
            mCmsPlayer.onVideoReset();
            mCmsPlayer.setVisibility(View.GONE);
        }
        if (mThumbImage != null) {
            mThumbImage.setVisibility(View.GONE);
        }
        mVideoContainer.setVisibility(View.GONE);
        if (currentSlot == 1) {
            mFirstImage.setBackgroundResource(com.galmelix.school_bu.common_work.R.color.black);
            mFirstImage.setVisibility(View.GONE);
        }
        if (currentSlot == 0) {
            mSecondImage.setBackgroundResource(com.galmelix.school_bu.common_work.R.color.black);
            mSecondImage.setVisibility(View.GONE);
        }

        if (!isAdded()) {
            Log.d(TAG, "is not added");
            return;
        }
        if (path.endsWith("gif") || path.endsWith("GIF")) {
            view.setVisibility(View.VISIBLE);
            view.bringToFront();
            view.setBackgroundResource(com.galmelix.school_bu.common_work.R.color.black);
            intoGifImage(path, view);
        } else {
            if (mImageCache.get(path) != null) {
                // A recycled cached bitmap ends the swap, leaving both image slots hidden.
                if (mImageCache.get(path).isRecycled()) {
                    return;
                }
                view.setVisibility(View.VISIBLE);
                view.bringToFront();

                Log.d(TAG, "image bringToFront");

                Bitmap rotBitmap = BitmapUtils.adjustImageRotation(mImageCache.get(path), BitmapUtils.readPictureDegree(path));
                view.setImageBitmap(rotBitmap);
            } else {
                Glide.with(this).asBitmap().load(path).override(w, h).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        view.setVisibility(View.VISIBLE);
                        view.bringToFront();

                        Log.d(TAG, "image bringToFront");

                        Bitmap rotBitmap = BitmapUtils.adjustImageRotation(resource, BitmapUtils.readPictureDegree(path));
                        view.setImageBitmap(rotBitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }
        }
    }

    /**
     * Only logs the connectivity state; the page is not reloaded when the network comes back.
     */
    private final BroadcastReceiver wifiBroadcastReceiver = new BroadcastReceiver() {
        @SuppressLint("UnsafeProtectedBroadcastReceiver")
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            Log.i(TAG, "initWifiReceiver");
            if (activeNetInfo != null) {
                NetworkInfo.State wifiState = activeNetInfo.getState();
                if (NetworkInfo.State.CONNECTED == wifiState && activeNetInfo.isAvailable()) {
                    Log.i(TAG, "CONNECTED");
                }
            }
        }
    };

    /**
     * Example: after slot 0 the image goes into mSecondImage (slot 1); after slot 1 or a video
     * (slot 2) it goes into mFirstImage. A repeated path returns early, so it is not reloaded and
     * no work info is posted again.
     */
    private void setNextImage() {
        if (currentPath.equals(mCarouselList.get(currentIndex).getPath())) {
            return;
        }
        currentPath = mCarouselList.get(currentIndex).getPath();
        if (currentSlot != 0) {
            currentSlot = 0;
            setImageViewLocation(mFirstImage, mCarouselList.get(currentIndex).getxAxis(), mCarouselList.get(currentIndex).getyAxis(), mCarouselList.get(currentIndex).getWidth(), mCarouselList.get(currentIndex).getHeight());
            setImage(mFirstImage, mCarouselList.get(currentIndex).getPath(), mCarouselList.get(currentIndex).getWidth(), mCarouselList.get(currentIndex).getHeight());
        } else {
            currentSlot = 1;
            setImageViewLocation(mSecondImage, mCarouselList.get(currentIndex).getxAxis(), mCarouselList.get(currentIndex).getyAxis(), mCarouselList.get(currentIndex).getWidth(), mCarouselList.get(currentIndex).getHeight());
            setImage(mSecondImage, mCarouselList.get(currentIndex).getPath(), mCarouselList.get(currentIndex).getWidth(), mCarouselList.get(currentIndex).getHeight());
        }
        showWorkInfo(mCarouselList.get(currentIndex));
    }


    /**
     * Decodes the image at its display size into mImageCache ahead of its turn; only paths ending
     * in lowercase "gif" are skipped.
     */
    private void setNextImgBitmap(CarouselListBean bo) {
        Log.d(TAG, "setNextImgBitmap " + bo.getPath());
        if(bo.getPath().endsWith("gif")){
            return;
        }
        String nextPath = bo.getPath();
        Glide.with(this).asBitmap().load(nextPath)
                .override(bo.getWidth(), bo.getHeight())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mImageCache.put(nextPath, resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Same prefetch without the GIF check; setCarouselList uses it for the first item.
     */
    private void setNextImgBitmapAsyc(CarouselListBean bo) {
        Log.d(TAG, "setNextImgBitmapAsyc " + bo.getPath());
        String nextPath = bo.getPath();
        Glide.with(this).asBitmap().load(nextPath)
                .override(bo.getWidth(), bo.getHeight())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                mImageCache.put(nextPath, resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    private void setNextVideo() {
        // A video loops in the player only when the program loops and it is the sole item, because
        // in that case timeRunnable never switches away.
        mCmsPlayer.setLooping(loopProgram && mCarouselList.size() == 1);
        mGesyVideoPlayer.setLoop(loopProgram && mCarouselList.size() == 1);
        CarouselListBean bo = mCarouselList.get(currentIndex);
        currentPath = bo.getPath();
        setVideoPlayerLocation(bo.getxAxis(), bo.getyAxis(), bo.getWidth(), bo.getHeight());
        currentSlot = 2;
        // Cleared here, so the carousel holds the video until a player callback sets videoReady
        // again.
        videoReady = false;
        mFirstImage.setBackgroundResource(com.galmelix.school_bu.common_work.R.color.black);
        mSecondImage.setBackgroundResource(com.galmelix.school_bu.common_work.R.color.black);
        mFirstImage.setVisibility(View.GONE);
        mSecondImage.setVisibility(View.GONE);
        mBlurImgLayout0.setVisibility(View.GONE);
        mBlurImgLayout1.setVisibility(View.GONE);
        mVideoContainer.setVisibility(View.VISIBLE);
        mVideoContainer.bringToFront();
        if(playerType == 1){
            setVideo(mGesyVideoPlayer, bo);
        } else {
            setVideoCmsPlayer(mCmsPlayer, bo);
        }

        showWorkInfo(bo);
    }

    private void setSingleScreenImage(ImageView blur, String path, int w, int h) {
        Log.d(TAG, "setImage path = " + path);
        if (!isAdded()) {
            Log.d(TAG, "is not added");
            return;
        }
        Bitmap bitmap = mImageCache.get(path);

        if (bitmap != null) {
            handleSingleImage(blur, path, w, h, bitmap);
        } else {
            Glide.with(this).asBitmap().load(path).override(w, h).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    handleSingleImage(blur, path, w, h, resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }

    /**
     * On the first play, the video seeks to calMaterialStartPosition so playback matches
     * wall-clock time; later plays start from 0. Only in the later case is the player made visible
     * when prepared.
     */
    private void setVideo(VideoPlayer gsyVideoPlayer, final CarouselListBean carouselListBean) {
        Log.d(TAG, "setVideo path = " + carouselListBean.getPath());
        gsyVideoPlayer.stopIfPlaying();
        if (initialPlay) {
            gsyVideoPlayer.setMediaDataPath(carouselListBean.getPath(), calMaterialStartPosition());
            gsyVideoPlayer.play(new PlaybackListener() {
                @Override
                public void onPrepared(int width) {
                    videoReady = false;
                    // replace the default 5000 ms with the real video length
                    if (carouselListBean.getExactTime() == 5000) {
                        carouselListBean.setExactTime(width);
                        programDuration = programDuration - 5000 + width;
                    }
                }

                @Override
                public void onCompletion() {
                    videoReady = true;
                }

                @Override
                public void onError() {
                    videoReady = true;
                }
            });
        } else {
            gsyVideoPlayer.setMediaDataPath(carouselListBean.getPath(), 0);
            gsyVideoPlayer.play(new PlaybackListener() {
                @Override
                public void onPrepared(int len) {
                    videoReady = false;
                    if (carouselListBean.getExactTime() == 5000) {
                        carouselListBean.setExactTime(len);
                        programDuration = programDuration - 5000 + len;
                    }
                    gsyVideoPlayer.setVisibility(View.VISIBLE);
                    gsyVideoPlayer.bringToFront();
                    Log.d(TAG, "video bringToFront");
                }

                @Override
                public void onCompletion() {
                    videoReady = true;
                }

                @Override
                public void onError() {
                    videoReady = true;
                }
            });
        }
    }

    /**
     * Hides the player's back and fullscreen buttons, pauses any current playback, then sets a
     * thumbnail loaded from the item's prePath. The video always starts from its beginning, since
     * no start position is passed to the player.
     */
    private void setVideoCmsPlayer(CmsPlayer player, final CarouselListBean bo) {
        Log.d(TAG, "setVideo path = " + bo.getPath());
        player.getBackButton().setVisibility(View.GONE);
        player.getFullscreenButton().setVisibility(View.GONE);

        player.onVideoPause();
        if (mThumbImage == null) {
            mThumbImage = new ImageView(player.getContext());
            mThumbImage.setAdjustViewBounds(true);
        }
        mThumbImage.setVisibility(View.VISIBLE);
        Glide.with(this).load(bo.getPrePath()).fitCenter().into(mThumbImage);
        player.setThumbImageView(mThumbImage);
        player.setUp(bo.getPath(), true, "");
        player.setVisibility(View.VISIBLE);
        player.bringToFront();

        player.setGSYStateUiListener(state -> {
            if (state == 5 || state == 6) { // pause or auto-complete state
                videoReady = true;
            }
        });
    }

    /**
     * Templates 0 and 2 post a hide event. Template 1 posts the item's theme and work details, or
     * an event with no fields set when the work info is missing. Other template values post
     * nothing.
     */
    private void showWorkInfo(CarouselListBean bo) {
        if (!showWorkInfo) {
            return;
        }
        MaterialCenterWorkInfo materialCenterWorkInfo;
        ArtGalleryBean artGalleryBean;
        switch (bo.getPlayWorkTemplate()) {
            case 0:
                artGalleryBean = new ArtGalleryBean();
                artGalleryBean.setShow(false);
                EventBus.getDefault().post(artGalleryBean);
                return;
            case 1:
                materialCenterWorkInfo = bo.getMaterialCenterWorkInfo();
                artGalleryBean = new ArtGalleryBean();
                if (materialCenterWorkInfo != null) {
                    artGalleryBean.setShow(true);
                    artGalleryBean.setArtGalleryName(bo.getTheme());
                    artGalleryBean.setAuthor(materialCenterWorkInfo.getAuthorName());
                    artGalleryBean.setWorkName(materialCenterWorkInfo.getWorkName());
                    artGalleryBean.setNationality(materialCenterWorkInfo.getAuthorNational());
                    artGalleryBean.setIntroduce(materialCenterWorkInfo.getWorkDesc());
                }
                EventBus.getDefault().post(artGalleryBean);
                return;
            case 2:
                artGalleryBean = new ArtGalleryBean();
                artGalleryBean.setShow(false);
                EventBus.getDefault().post(artGalleryBean);
        }
    }
}
