/*
 * Supplies a pager with exactly seven pages, each a new IntroFragment built from its position,
 * titled "Tab 1" through "Tab 7".
 */
package com.rendarix.creator.stylish.name.maker.draw.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.rendarix.creator.stylish.name.maker.draw.fragment.IntroFragment

class ViewPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    private val count = 7

    override fun getCount(): Int {
        return count
    }

    override fun getItem(position: Int): Fragment {

        return IntroFragment(position)
    }

    override fun getPageTitle(position: Int): CharSequence? {

        // Position is zero-based, so position 0 gets the title "Tab 1".
        return "Tab " + (position + 1)
    }
}
