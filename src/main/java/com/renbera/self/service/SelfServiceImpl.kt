/*
 * Opens the module's screens through a service registered with ARouter at /self/service. Each
 * start method builds an explicit intent for one activity and starts it from the given context.
 * The area screen also receives the image path as the "pathUri" extra. init does nothing.
 */
package com.renbera.self.service

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.renbera.self.area.AreaActivity
import com.renbera.self.decibel.DecibelActivity
import com.renbera.self.hight.AltimetryStatureActivity
import com.renbera.self.ruler.ui.RulerActivity
import com.service.self.SelfService

@Route(path = "/self/service")
class SelfServiceImpl : SelfService {
    override fun init(context: Context?) {

    }

    override fun startLengthActivity(context: Context?) {
        val intent = Intent(context, RulerActivity::class.java)
        // A null context throws NullPointerException here, as in each start method.
        context!!.startActivity(intent)
    }

    override fun startAreaActivity(context: Context?, imagePath: String) {
        val intent = Intent(context, AreaActivity::class.java)
        intent.putExtra("pathUri", imagePath)
        context!!.startActivity(intent)
    }

    override fun startHightActivity(context: Context?) {
        val intent = Intent(context, AltimetryStatureActivity::class.java)
        context!!.startActivity(intent)
    }

    override fun startDecibelActivity(context: Context?) {
        val intent = Intent(context, DecibelActivity::class.java)
        context!!.startActivity(intent)
    }

}
