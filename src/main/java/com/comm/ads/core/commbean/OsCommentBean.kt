/*
 * Passed in lists to CommentCallback.onResult; content may be null.
 */
package com.comm.ads.core.commbean

/**
 * A comment on a self-operated ad.
 */
class OsCommentBean {
    var content: String? = null
}
