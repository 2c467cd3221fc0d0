package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * Plays one background music track at a time (a program's BGM), shared by the whole app.
 */
public class MusicPlayer {
    private static MusicPlayer instance;

    private MediaPlayer mediaPlayer;

    /**
     * Set when playback was paused, so the screen knows to continue it when it comes back.
     */
    private boolean pause;

    public static synchronized MusicPlayer getInstance() {
        if (instance == null) {
            instance = new MusicPlayer();
        }
        return instance;
    }

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    /**
     * Stops any track playing and plays url from position (ms), over and over when looping.
     */
    public void musicStartSeek(String url, boolean looping, final int position) {
        musicStop();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            Log.e("MusicPlayer", "can not play " + url, e);
            musicStop();
            return;
        }
        mediaPlayer.setLooping(looping);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.seekTo(position);
                mp.start();
            }
        });
        mediaPlayer.prepareAsync();
    }

    public void musicPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            pause = true;
        }
    }

    public void musicContinue() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void musicStop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        pause = false;
    }
}
