package com.dailymotion.partner.permissions

/**
 * Only the granted case is reported; callers get no callback when the permission is denied.
 */
interface ExternalStorageReadPermissionEnforcer {

    /**
     * Checks whether the permission READ_EXTERNAL_STORAGE is granted.
     * If the permission is granted then call the [onPermissionGrantedAction] callback.
     */
    fun checkExternalStoragePermission(onPermissionGrantedAction: () -> Unit)
}
