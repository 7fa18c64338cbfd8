/*
 * Exposes the home module as a routed HomeService so callers get a fresh HomeFragment each call;
 * init does nothing.
 */
package com.module.home.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.home.fragment.HomeFragment
import com.service.home.HomeService

@Route(path = "/home/service")
class HomeServiceImpl : HomeService {

    override fun init(context: Context?) {
    }

    override fun provideHomeFragment(): Fragment {
        return HomeFragment()
    }


}
