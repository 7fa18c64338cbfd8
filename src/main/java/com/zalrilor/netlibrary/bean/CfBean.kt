/*
 * Response wrapper holding only the encoded data string, which is null when absent.
 */
package com.zalrilor.netlibrary.bean

/**
 * 证书下发接口的返回，data 为编码后的证书配置（见 CertDataDecoder）
 */
class CfBean {
    var data: String? = null
}
