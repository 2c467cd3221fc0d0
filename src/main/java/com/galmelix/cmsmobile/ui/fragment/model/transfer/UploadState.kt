/*
 * Lists the three states an upload can report: failed, succeeded or still running.
 */
package com.galmelix.cmsmobile.ui.fragment.model.transfer

enum class UploadState {
    Fail,Success,Running
}
