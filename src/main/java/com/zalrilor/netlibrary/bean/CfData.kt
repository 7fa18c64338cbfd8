/*
 * Both fields start null, so readers must handle a missing certificate or a missing expiry.
 */
package com.zalrilor.netlibrary.bean

/**
 * 证书配置：content 为 X.509 证书（PEM 文本），verify 为证书的过期时间（毫秒）
 */
class CfData {
    var content: String? = null
    var verify: Long? = null
}
