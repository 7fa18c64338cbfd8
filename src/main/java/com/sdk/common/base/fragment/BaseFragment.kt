/*
 * Base fragment that builds its data binding through BindingUtil and returns the binding root as
 * the view. Once the view exists, it registers with the EventBus and runs initData and then
 * initStatusBar. It defers lazyData to the first onResume after that. hasFetchData and
 * isViewPrepared gate this deferred load, and onDestroy clears both flags, unregisters and
 * unbinds.
 */
package com.sdk.common.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.sdk.common.utils.BindingUtil

import org.simple.eventbus.EventBus

/*
* @Description 基础Fragment
*/
abstract class BaseFragment<Binding : ViewDataBinding> : Fragment() {

    lateinit var binding: Binding

    var hasFetchData: Boolean = false
    private var isViewPrepared: Boolean = false

    abstract fun initData()
    abstract fun initStatusBar()
    open fun lazyData() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BindingUtil.createBinding<Binding>(this, container)!!
        if (binding == null) {
            return null
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        hasFetchData = false
        isViewPrepared = false

        EventBus.getDefault().unregister(this)
        binding?.unbind()
    }

    override fun onResume() {
        super.onResume()
        lazyFetchData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lifecycle delivers onViewCreated before onResume, so this flag is already true at
        // the first resume and lazyData can run then.
        isViewPrepared = true

        EventBus.getDefault().register(this)
        initData()

        initStatusBar()
    }

    /**
     * Subclasses may override this to change when lazyData runs. By default it is true only after
     * the view is created and before lazyData has run.
     */
    open fun enableLazyFetch(): Boolean {
        return !hasFetchData && isViewPrepared
    }

    private fun lazyFetchData() {
        if (enableLazyFetch()) {
            // This is set before lazyData so that later resumes, such as returning from another
            // screen, do not run it again.
            hasFetchData = true
            lazyData()
        }
    }
}
