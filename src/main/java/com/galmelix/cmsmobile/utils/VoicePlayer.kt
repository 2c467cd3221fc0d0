/*
 * Plays audio from a path or content URI through the MediaPlayer passed in, with one entry point
 * that pauses, resumes or starts from the beginning. Loading and preparation run on an RxJava IO
 * thread under a shared lock. The completion, error and prepared listeners registered at
 * construction reset the player. mPosition and isPausePlayer carry the paused state between calls,
 * and releaseAudio must come last, since a released player cannot be used again.
 */
package com.galmelix.cmsmobile.utils

import android.media.MediaPlayer
import android.net.Uri
import com.galmelix.baselibrary.base.IBaseApp
import com.luck.picture.lib.config.PictureMimeType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers

class VoicePlayer(var mPlayer: MediaPlayer) {
    /**
     * Playback offset in milliseconds, saved on pause and by the prepared listener while playing,
     * and sought to on resume or start.
     */
    var mPosition = 0
    /**
     * True only between pausePlayer and the next reset or start; startPlayer(path) reads it to
     * choose resuming.
     */
    var isPausePlayer = false
    // Orders the background start tasks, and the prepared callback after the start it belongs to.
    private val startLock = Any()
    private val mPlayCompletionListener = MediaPlayer.OnCompletionListener {
        resetMediaPlayer()
    }

    /**
     * 播放失败监听
     */
    private val mPlayErrorListener = MediaPlayer.OnErrorListener { _, _, _ ->
        resetMediaPlayer()
        // Returning false tells MediaPlayer the error was not handled, so the completion listener
        // is also called.
        false
    }

    /**
     * 准备播放监听
     */
    private val mPlayPreparedListener = MediaPlayer.OnPreparedListener { mp ->
        synchronized(startLock) {
        if (mp.isPlaying) {
            // 正在播放时记录播放位置，否则重置
            mPosition = mp.currentPosition
        } else {
            resetMediaPlayer()
        }
        }
    }

    init {
        // 监听已在上方声明并初始化，此时注册
        setMediaPlayerListener()
    }

    /**
     * 设置播放状态相关监听
     */
    private fun setMediaPlayerListener() {
        mPlayer!!.setOnCompletionListener(mPlayCompletionListener)

        mPlayer!!.setOnErrorListener(mPlayErrorListener)

        mPlayer!!.setOnPreparedListener(mPlayPreparedListener)
    }

    /**
     * 清除播放状态相关监听
     */
    private fun setNullMediaPlayerListener() {
        mPlayer!!.setOnCompletionListener(null)

        mPlayer!!.setOnErrorListener(null)

        mPlayer!!.setOnPreparedListener(null)
    }

    /**
     * 释放资源时，需要注意释放mPlayer的相应监听
     */
    fun releaseAudio() {
        // Resetting before clearing listeners and releasing stops playback and drops the pause
        // state first.
        resetMediaPlayer()

        setNullMediaPlayerListener()

        // 释放所有资源
        mPlayer!!.release()
    }

    /**
     * 重置播放
     */
    fun resetMediaPlayer() {
        isPausePlayer = false
        // Calling stop and then reset returns the player to its idle state so a new data source
        // can be set.
        mPlayer!!.stop()
        mPlayer!!.reset()
    }

    /**
     * 暂停播放
     */
    fun pausePlayer() {
        // The position is read before pausing so resumePlayer can seek back to it.
        mPosition = mPlayer!!.currentPosition
        mPlayer!!.pause()
        isPausePlayer = true
    }

    /**
     * 恢复播放
     */
    fun resumePlayer() {
        mPlayer!!.seekTo(mPosition)
        mPlayer!!.start()
    }

    fun startPlayer(path: String) {
        // 如果正在播放，则暂停，恢复则继续播放，或者重头开始播放。
        if (mPlayer!!.isPlaying) {
            pausePlayer()
        } else if (isPausePlayer) {
            resumePlayer()
        } else {
            startPlayer(path, 0)
        }
    }

    /**
     * 开始播放
     */
    fun startPlayer(path: String, position: Int) {
        // Empty paths are ignored without touching the current playback.
        if (path.isEmpty()) return
        //rxjava
        Observable.create(ObservableOnSubscribe<Any> {
            synchronized(startLock) {
            try {
                resetMediaPlayer()
                mPosition = position
                // Content URIs are opened through the application context, and other strings are
                // passed as file paths or URLs.
                if (PictureMimeType.isContent(path)) {
                    mPlayer!!.setDataSource(IBaseApp.instance, Uri.parse(path))
                } else {
                    mPlayer!!.setDataSource(path)
                }
                // prepare blocks, which is why this block runs on Schedulers.io rather than the
                // calling thread.
                mPlayer!!.prepare()
                mPlayer!!.seekTo(mPosition)
                mPlayer!!.start()
                isPausePlayer = false
            } catch (e: Exception) {
                // Failures are only printed; isPausePlayer stays false after the reset above, so
                // the next toggle tries a fresh start.
                e.printStackTrace()
            }
            }
        }).subscribeOn(Schedulers.io()).subscribe()
    }
}
