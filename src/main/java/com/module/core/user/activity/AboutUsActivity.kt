/*
 * Shows the About Us screen. On create it sets the themed status bar and title, then fills in the
 * app name with its version, slogan, website, email and filing number. Tapping the website or
 * email row copies the text currently shown in it to the clipboard and shows a short toast.
 * Tapping the filing row opens a fixed web page inside the app.
 */
package com.module.core.user.activity

import android.content.ClipData
import android.content.ClipboardManager

import com.zalrilor.libary.utils.TsAppInfoUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.module.core.user.databinding.ActivityAboutUsBinding
import com.module.core.utils.NavUtil
import com.sdk.common.base.activity.BaseBusinessActivity
import com.sdk.common.utils.StatusBarUtil
import com.sdk.common.utils.setOnFastDoubleClickListener
import com.takecaresm.rdkj.R

import unnamed.WindowStyleHelper

class AboutUsActivity : BaseBusinessActivity<ActivityAboutUsBinding>() {
    /**
     * Fetched only on first use, so the system service is looked up only when a row is first
     * tapped to copy.
     */
    val clipboardManager by lazy {
        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun initView() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.app_theme_bg), 0)
        WindowStyleHelper.setStatusBarStyle(this, true, false)
        binding.commonTitleLayout.setTitle("关于我们").setRootBackgroundColor(R.color.app_theme_bg)
            .setTitleColor(R.color.app_theme_text_first_level)

        // Runs after the title is set up, so the fields and click handlers are in place once
        // initView returns.
        initData()
    }

    private fun initData() {
        // App name, a literal "V", then the version name with no space; for example, a version of
        // "1.2.0" is shown as the app name followed by "V1.2.0".
        val appVersionStr =
            resources.getString(R.string.app_name) + "V" + TsAppInfoUtils.getVersionName()
        binding.textAppVersion.setText(appVersionStr)

        binding.tvSlogan.setText(resources.getString(R.string.info_slogan))

        binding.tvWebsiteAddress.setText(resources.getString(R.string.info_website_address))
        binding.rlNetAddress.setOnFastDoubleClickListener {
            // Copies the view's text at the moment of the tap under the clip label "content".
            val clipData = ClipData.newPlainText("content", binding.tvWebsiteAddress.getText())
            clipboardManager.setPrimaryClip(clipData)
            TsToastUtils.setToastStrShortCenter("网站地址已复制，欢迎来访！")
        }

        binding.tvEmail.setText(resources.getString(R.string.info_email_address))
        binding.rlEmailAddress.setOnFastDoubleClickListener {
            val clipData = ClipData.newPlainText("content", binding.tvEmail.getText())
            clipboardManager.setPrimaryClip(clipData)
            TsToastUtils.setToastStrShortCenter("邮箱地址已复制，欢迎来信！")
        }

        binding.tvFilingNumber.setText(resources.getString(R.string.info_filing_number))
        binding.rlFilingNumber.setOnFastDoubleClickListener {
            NavUtil.gotoWebpageActivity(this, "https://beian.miit.gov.cn/")
        }

    }
}
