package com.common.webviewservice.entity

/**
 * 网页广告位的配置
 */
class OsJsAdConfig
