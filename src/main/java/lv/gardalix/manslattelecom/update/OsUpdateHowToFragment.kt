/*
 * Shows a how-to screen for updating the phone's operating system. It fills three text sections
 * (check version, get updates, back up) from string resources, shows two horizontal screenshot
 * carousels, and wires up the toolbar back button and the backup links. Once the view exists,
 * onViewCreated runs setup, which calls each section setup and then setupActions. Every step looks
 * up views with requireView, so none of them can run before onCreateView has returned a view. The
 * two screenshot lists are fields passed to separate OsUpdateHowToImageAdapter instances, and both
 * backup targets open one URL through the hosting MainActivity.
 */
package lv.gardalix.manslattelecom.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.activity.MainActivity
import lv.gardalix.manslattelecom.fragment.BaseBottomDialogFragment

class OsUpdateHowToFragment : BaseBottomDialogFragment(true) {

    /**
        Screenshots for the Android 5.x.x flow
     */
    private val android5CheckVersionImageResources = arrayListOf(R.drawable.img_os_upgrade_how_to_upgrade_a5_1,
        R.drawable.img_os_upgrade_how_to_upgrade_a5_2,
        R.drawable.img_os_upgrade_how_to_upgrade_a5_3,
        R.drawable.img_os_upgrade_how_to_upgrade_a5_5)

    /**
     * Screenshots for the update flow: it repeats the first three images of the check-version
     * list, then adds a5_4 and a5_6, and the carousel shows them in list order.
     */
    private val android5UpdateImageResource = arrayListOf(R.drawable.img_os_upgrade_how_to_upgrade_a5_1,
        R.drawable.img_os_upgrade_how_to_upgrade_a5_2,
        R.drawable.img_os_upgrade_how_to_upgrade_a5_3,
        R.drawable.img_os_upgrade_how_to_upgrade_a5_4,
        R.drawable.img_os_upgrade_how_to_upgrade_a5_6)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the normal dialog style with theme 0, which lets DialogFragment choose its default
        // theme; this belongs in onCreate because the style must be set before the dialog is
        // created.
        setStyle(STYLE_NORMAL, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_update_how_to, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here rather than in onCreateView because every setup step calls requireView, which
        // throws until a view has been returned.
        setup()
    }

    private fun setup() {
        setupHeadingSection()
        setupCheckOsVersionSection()
        setupGetUpdatesSection()
        setupBackUpSection()
        // Listeners are attached last, after the backup button has its text; the text sections do
        // not depend on each other's order.
        setupActions()
    }

    private fun setupHeadingSection(){
        requireView().findViewById<TextView>(R.id.systemUpdateHeadingTitle).setText(R.string.system_update_heading_title)
        requireView().findViewById<TextView>(R.id.systemUpdateHeadingDescription).setText(R.string.system_update_headin_description)
    }

    private fun setupCheckOsVersionSection(){

        requireView().findViewById<TextView>(R.id.systemUpdateHowToCheckVersionTitle).setText(R.string.system_update_how_to_check_version_title)
        requireView().findViewById<TextView>(R.id.systemUpdateHowToCheckVersionDescription).setText(R.string.system_update_how_to_check_version_description)

        requireView().findViewById<TextView>(R.id.textSystemUpdateHowToCheckVersionBullet1).setText(R.string.system_update_how_to_check_version_bullet_1)
        requireView().findViewById<TextView>(R.id.textSystemUpdateHowToCheckVersionBullet2).setText(R.string.system_update_how_to_check_version_bullet_2)
        requireView().findViewById<TextView>(R.id.textSystemUpdateHowToCheckVersionBullet3).setText(R.string.system_update_how_to_check_version_bullet_3)

        // A RecyclerView lays out nothing without a layout manager; this one scrolls horizontally
        // and is not reversed, so position 0, the first screenshot, sits at the start edge.
        requireView().findViewById<RecyclerView>(R.id.osUpdateHowToUpdateRecyclerUpper).layoutManager = LinearLayoutManager(requireContext(),
            RecyclerView.HORIZONTAL, false)
        // Shows the four check-version screenshots.
        requireView().findViewById<RecyclerView>(R.id.osUpdateHowToUpdateRecyclerUpper).adapter = OsUpdateHowToImageAdapter(android5CheckVersionImageResources)
    }

    private fun setupGetUpdatesSection(){

        requireView().findViewById<TextView>(R.id.systemUpdateHowToUpgaradeTitle).setText(R.string.system_update_how_to_upgrade_title)
        requireView().findViewById<TextView>(R.id.systemUpdateHowToUpdateDescription).setText(R.string.system_update_how_to_upgrade_description)

        requireView().findViewById<TextView>(R.id.textSystemHowToUpdateBullet1).setText(R.string.system_update_how_to_upgrade_bullet_1)
        requireView().findViewById<TextView>(R.id.textSystemHowToUpdateBullet2).setText(R.string.system_update_how_to_upgrade_bullet_2)
        requireView().findViewById<TextView>(R.id.textSystemHowToUpdateBullet3).setText(R.string.system_update_how_to_upgrade_bullet_3)

        requireView().findViewById<RecyclerView>(R.id.osUpdateHowToUpdateRecyclerBottom).layoutManager = LinearLayoutManager(requireContext(),
            RecyclerView.HORIZONTAL, false)
        // Shows the five update screenshots, using the same adapter class with the other list.
        requireView().findViewById<RecyclerView>(R.id.osUpdateHowToUpdateRecyclerBottom).adapter = OsUpdateHowToImageAdapter(android5UpdateImageResource)
    }

    private fun setupBackUpSection(){

        requireView().findViewById<TextView>(R.id.systemUpdateHowToBackupTitle).setText(R.string.system_update_how_to_backup_title)
        requireView().findViewById<TextView>(R.id.systemUpdateHowToBackupDescription).setText(R.string.system_update_how_to_backup_description)

        // Only the label is set here; the click handler for this button is added in setupActions.
        requireView().findViewById<TextView>(R.id.systemUpdateHowToBackupButton).setText(R.string.system_update_how_to_backup_button)
    }

    private fun setupActions() {
        requireView().findViewById<MaterialToolbar>(R.id.osUpdateHowToToolbar).setNavigationOnClickListener {
            // Pops the navigation back stack to leave this screen.
            findNavController().popBackStack()
        }

        requireView().findViewById<TextView>(R.id.systemUpdateHowToBackupButton).setOnClickListener {
            openWeb(getString(R.string.system_update_how_to_backup_button_url))
        }

        // The icon opens the same backup URL as the button, so both tap targets lead to one page.
        requireView().findViewById<ImageView>(R.id.systemUpdateHowToBackupIcon).setOnClickListener {
            openWeb(getString(R.string.system_update_how_to_backup_button_url))
        }
    }


    /**
     * Requires the host activity to be MainActivity; with any other host, or with no host, the
     * cast throws.
     */
    private fun openWeb(url: String) {
        (activity as MainActivity).openUrlInChromeTabs(url)
    }

    companion object {
        private const val TAG = "OsUpdateHowTo"
    }

}
