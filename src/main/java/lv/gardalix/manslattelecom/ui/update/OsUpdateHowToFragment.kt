/*
 * Shows static instructions for checking the OS version, installing updates and backing up data,
 * with all text taken from string resources. After onCreateView inflates the binding, setup fills
 * the heading, the two screenshot sections and the backup section, then attaches the click
 * handlers. Each screenshot section is a horizontal RecyclerView backed by its own
 * OsUpdateHowToImageAdapter and list of drawable IDs. The toolbar close action pops the navigation
 * back stack, while the backup button and the backup icon both open the same URL through
 * MainActivity.
 */
package lv.gardalix.manslattelecom.ui.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseBottomDialogFragment
import lv.gardalix.manslattelecom.databinding.FragmentUpdateHowToBinding
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity

class OsUpdateHowToFragment : BaseBottomDialogFragment(true) {

    companion object {
        private const val TAG = "OsUpdateHowTo"
    }

    /**
     * Assigned in onCreateView and read by every setup step, so setup must not run before it.
     */
    lateinit var binding: FragmentUpdateHowToBinding

    /**
     * Four screenshots for the version-check section; the first three are the same drawables that
     * start the update list below.
     */
    private val android5CheckVersionImageResources = arrayListOf(
        R.drawable.img_os_upgrade_how_to_upgrade_a5_1,
        R.drawable.img_os_upgrade_how_to_upgrade_a5_2,
        R.drawable.img_os_upgrade_how_to_upgrade_a5_3,
        R.drawable.img_os_upgrade_how_to_upgrade_a5_5
    )

    /**
     * Five screenshots for the update section, shown left to right in this order.
     */
    private val android5UpdateImageResource = arrayListOf(
        R.drawable.img_os_upgrade_how_to_upgrade_a5_1,
        R.drawable.img_os_upgrade_how_to_upgrade_a5_2,
        R.drawable.img_os_upgrade_how_to_upgrade_a5_3,
        R.drawable.img_os_upgrade_how_to_upgrade_a5_4,
        R.drawable.img_os_upgrade_how_to_upgrade_a5_6
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default theme for STYLE_NORMAL; the call sits in onCreate because
        // setStyle must run before the dialog exists.
        setStyle(STYLE_NORMAL, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpdateHowToBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * The sections write to separate views, so their order among themselves does not matter, but
     * setupActions runs last and attaches listeners to the backup button already labelled by
     * setupBackUpSection.
     */
    private fun setup() {
        setupHeadingSection()
        setupCheckOsVersionSection()
        setupGetUpdatesSection()
        setupBackUpSection()
        setupActions()
    }

    private fun setupHeadingSection() {
        binding.systemUpdateHeadingTitle.setText(R.string.system_update_heading_title)
        binding.systemUpdateHeadingDescription.setText(R.string.system_update_headin_description)
    }

    private fun setupCheckOsVersionSection() {
        binding.systemUpdateHowToCheckVersionTitle.setText(R.string.system_update_how_to_check_version_title)
        binding.systemUpdateHowToCheckVersionDescription.setText(R.string.system_update_how_to_check_version_description)
        binding.textSystemUpdateHowToCheckVersionBullet1.setText(R.string.system_update_how_to_check_version_bullet_1)
        binding.textSystemUpdateHowToCheckVersionBullet2.setText(R.string.system_update_how_to_check_version_bullet_2)
        binding.textSystemUpdateHowToCheckVersionBullet3.setText(R.string.system_update_how_to_check_version_bullet_3)

        // reverseLayout false keeps the first drawable of the list at the start; requireContext is
        // valid here because the view has been created.
        binding.osUpdateHowToUpdateRecyclerUpper.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.osUpdateHowToUpdateRecyclerUpper.adapter =
            OsUpdateHowToImageAdapter(android5CheckVersionImageResources)
    }

    private fun setupGetUpdatesSection() {
        binding.systemUpdateHowToUpgaradeTitle.setText(R.string.system_update_how_to_upgrade_title)
        binding.systemUpdateHowToUpdateDescription.setText(R.string.system_update_how_to_upgrade_description)
        binding.textSystemHowToUpdateBullet1.setText(R.string.system_update_how_to_upgrade_bullet_1)
        binding.textSystemHowToUpdateBullet2.setText(R.string.system_update_how_to_upgrade_bullet_2)
        binding.textSystemHowToUpdateBullet3.setText(R.string.system_update_how_to_upgrade_bullet_3)

        binding.osUpdateHowToUpdateRecyclerBottom.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.osUpdateHowToUpdateRecyclerBottom.adapter =
            OsUpdateHowToImageAdapter(android5UpdateImageResource)
    }

    private fun setupBackUpSection() {
        binding.systemUpdateHowToBackupTitle.setText(R.string.system_update_how_to_backup_title)
        binding.systemUpdateHowToBackupDescription.setText(R.string.system_update_how_to_backup_description)
        binding.systemUpdateHowToBackupButton.setText(R.string.system_update_how_to_backup_button)
    }

    private fun setupActions() {
        binding.osUpdateHowToToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.systemUpdateHowToBackupButton.setOnClickListener {
            // The URL is resolved on each click, and the icon listener below reads the same
            // string, so both taps open the same address.
            val url = getString(R.string.system_update_how_to_backup_button_url)
            openWeb(url)
        }
        binding.systemUpdateHowToBackupIcon.setOnClickListener {
            val url = getString(R.string.system_update_how_to_backup_button_url)
            openWeb(url)
        }
    }

    /**
     * The host activity must be MainActivity, or this cast throws.
     */
    private fun openWeb(messageTextUrl: String) {
        (activity as MainActivity).openUrlInChromeTabs(messageTextUrl)
    }
}
