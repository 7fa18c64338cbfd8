/*
 * Handles the first intent and any later intent alike. Each one goes to ThirdPartyServiceHelper,
 * and then the activity finishes without showing anything.
 */
package com.takecaresm.rdkj.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import unnamed.ThirdPartyServiceHelper

/**
 * 微信支付结果的回调页：交给 ThirdPartyServiceHelper 后立即关闭
 */
class WXPayEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThirdPartyServiceHelper.handleIntent(this, intent)
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent means later getIntent calls see this one instead of the
        // intent the activity was launched with.
        setIntent(intent)
        ThirdPartyServiceHelper.handleIntent(this, intent)
        finish()
    }
}
