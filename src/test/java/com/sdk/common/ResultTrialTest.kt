/*
 * Walks ScanResultActivity through a free use and then a pay-after use of the TOP_FILE screen,
 * with a config that allows one free SCAN_FILELIST use. After each showing it checks
 * FreeTrialHelper's answers, the activity's isFreeTrial flag, how many documents are saved and
 * whether the pay-after toast is visible. The config is cleared in finally so other tests always
 * start with none.
 */
package com.sdk.common

import android.content.Intent
import android.view.View
import com.alnerio.common.net.config.bean.GlobalEntity
import com.alnerio.common.net.config.bean.SwitchEntity
import com.comm.base.AppDatabase
import com.comm.helper.DocumentDBHelper
import com.renbera.scan.ui.ScanResultActivity
import com.sdk.common.base.activity.BaseScanResultActivity
import com.sdk.common.bean.VipData
import com.sdk.common.helper.FreeTrialHelper
import com.service.bean.ScanResult
import com.takecaresm.rdkj.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import unnamed.ConfigEntityStore

/**
 * The free-use gate on the result screen (BaseScanResultActivity): a free use is counted when its result
 * shows and is saved; the pay-after allowance (config asfp) lets one more result show under the pay
 * page, unsaved; after that the feature is closed to a user who is not VIP.
 */
class ResultTrialTest : AppTestBase() {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun showResult(): ScanResultActivity {
        // An empty image path and an empty ScanResult, since only the gate's behaviour is checked,
        // not the content.
        val intent = Intent(context, ScanResultActivity::class.java)
            .putExtra(BaseScanResultActivity.EXTRA_TITLE, "扫描件")
            .putExtra(BaseScanResultActivity.EXTRA_IMG_PATH, "")
            .putExtra(BaseScanResultActivity.EXTRA_TYPE, "TOP_FILE")
            .putExtra(BaseScanResultActivity.EXTRA_RESULT_DATA, ScanResult(""))
        return Robolectric.buildActivity(ScanResultActivity::class.java, intent).setup().get()
    }

    @Test
    fun freeUseThenPayAfterThenClosed() {
        // The cached database and DAO are dropped, so they are made again for this test's
        // application and the saved-document count starts from this test alone.
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "instance", null)
        ReflectionHelpers.setStaticField(DocumentDBHelper::class.java, "documentDao", null)
        VipData.isVips = false
        ConfigEntityStore.get().saveSwitchEntity(SwitchEntity().apply { aov = true })
        ConfigEntityStore.get().saveGlobalEntity(GlobalEntity().apply {
            // asfp 1 allows one pay-after showing, and asnff grants one free use of SCAN_FILELIST.
            asfp = 1
            asnff = """{"data":[{"number":1,"type":"SCAN_FILELIST"}]}"""
        })
        try {
            assertTrue(FreeTrialHelper.isFreeTrial("SCAN_FILELIST"))
            val first = showResult()
            idle()
            assertTrue(first.isFreeTrial)
            // The first showing was saved, and that used up the single free use.
            assertEquals(1, DocumentDBHelper.queryAllIdent(context).size)
            assertFalse(FreeTrialHelper.isFreeTrial("SCAN_FILELIST"))
            assertTrue(FreeTrialHelper.isOpen("TOP_FILE"))

            val second = showResult()
            idle()
            assertFalse(second.isFreeTrial)
            assertEquals(View.VISIBLE, second.binding.vPayAfterToast.visibility)
            // Still one document: the pay-after showing is not saved, and afterwards TOP_FILE is
            // closed.
            assertEquals(1, DocumentDBHelper.queryAllIdent(context).size)
            assertFalse(FreeTrialHelper.isOpen("TOP_FILE"))
        } finally {
            ConfigEntityStore.get().saveGlobalEntity(null)
            ConfigEntityStore.get().saveSwitchEntity(null)
        }
    }
}
