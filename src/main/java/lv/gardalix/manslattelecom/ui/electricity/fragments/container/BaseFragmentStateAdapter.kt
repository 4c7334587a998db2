/*
 * Keeps an ordered list of fragment instances for a ViewPager2 and returns the stored instance for
 * each position rather than creating a new one. Fragments must be added before the pager reads the
 * count, because adding does not notify the adapter.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.container

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import timber.log.Timber

class BaseFragmentStateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private var fragments = mutableListOf<Fragment>()

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    fun getFragment(position: Int): Fragment? {
        // Positions at or past the end give null instead of throwing.
        return if (position < fragments.size) {
            fragments[position]
        } else {
            null
        }
    }

    fun addFragment(fragment: Fragment) {
        Timber.d("Adding fragment")
        fragments.add(fragment)
    }
}
