package com.zalrilor.share.entity

/**
 * 自定义分享页的分享内容
 */
class OsShareEntity
