/*
 * Turns the current user's permission set into per-feature flags, one MutableLiveData each. Every
 * check scans ServerConfig.userInfo's permissionSet for one exact string, writes true or false to
 * its own LiveData and returns the same result. updatePermission runs all seven checks in turn.
 * Each flag starts as true, so observers see access as granted until its check first runs.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

object PermissionChecker2 {
    /**
     * The var allows the whole LiveData to be swapped, which would leave existing observers
     * attached to the old instance.
     */
    var materialPermissionLiveData = MutableLiveData<Boolean>(true)
    var materialListPermissionLiveData = MutableLiveData<Boolean>(true)
    var devicePermissionLiveData = MutableLiveData<Boolean>(true)
    var programPermissionLiveData = MutableLiveData<Boolean>(true)
    var programCheckPermissionLiveData = MutableLiveData<Boolean>(true)
    var programListPermissionLiveData = MutableLiveData<Boolean>(true)
    var noticePermissionLiveData = MutableLiveData<Boolean>(true)

    /**
     * A null userInfo or permissionSet skips the loop, so the result is false.
     */
    fun checkPermissionDevice(): Boolean {
        ServerConfig.userInfo?.permissionSet?.forEach { permission ->
            if (permission == "device:list:picture_screen") {
                devicePermissionLiveData.value = true
                // This return leaves the whole function from inside the inline forEach lambda,
                // stopping the scan at the first match.
                return true
            }
        }
        // Reached on no match or on a null set, so a missing user clears a flag that had defaulted
        // to true.
        devicePermissionLiveData.value = false
        return false
    }

    fun checkPermissionMaterial(): Boolean {
        ServerConfig.userInfo?.permissionSet?.forEach { permission ->
            if (permission == "material") {
                materialPermissionLiveData.value = true
                return true
            }
        }
        materialPermissionLiveData.value = false
        return false
    }

    fun checkPermissionMaterialList(): Boolean {
        ServerConfig.userInfo?.permissionSet?.forEach { permission ->
            if (permission == "material:list") {
                materialListPermissionLiveData.value = true
                return true
            }
        }
        materialListPermissionLiveData.value = false
        return false
    }

    fun checkPermissionNotice(): Boolean {
        ServerConfig.userInfo?.permissionSet?.forEach { permission ->
            if (permission == "device:notice") {
                noticePermissionLiveData.value = true
                return true
            }
        }
        noticePermissionLiveData.value = false
        return false
    }

    fun checkPermissionProgram(): Boolean {
        ServerConfig.userInfo?.permissionSet?.forEach { permission ->
            if (permission == "plan") {
                programPermissionLiveData.value = true
                return true
            }
        }
        programPermissionLiveData.value = false
        return false
    }

    fun checkPermissionProgramCheck(): Boolean {
        ServerConfig.userInfo?.permissionSet?.forEach { permission ->
            if (permission == "plan:audit") {
                programCheckPermissionLiveData.value = true
                return true
            }
        }
        programCheckPermissionLiveData.value = false
        return false
    }

    fun checkPermissionProgramList(): Boolean {
        ServerConfig.userInfo?.permissionSet?.forEach { permission ->
            if (permission == "plan:list") {
                programListPermissionLiveData.value = true
                return true
            }
        }
        programListPermissionLiveData.value = false
        return false
    }

    /**
     * Each check assigns value through setValue, which LiveData requires to be called on the main
     * thread.
     */
    fun updatePermission() {
        checkPermissionMaterial()
        checkPermissionMaterialList()
        checkPermissionProgram()
        checkPermissionProgramCheck()
        checkPermissionProgramList()
        checkPermissionDevice()
        checkPermissionNotice()
    }
}
