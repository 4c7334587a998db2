/*
 * Wraps the attachment picker layout and drives it through the BottomSheetBehavior attached to its
 * root. The caller adds `view` to its own layout. The sheet starts hidden with an empty subtitle.
 * Each of the three options hides the sheet first and then runs its delegate, so the sheet is
 * already closing when the camera, gallery or file browser opens.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.compose

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN

import lv.gardalix.manslattelecom.databinding.BottomSheetAttachmentPickerBinding

class AttachmentPickerBottomSheet(
    container: ViewGroup,
    context: Context,
    private val openCameraClickDelegate: () -> Unit,
    private val openGalleryClickDelegate: () -> Unit,
    private val openFileBrowserClickDelegate: () -> Unit
) {
    private val inflater = LayoutInflater.from(context)
    /**
     * Inflating against container without attaching gives the root layout params from container.
     * BottomSheetBehavior.from throws unless those are CoordinatorLayout params, so container has
     * to be a CoordinatorLayout.
     */
    private val binding = BottomSheetAttachmentPickerBinding.inflate(
        inflater, container, false
    )
    private val behavior = BottomSheetBehavior.from(binding.root)
    val view: ConstraintLayout = binding.root

    init {
        hide()
        binding.attachmentPickerCameraContainer.setOnClickListener {
            hide()
            openCameraClickDelegate()
        }
        binding.attachmentPickerGalleryContainer.setOnClickListener {
            hide()
            openGalleryClickDelegate()
        }
        binding.attachmentPickerFileBrowserContainer.setOnClickListener {
            hide()
            openFileBrowserClickDelegate()
        }

        updateExtensions(null)
    }

    fun updateExtensions(extensions: String?) {
        binding.attachmentPickerSubtitleExtensions.text = extensions
    }

    /**
     * Callbacks are only added, never removed here, so each call stacks another listener on the
     * behavior.
     */
    fun addCallback(callback: BottomSheetBehavior.BottomSheetCallback) =
        behavior.addBottomSheetCallback(callback)

    fun expand() {
        behavior.state = STATE_EXPANDED
    }

    fun hide() {
        behavior.state = STATE_HIDDEN
    }
    /**
     * Only STATE_EXPANDED counts, so a collapsed, dragging or settling sheet reports false.
     */
    fun isExpanded() = behavior.state == STATE_EXPANDED
}
