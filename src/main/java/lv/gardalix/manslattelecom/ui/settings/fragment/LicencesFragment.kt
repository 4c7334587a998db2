/*
 * Shows the licences of the app's libraries by having AboutLibraries' LibsBuilder build a
 * fragment, with licence text and dialogs turned on, and placing it inside this fragment's own
 * layout.
 */
package lv.gardalix.manslattelecom.ui.settings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.mikepenz.aboutlibraries.LibsBuilder

import lv.gardalix.manslattelecom.databinding.FragmentLicencesBinding

class LicencesFragment : Fragment() {

    private lateinit var binding: FragmentLicencesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLicencesBinding.inflate(inflater, container, false)

        val fragment = LibsBuilder()
            .withLicenseDialog(true)
            .withLicenseShown(true)
            .supportFragment()
        // The library fragment replaces whatever is in licencesContainer, under a fixed tag.
        // commitAllowingStateLoss does not throw if state was already saved. If fragmentManager is
        // null, nothing is added.
        fragmentManager?.beginTransaction()?.replace(binding.licencesContainer.id, fragment, "licences-fragment")?.commitAllowingStateLoss()

        return binding.root
    }
}
