/*
 * A singleton provider where each call builds a new VoicePlayer around a fresh MediaPlayer.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.media.MediaPlayer
import com.galmelix.cmsmobile.utils.VoicePlayer

internal object VoicePlayerProvider : () -> VoicePlayer {
    override fun invoke(): VoicePlayer {
        return VoicePlayer(MediaPlayer())
    }
}
