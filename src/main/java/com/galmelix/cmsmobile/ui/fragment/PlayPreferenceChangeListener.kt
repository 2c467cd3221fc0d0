/*
 * Maps a chosen play preference onto two request fields, planPreference and syncMultiScreen, so
 * that each of the three preferences sets both fields together.
 */
package com.galmelix.cmsmobile.ui.fragment

import com.galmelix.cmsmobile.data.request.PlayPreference

internal class PlayPreferenceChangeListener(private val fragment: ProgramPublishFragment) :
    (Int, String) -> Unit {
    override fun invoke(mode: Int, data: String) {
        /**播单优先模式（0-顺序播放模式，1-随机播放模式）**/
        when (mode) {
            PlayPreference.PLAY_ORDER.modeIndex -> {
                fragment.mViewModel.httpData.planPreference = 0
                fragment.mViewModel.httpData.syncMultiScreen = 0
            }
            PlayPreference.PLAY_RANDOM.modeIndex -> {
                fragment.mViewModel.httpData.planPreference = 1
                fragment.mViewModel.httpData.syncMultiScreen = 0
            }
            // Sync shares planPreference 0 with order play and differs only by syncMultiScreen 1.
            PlayPreference.PLAY_SYNC.modeIndex -> {
                fragment.mViewModel.httpData.planPreference = 0
                fragment.mViewModel.httpData.syncMultiScreen = 1
            }
        }

    }

}
