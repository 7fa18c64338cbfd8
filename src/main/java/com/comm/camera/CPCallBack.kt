/*
 * Callback interface whose single method receives one Int from its caller.
 */
package com.comm.camera

interface CPCallBack {

    fun callbackHeight(width: Int)

}
