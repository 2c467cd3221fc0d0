package unnamed

typealias PermissionUtils = com.permissionx.guolindev.PermissionX
