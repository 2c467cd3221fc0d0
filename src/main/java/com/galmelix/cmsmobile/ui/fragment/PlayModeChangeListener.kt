/*
 * Copies a selected play mode into the request data and ignores the accompanying string.
 */
package com.galmelix.cmsmobile.ui.fragment

internal class PlayModeChangeListener(private val fragment: ProgramPublishFragment) :
    (Int, String) -> Unit {
    override fun invoke(mode: Int, data: String) {
        fragment.mViewModel.httpData.playMode = mode
    }

}
