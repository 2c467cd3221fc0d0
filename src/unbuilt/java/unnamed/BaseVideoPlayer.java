/*
 * Serves as the shared base for video player implementations: every playback, surface and query
 * operation of VideoPlayer2 stays abstract. The only behavior added here is an optional listener
 * for player initialization. dispatchPlayerInitSuccess forwards an init event to that listener
 * together with the subclass's getMediaPlayer() result.
 */
package unnamed;

import android.content.Context;
import android.os.Message;

import java.util.List;

public abstract class BaseVideoPlayer implements VideoPlayer2 {

  public PlayerInitSuccessListener playerInitSuccessListener;

  public void dispatchPlayerInitSuccess(PlayerInitEvent initEvent) {
    // Reads the field once so that the null check and the call use the same listener even if it is
    // replaced in between.
    PlayerInitSuccessListener listener = this.playerInitSuccessListener;
    // With no listener set, the event is dropped.
    if (null != listener) {
      listener.onPlayerInitSuccess(getMediaPlayer(), initEvent);
    }
  }

  @Override
  public abstract void initVideoPlayer(Context context, Message msg, List<VideoSource> videoInfo, PlayerCallbacks callBacks);

  @Override
  public abstract void setNeedMute(boolean needMute);

  @Override
  public abstract boolean isPlaying();

  @Override
  public abstract void start();

  @Override
  public abstract void pause();

  @Override
  public abstract void stop();

  @Override
  public abstract void seekTo(long time);

  @Override
  public abstract void release();

  @Override
  public abstract void showDisplay(Message msg);

  @Override
  public abstract void releaseSurface();

  @Override
  public abstract long getCurrentPosition();

  @Override
  public abstract long getDuration();

  @Override
  public abstract long getNetSpeed();

  @Override
  public abstract int getBufferedPercentage();

  @Override
  public abstract void setVolume(float left, float right);

  @Override
  public abstract int getVideoWidth();

  @Override
  public abstract int getVideoHeight();

  @Override
  public abstract int getVideoSarNum();

  @Override
  public abstract int getVideoSarDen();

  @Override
  public abstract void setSpeed(float speed, boolean effect);

  @Override
  public abstract void setSpeedPlaying(float speed, boolean effect);

  @Override
  public abstract boolean isSurfaceSupportLockCanvas();

  @Override
  public abstract MediaPlayer2 getMediaPlayer();

  /**
   * Despite its name, returns the same listener that setPlayerInitSuccessListener stores.
   */
  public PlayerInitSuccessListener getPlayerPreparedSuccessListener() {
    return playerInitSuccessListener;
  }

  /**
   * Passing null removes the listener, after which dispatchPlayerInitSuccess does nothing.
   */
  public void setPlayerInitSuccessListener(PlayerInitSuccessListener listener) {
    this.playerInitSuccessListener = listener;
  }
}
