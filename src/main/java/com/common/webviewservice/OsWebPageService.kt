package com.common.webviewservice

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 网页库自身的服务
 */
interface OsWebPageService : IProvider
