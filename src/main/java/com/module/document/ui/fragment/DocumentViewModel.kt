/*
 * Empty AndroidViewModel for the document screen, holding only the Application context.
 */
package com.module.document.ui.fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class DocumentViewModel(application: Application) : AndroidViewModel(application) { //AndroidViewModel提供上下文，在ViewModel中获取Application
}
