/*
 * Reports a success flag and a comment list that may be null.
 */
package com.comm.ads.config.listener

import com.comm.ads.core.commbean.OsCommentBean

interface CommentCallback {
    fun onResult(success: Boolean, list: List<OsCommentBean>?)
}
