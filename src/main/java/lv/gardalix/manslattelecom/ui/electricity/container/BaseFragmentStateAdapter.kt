/*
 * Feeds ViewPager2 from a list of ready-made fragments that addFragments replaces all at once.
 * Item ids come from each fragment's hashCode, so after a swap the pager can tell which stored
 * pages are gone.
 */
package lv.gardalix.manslattelecom.ui.electricity.container

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseFragmentStateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments = mutableListOf<Fragment>()

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // This must agree with getItemId, because the pager uses it to decide which old fragments
        // to drop.
        return fragments.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than a new one.
        return fragments[position]
    }

    fun getFragment(position: Int): Fragment? {
        // Returns null past the end of the list, for example before addFragments has run.
        return if (position < fragments.size) fragments[position] else null
    }

    fun addFragments(list: List<Fragment>) {
        fragments.clear()
        fragments.addAll(list)
        notifyDataSetChanged()
    }
}
