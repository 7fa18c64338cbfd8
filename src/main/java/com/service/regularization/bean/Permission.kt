/*
 * Groups Android runtime permissions into four entries, each pairing the permission strings it
 * covers with a distinct string held in permissionSharePre.
 */
package com.service.regularization.bean

import android.Manifest

enum class Permission(
        val permission: Array<String>,
        val permissionSharePre: String
) {
    /**
     * STORAGE is the only entry listing two permissions; each of the others lists one.
     */
    STORAGE(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            "zx_permsssion_write_external_storage"
    ),
    CAMERA(
            arrayOf(Manifest.permission.CAMERA),
            "zx_permsssion_camera"
    ),
    READ_PHONE_STATE(
            arrayOf(Manifest.permission.READ_PHONE_STATE),
            "zx_permsssion_read_phone_state"
    ),
    RECORD(
            arrayOf(Manifest.permission.RECORD_AUDIO),
            "zx_permsssion_record_audio"
    ),
}
