/*
 * Shows a list of bitmaps as swipeable pages in a dialog, under a title and with a close button.
 * newInstance packs the title and bitmaps into the fragment arguments, onCreate reads them back,
 * onCreateView inflates the layout, and onViewCreated fills in the title, the pager and the tab
 * indicator. Because the values travel through the arguments, they are restored when the system
 * recreates the fragment.
 */
package lv.gardalix.manslattelecom.ui.photos

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.uxcam.UXCam
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.adapter.BitmapPagerAdapter
import lv.gardalix.manslattelecom.databinding.DialogPhotosBinding
import lv.gardalix.manslattelecom.extensions.setVisible

class PhotosDialog : DialogFragment() {
    companion object {
        private const val BITMAP_LIST = "bitmap_list"
        private const val DIALOG_TITLE = "dialog_title"

        fun newInstance(title: String?, bitmapList: List<Bitmap>): PhotosDialog {
            val thisIntent = PhotosDialog()
            val args = Bundle()
            args.putString(DIALOG_TITLE, title)
            // Bitmap is Parcelable, so the list is copied into an ArrayList to match the Bundle
            // API.
            args.putParcelableArrayList(BITMAP_LIST, ArrayList(bitmapList))
            thisIntent.arguments = args
            return thisIntent
        }
    }

    lateinit var binding: DialogPhotosBinding
    private var title: String? = null
    private var bitmapList: List<Bitmap>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString(DIALOG_TITLE)
        // Either value stays null if the arguments are missing.
        bitmapList = arguments?.getParcelableArrayList(BITMAP_LIST)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AppTheme_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPhotosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Photo pages are hidden from UXCam session recordings.
        UXCam.occludeSensitiveView(binding.photosViewPager)

        binding.photosTitle.text = title

        bitmapList?.let { bitmapList ->
            binding.photosViewPager.adapter = BitmapPagerAdapter(bitmapList)
            // A single photo needs no page indicator, so the tabs are hidden. With two or more
            // photos, and also with an empty list, the else branch shows the tabs and links them
            // to the pager.
            if (bitmapList.size == 1) {
                binding.photosTabLayout.setVisible(false)
            } else {
                binding.photosTabLayout.setVisible(true)
                binding.photosTabLayout.setupWithViewPager(binding.photosViewPager)
            }
        }

        binding.photosCloseButton.setOnClickListener {
            dismiss()
        }
    }
}
