/*
 * Feeds a ViewPager2 from a replaceable list of fragments: each page position is the list index,
 * and the page count is the list size.
 */
package com.galvitro.scan.main.activity.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private var mList= mutableListOf<Fragment>()

    override fun createFragment(position: Int): Fragment {

        return mList[position]
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * An index at or past the end gives null, but a negative index still throws.
     */
    fun getPrimaryItem(i: Int): Fragment? {
        return if (i < mList.size) mList[i] else null
    }

    fun setList(list: List<Fragment>) {
        mList.clear()
        mList.addAll(list)
    }
}
