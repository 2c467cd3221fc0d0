/*
 * Writes the selected resolution's width and height into the program request data and records the
 * selected index in the view model.
 */
package com.galmelix.cmsmobile.ui.fragment

internal class ResolutionChangeListener(private val fragment: ProgramPublishFragment) :
    Function3<Int, Int, Int, Unit> {
    override fun invoke(selectIndex: Int, width: Int, height: Int) {
        fragment.mViewModel.httpData.programVO.resolutionWidth = width
        fragment.mViewModel.httpData.programVO.resolutionHeight = height
        fragment.mViewModel.currentResolutionIndex = selectIndex
    }

}
