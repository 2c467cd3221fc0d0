/*
 * Stores the chosen plan play strategy in the view model's request data. Strategy 1 also forces
 * the play mode to PLAY_TIME.
 */
package com.galmelix.cmsmobile.ui.fragment

import com.galmelix.cmsmobile.data.request.PlayMode

internal class PlanPlayStrategyListener(private val fragment: ProgramPublishFragment) :
    (Int) -> Unit {
    override fun invoke(strategy: Int) {
        fragment.mViewModel.httpData.planPlayStrategy = strategy
        if (strategy == 1) {
            fragment.mViewModel.httpData.playMode = PlayMode.PLAY_TIME.modeIndex
        }
    }

}
