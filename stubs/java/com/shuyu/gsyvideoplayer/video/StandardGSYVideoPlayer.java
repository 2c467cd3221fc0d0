/*
 * Stand-in for StandardGSYVideoPlayer of GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no
 * registry serves: a video view over the platform MediaPlayer drawing on a TextureView (no native
 * player, no cache proxy). Its layout is getLayoutId() (built in code when 0); the views it uses
 * are found there by id name: surface_container, thumb, start, back, fullscreen. The start button
 * plays, pauses and resumes. Only the members the app calls and overrides.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;

public class StandardGSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    private static final String TAG = "GSYVideoPlayer";

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mIfCurrentIsFullscreen;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mLooping;

    protected View mStartButton;
    protected View mBackButton;
    protected View mFullscreenButton;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView;

    private MediaPlayer mediaPlayer;
    private TextureView textureView;
    private Surface surface;
    private GSYStateUiListener stateUiListener;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The layout of the player; 0 builds the default one in code. */
    public int getLayoutId() {
        return 0;
    }

    private void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View.inflate(context, layoutId, this);
        }
        mTextureViewContainer = (ViewGroup) findByName("surface_container");
        if (mTextureViewContainer == null) {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mThumbImageViewLayout = (ViewGroup) findByName("thumb");
        if (mThumbImageViewLayout == null) {
            mThumbImageViewLayout = new FrameLayout(context);
            addView(mThumbImageViewLayout, indexOfChild(mTextureViewContainer) + 1,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mStartButton = findByName("start");
        if (mStartButton == null) {
            mStartButton = new ImageView(context);
            int size = (int) (48 * getResources().getDisplayMetrics().density);
            addView(mStartButton, new LayoutParams(size, size, Gravity.CENTER));
        }
        mStartButton.setOnClickListener(v -> clickStartIcon());
        mBackButton = findByName("back");
        if (mBackButton == null) {
            mBackButton = new View(context);
        }
        mFullscreenButton = findByName("fullscreen");
        if (mFullscreenButton == null) {
            mFullscreenButton = new View(context);
        }
        updateStartImage();
    }

    private View findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    public View getBackButton() {
        return mBackButton;
    }

    public View getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        stateUiListener = listener;
    }

    /** Shows {@code view} (e.g. a preview image) over the video until it plays. */
    public void setThumbImageView(View view) {
        if (mThumbImageView != null) {
            mThumbImageViewLayout.removeView(mThumbImageView);
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Sets the video to play (a file path or a URL) and resets the player to its first state.
     * Caching while playing is not done here.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        releasePlayer();
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    /** Updates the start button to the current state. */
    protected void updateStartImage() {
        mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
    }

    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startPlayLogic();
                break;
        }
    }

    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }
        releasePlayer();
        GSYVideoManager.onPlayerStart(this);
        addTextureView();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        try {
            if (mUrl.startsWith("content:") || mUrl.startsWith("android.resource:")) {
                player.setDataSource(getContext(), Uri.parse(mUrl));
            } else {
                player.setDataSource(mUrl);
            }
            player.setLooping(mLooping);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.setOnPreparedListener(mp -> {
                if (mp != mediaPlayer) {
                    return;
                }
                mp.start();
                setStateAndUi(CURRENT_STATE_PLAYING);
            });
            player.setOnCompletionListener(mp -> {
                if (mp == mediaPlayer) {
                    setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                if (mp == mediaPlayer) {
                    Log.e(TAG, "play error " + what + "/" + extra + " for " + mUrl);
                    setStateAndUi(CURRENT_STATE_ERROR);
                }
                return true;
            });
            player.setOnInfoListener((mp, what, extra) -> {
                if (mp != mediaPlayer) {
                    return false;
                }
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mCurrentState == CURRENT_STATE_PLAYING) {
                    setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                    setStateAndUi(CURRENT_STATE_PLAYING);
                }
                return false;
            });
            player.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "can't play " + mUrl, e);
            setStateAndUi(CURRENT_STATE_ERROR);
        }
    }

    public void onVideoPause() {
        if ((mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)
                && mediaPlayer != null) {
            try {
                mediaPlayer.pause();
            } catch (IllegalStateException e) {
                Log.e(TAG, "pause", e);
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE && mediaPlayer != null) {
            try {
                mediaPlayer.start();
                setStateAndUi(CURRENT_STATE_PLAYING);
            } catch (IllegalStateException e) {
                Log.e(TAG, "resume", e);
                setStateAndUi(CURRENT_STATE_ERROR);
            }
        }
    }

    /** Stops playing and goes back to the first state, keeping the video set by setUp. */
    public void onVideoReset() {
        releasePlayer();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void release() {
        onVideoReset();
        GSYVideoManager.onPlayerRelease(this);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        boolean showsVideo = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PLAYING_BUFFERING_START
                || state == CURRENT_STATE_PAUSE;
        mThumbImageViewLayout.setVisibility(showsVideo ? View.INVISIBLE : View.VISIBLE);
        updateStartImage();
        if (stateUiListener != null) {
            stateUiListener.onStateChanged(state);
        }
    }

    private void addTextureView() {
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        mTextureViewContainer.removeAllViews();
        mTextureViewContainer.addView(textureView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    private void releasePlayer() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            try {
                player.release();
            } catch (RuntimeException e) {
                Log.e(TAG, "release", e);
            }
        }
        if (textureView != null) {
            mTextureViewContainer.removeView(textureView);
            textureView = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
