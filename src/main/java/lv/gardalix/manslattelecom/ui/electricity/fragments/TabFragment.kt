/*
 * Base fragment type whose subclasses must each supply an integer fragmentName.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments

import lv.gardalix.manslattelecom.fragment.BaseFragment

abstract class TabFragment : BaseFragment() {
    abstract val fragmentName: Int
}
