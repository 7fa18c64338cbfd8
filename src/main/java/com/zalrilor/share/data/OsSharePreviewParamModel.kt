package com.zalrilor.share.data

/**
 * 分享预览页的参数
 */
class OsSharePreviewParamModel
