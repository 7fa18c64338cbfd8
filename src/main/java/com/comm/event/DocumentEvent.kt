/*
 * Wraps a state string, such as the companion constants, for posting on the event bus.
 */
package com.comm.event

/**
 *
 *  通知
 */
class DocumentEvent(val state: String) {

    companion object{
        val UPDATE = "UPDATE"
        val DELECT = "DELECT"
        val ADD = "ADD"
    }

}
