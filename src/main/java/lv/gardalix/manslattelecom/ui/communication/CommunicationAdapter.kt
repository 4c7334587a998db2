/*
 * Feeds a view pager with fragments in the order addFragment receives them, returning each by
 * index. Tab titles come from a string resource only for TabFragment and ComposeTabFragment pages.
 * Only the page on screen is resumed, because of BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package lv.gardalix.manslattelecom.ui.communication

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import dagger.android.support.DaggerFragment

import lv.gardalix.manslattelecom.base.fragment.ComposeTabFragment
import lv.gardalix.manslattelecom.base.fragment.TabFragment

class CommunicationAdapter(fragmentManager: FragmentManager, private val context: Context) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = mutableListOf<DaggerFragment>()

    fun addFragment(fragment: DaggerFragment) {
        fragments.add(fragment)
    }

    /**
     * Any other fragment type gets an empty title, and a position past the list throws
     * IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence {
        val fragment = fragments[position]

        return when (fragment) {
            is TabFragment -> context.getString(fragment.getFragmentName())
            is ComposeTabFragment -> context.getString(fragment.getFragmentName())
            else -> ""
        }
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = fragments.size
}
