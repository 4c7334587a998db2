/*
 * Inflates the attachment picker layout and drives it through a BottomSheetBehavior that starts
 * hidden. It offers three choices: camera, gallery and file browser. Each choice runs its delegate
 * and then hides the sheet. Callers open it with expand, test isExpanded, and follow state changes
 * through addCallback.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.compose

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import lv.gardalix.manslattelecom.R

class AttachmentPickerBottomSheet constructor(
    container: ViewGroup,
    context: Context,
    private val openCameraClickDelegate: () -> Unit,
    private val openGalleryClickDelegate: () -> Unit,
    private val openFileBrowserClickDelegate: () -> Unit,
) {
    val view: View =
        LayoutInflater.from(context).inflate(R.layout.bottom_sheet_attachment_picker, container, false)

    /**
     * from() reads the behavior out of the layout params that inflating against container
     * produced. The container must therefore be a CoordinatorLayout and the layout must declare
     * the bottom sheet behavior, or this throws.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(view)

    init {
        hide()

        view.findViewById<ConstraintLayout>(R.id.attachmentPickerCameraContainer).setOnClickListener {
            openCameraClickDelegate()
            // The delegate runs first, then the sheet closes.
            hide()
        }

        view.findViewById<ConstraintLayout>(R.id.attachmentPickerGalleryContainer).setOnClickListener {
            openGalleryClickDelegate()
            hide()
        }

        view.findViewById<ConstraintLayout>(R.id.attachmentPickerFileBrowserContainer).setOnClickListener {
            openFileBrowserClickDelegate()
            hide()
        }
    }

    fun addCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        bottomSheetBehavior.addBottomSheetCallback(callback)
    }

    val isExpanded
        get() = bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED

    fun expand() {
        bottomSheetBehavior.state = (BottomSheetBehavior.STATE_EXPANDED)
    }

    fun hide() {
        bottomSheetBehavior.state = (BottomSheetBehavior.STATE_HIDDEN)
    }
}
