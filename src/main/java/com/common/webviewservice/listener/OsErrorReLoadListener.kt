package com.common.webviewservice.listener

/**
 * 网页加载失败后重新加载
 */
interface OsErrorReLoadListener
