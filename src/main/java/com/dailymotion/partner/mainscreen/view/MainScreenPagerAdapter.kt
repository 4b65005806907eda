/*
 * Serves a fixed fragment array to a ViewPager by position and remembers the selected index.
 */
package com.dailymotion.partner.mainscreen.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MainScreenPagerAdapter(
    fm: FragmentManager,
    private val fragments: Array<Fragment>
) :
    FragmentStatePagerAdapter(fm) {

    /**
     * Written only by callers, starting at 0; paging never changes it.
     */
    var currentFragmentIndex: Int = 0

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    val currentFragment: Fragment
        get() = fragments[currentFragmentIndex]
}
