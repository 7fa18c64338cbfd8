/*
 * Holds an access key pair, session token, endpoint, region, path and expiration.
 */
package com.sdk.common.bean

data class TokBean(
    val accessKeyId: String,
    val accessKeySecret: String,
    val endpoint: String,
    val expiration: String,
    val path: String,
    val region: String,
    val token: String
)
