/*
 * Navigation callback that opens the fragment id it receives through the activity's view model,
 * then selects a bottom tab fixed at construction. The Bundle, when present, is passed as
 * arguments.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

import android.os.Bundle
import lv.gardalix.manslattelecom.R

class DeepLinkFragmentNavigator internal constructor(private val includeMoreFragment: Boolean, private val activity: MainActivity, private val bundle: Bundle?, private val selectedTab: Int):Function1<Int, Unit> {


    override fun invoke(id: Int) {

        if(includeMoreFragment){
            // Opened before the target, so the target follows moreFragment.
            activity.viewModel.openFragment(R.id.moreFragment);
        }

        if(bundle != null) {
            activity.viewModel.openFragmentWithArgs(id,bundle);
        }else{
            activity.viewModel.openFragment(id);
        }

        // Runs after navigation in both branches.
        activity.bottomTabsHelper.selectTab(selectedTab);

    }

}
