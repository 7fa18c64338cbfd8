/*
 * Registers under the router path /document/service and hands out a new DocumentFragment on each
 * request; its init hook does nothing.
 */
package com.module.document.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.document.ui.fragment.DocumentFragment
import com.service.document.DocumentService

@Route(path = "/document/service")
class DocumentServiceImpl : DocumentService {
    override fun provideDocumentFragment(): Fragment {
        return DocumentFragment()
    }

    override fun init(context: Context?) {

    }
}
