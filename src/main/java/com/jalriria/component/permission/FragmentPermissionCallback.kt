package com.jalriria.component.permission

import com.zalrilor.permission.callback.OsPermissionListener

/**
 * The same answer mapping for a request made from a fragment.
 */
class FragmentPermissionCallback(callback: OsPermissionListener?) : ActivityPermissionCallback(callback)
