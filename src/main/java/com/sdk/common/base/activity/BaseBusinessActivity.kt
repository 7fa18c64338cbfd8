/*
 * Base activity that sets up routing injection, transitions, data binding and status bar styling
 * in a fixed order before handing off to initView. Subclasses must supply initView. They may also
 * use preInit to run code before the transition and binding are set up, and may override
 * setStatusBar or enalbeTranslation.
 */
package com.sdk.common.base.activity

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.sdk.common.utils.BindingUtil
import com.sdk.common.utils.StatusBarUtil
import com.sdk.common.utils.prevent
import com.takecaresm.rdkj.R
import unnamed.OrientationCompat

abstract class BaseBusinessActivity<Binding : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: Binding
    open var enalbeTranslation=true

    override fun finish() {
        super.finish()
        // Called after super.finish so the slide animation is used for this activity's exit.
        overridePendingTransition(
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //android 8.0 兼容处理
        // Before super.onCreate, where the platform checks the orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && OrientationCompat.needsFix(this)) {
            OrientationCompat.fix(this)
        }
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // Runs before enalbeTranslation is read, so a subclass can change it here to choose the
        // no-animation transition.
        preInit()
        if (enalbeTranslation){
            this.overridePendingTransition(R.anim.common_activity_slide_in_right, R.anim.common_activity_slide_out_left)
        }else{
            this.overridePendingTransition(R.anim.common_activity_no_anim, R.anim.common_activity_no_anim)
        }
        // The binding exists only from this point, so initView and later callbacks can use it;
        // code that may run earlier should check bindingIsInitialized first.
        binding = BindingUtil.createBinding<Binding>(this) as Binding
        setContentView(binding.root)
        setStatusBar()
        this.window.prevent()
        initView()
    }

    abstract fun initView()

    override fun onDestroy() {
        super.onDestroy()
        binding?.unbind()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    open fun setStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.transparent), 0)
        StatusBarUtil.setLightStatusBar(this, false, true)
    }

    fun bindingIsInitialized():Boolean{
        return this::binding.isInitialized
    }

    open fun preInit() {}
}
