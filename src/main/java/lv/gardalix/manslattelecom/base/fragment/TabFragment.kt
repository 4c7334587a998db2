/*
 * Base for View-based tab screens, each of which reports an Int name.
 */
package lv.gardalix.manslattelecom.base.fragment

abstract class TabFragment : BaseFragment() {

    abstract fun getFragmentName(): Int
}
