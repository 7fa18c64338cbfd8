/*
 * Creates ViewBinding objects by reflection from the first generic argument of an activity's or
 * fragment's parameterized superclass. findViewBinding finds that class. Then a createBinding
 * overload calls its static inflate method: the one-argument form for activities, and the
 * three-argument form with attachToParent false for fragments. Reflection failures are printed and
 * give null. A missing binding class throws at the !! instead.
 */
package com.sdk.common.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object BindingUtil {

    private fun <Binding> createViewBinding(
        viewBindingClass: Class<out ViewBinding>,
        layoutInflater: LayoutInflater
    ): Binding? {
        try {
            val inflate =
                viewBindingClass.getMethod("inflate", LayoutInflater::class.java)
            // inflate is static, so the receiver argument is ignored.
            return inflate.invoke(viewBindingClass, layoutInflater) as Binding
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun findViewBinding(any: Any): Class<out ViewBinding>? {
        var clz = any.javaClass
        // Example: for MainActivity extending BaseActivity<ActivityMainBinding>, MainActivity's
        // own generic superclass is already parameterized and the loop does not run. Deeper
        // subclasses step upward until they reach one that is.
        while (clz.genericSuperclass !is ParameterizedType) {
            clz = clz.superclass as Class<Any>
        }
        val superclass = clz.genericSuperclass
            ?: return null
        val typeArray =
            (superclass as ParameterizedType).actualTypeArguments
        return if (typeArray.size != 0) {
            // Only the first type argument is used, so the binding must be declared first. A
            // non-class argument, such as a type variable, makes this cast throw.
            typeArray[0] as Class<out ViewBinding>
        } else null
    }

    fun <Binding> createBinding(fragmentActivity: FragmentActivity): Binding? {
        val layoutInflater = fragmentActivity.layoutInflater
        val viewBindingClass: Class<out ViewBinding> =
            findViewBinding(fragmentActivity)!!
        return createViewBinding(viewBindingClass, layoutInflater)
    }

    private fun <Binding> createViewBinding(
        viewBindingClass: Class<out ViewBinding>,
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): Binding? {
        try {
            val bindView = viewBindingClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // Passing false lets the container supply layout params without attaching the view;
            // the fragment framework adds the view itself.
            return bindView.invoke(null, layoutInflater, container, false) as Binding
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun <Binding> createBinding(fragment: Fragment, container: ViewGroup?): Binding? {
        val layoutInflater = fragment.layoutInflater
        val viewBindingClass: Class<out ViewBinding> =
            findViewBinding(fragment)!!
        return createViewBinding(viewBindingClass, layoutInflater, container)
    }

}
