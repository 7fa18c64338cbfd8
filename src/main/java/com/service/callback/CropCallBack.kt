/*
 * Listener with two no-argument hooks; neither one passes any result data back.
 */
package com.service.callback

interface CropCallBack {
    /**
     * 裁剪成功
     */
    fun onSuccess()
    /**
     * 裁剪失败
     */
    fun onFail()
}
