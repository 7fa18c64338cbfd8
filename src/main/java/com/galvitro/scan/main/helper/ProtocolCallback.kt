/*
 * Callback interface that reports that the user agreed to the protocol.
 */
package com.galvitro.scan.main.helper

interface ProtocolCallback{

    fun onAgreeClick()

}
