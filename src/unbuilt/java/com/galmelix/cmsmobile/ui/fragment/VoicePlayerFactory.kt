/*
 * Each call builds a new VoicePlayer around a fresh MediaPlayer.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.media.MediaPlayer
import com.galmelix.cmsmobile.utils.VoicePlayer

object VoicePlayerFactory : () -> VoicePlayer {
    override operator fun invoke() = VoicePlayer(MediaPlayer())
}
