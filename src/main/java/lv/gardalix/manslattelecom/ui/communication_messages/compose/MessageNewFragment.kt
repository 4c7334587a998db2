/*
 * Lets the user write a message, optionally as a reply, attach files, and send both through
 * MessageNewViewModel. Each text edit and attachment change goes to the view model, and the send
 * state is recomputed and pushed to the host MainActivity, whose send click is routed to the view
 * model. Attachments come from the camera, gallery or file browser through permission checks and
 * activity results. They are checked for size, type and duplicate name, then copied into a cache
 * subdirectory that is deleted when the fragment is destroyed. Activity listeners and the picker
 * sheet are attached in onStart/onResume and detached in the matching onStop/onPause.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.compose

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.uxcam.UXCam
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_message_new.view.*
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.activity.BackPressedInterface
import lv.gardalix.manslattelecom.activity.MainActivity
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.fragment.BaseFragment
import lv.gardalix.manslattelecom.model.mainactivity.SendState
import lv.gardalix.manslattelecom.model.mainactivity.SendStateActive
import lv.gardalix.manslattelecom.model.mainactivity.SendStateInactive
import lv.gardalix.manslattelecom.model.mainactivity.SendStateInvisible
import lv.gardalix.manslattelecom.ui.electricity.fragments.address_filter.bottom_sheet.custom.CustomBottomSheetCallback
import lv.gardalix.manslattelecom.util.FileExtensionUtils
import lv.gardalix.manslattelecom.util.PermissionHelper
import org.joda.time.DateTime

/**
 * Implements BackPressedInterface so MainActivity asks this fragment first on back, but only while
 * it is resumed.
 */
class MessageNewFragment : BaseFragment(), BackPressedInterface {

    companion object {
        /**
         * Argument keys. A theme is forwarded to the view model; an id is forwarded too and also
         * switches the small title to the reply text.
         */
        const val MESSAGE_ID = "id"
        const val MESSAGE_THEME = "theme"
        private const val ATTACHMENTS_SUBDIRECTORY = "attachments"
        /**
         * Message bounds in characters: sending needs at least 10, and the field accepts at most
         * 2000. The counter colour thresholds are derived as multiples of the minimum.
         */
        private const val MIN_CHAR_COUNT = 10
        private const val MAX_CHAR_COUNT = 2000
        /**
         * Sending is enabled only up to five attachments. A sixth can still be added, which
         * disables sending and the add button until one is removed.
         */
        private const val MAX_ATTACHMENT_COUNT = 5
        /**
         * Per-file limit in bytes, ten million decimal. For example, a 12,000,000-byte pick is
         * rejected and listed as invalid.
         */
        private const val FILE_SIZE_LIMIT: Long = 10000000
        /**
         * Codes for startActivityForResult and requestPermissions. Gallery and file browser both
         * deliver results under the file-browser code, so they share one result branch.
         */
        private const val REQUEST_CODE_OPEN_CAMERA = 14560
        private const val REQUEST_CODE_OPEN_FILE_BROWSER = 14561
        private const val REQUEST_CODE_CAMERA_PERMISSION = 16780
        private const val REQUEST_CODE_READ_STORAGE_PERMISSION_GALLERY = 16781
        private const val REQUEST_CODE_READ_STORAGE_PERMISSION_FILE_BROWSER = 16782
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Holds the loading-state subscription. It is cleared in onStop so onStart can subscribe
     * again, and disposed for good in onDestroy.
     */
    private val disposable = CompositeDisposable()
    private lateinit var viewModel: MessageNewViewModel

    private var attachmentPicker: AttachmentPickerBottomSheet? = null
    private lateinit var attachmentAdapter: MessageNewAttachmentAdapter
    /**
     * Copies of accepted attachments inside the cache subdirectory, in the order added. Its size
     * drives the send state and the limit warning, and it is passed to the view model after each
     * change.
     */
    private val cacheFileList = mutableListOf<File>()
    /**
     * FileProvider URI the camera was told to write to. It is read and reset when the camera
     * result comes back.
     */
    private var tempCapturedPhotoUri: Uri? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_message_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Masks the title and the message field in UXCam session recordings.
        UXCam.occludeSensitiveView(requireView().tvSmallTitle)
        UXCam.occludeSensitiveView(requireView().etMessage)

        viewModel = ViewModelProvider(this, factory).get(MessageNewViewModel::class.java)

        attachmentAdapter = MessageNewAttachmentAdapter()
        // The picker is built from MainActivity's bottom-sheet container, so the fragment must be
        // hosted by MainActivity or the cast fails.
        setUpAttachmentPicker()

        arguments?.getString(MESSAGE_THEME)?.let {
            viewModel.setTheme(it)
        }

        arguments?.getString(MESSAGE_ID)?.let {
            requireView().tvSmallTitle.text = getString(R.string.communication_messages_reply)
            viewModel.setId(it)
        }

        initCounter()
        // The counter starts at the full 2000. The length filter stops input at 2000, so the
        // remaining count never drops below zero.
        requireView().tvCounter.text = MAX_CHAR_COUNT.toString()
        requireView().etMessage.filters = arrayOf(InputFilter.LengthFilter(MAX_CHAR_COUNT))

        with(requireView().rvAttachmentList) {
            layoutManager = LinearLayoutManager(context)
            adapter = attachmentAdapter
        }

        // The callback receives a list position. The cached copy at that position is deleted from
        // disk and from cacheFileList, then the send state, limit warning and view-model list are
        // refreshed. Hints hide once the adapter is empty.
        attachmentAdapter.setListItemDeleteClickDelegate {
            cacheFileList[it].delete()
            cacheFileList.removeAt(it)
            attachmentAdapter.removeListItemAt(it)
            (activity as MainActivity).setSendState(determineSendState())
            updateFileLimitWarning()
            updateViewModelFileList()
            if (attachmentAdapter.itemCount == 0) toggleAttachmentHints(false)
        }

        viewModel.title().observe(this.viewLifecycleOwner) {
            requireView().tvTitle.text = it
        }

        // The view model reports the send outcome. True logs success and pops with result 1 under
        // messageSent; false logs failure and pops with 2.
        viewModel.onCloseEvent().observe(this.viewLifecycleOwner) {
            getFirebaseLogUtils().logEvent(if (it) "messaging_sent_success" else "messaging_sent_fail")
            popFragmentWithResult("messageSent", if (it) 1 else 2)
        }

        // Opens the picker sheet. The button stops responding while the attachment count is over
        // the limit.
        requireView().rlAddAttachmentButton.setOnClickListener {
            getFirebaseLogUtils().logEvent("messaging_add_file")
            attachmentPicker?.expand()
        }
    }

    /**
     * The subscription, picker sheet and dim-view click listener live only while started, because
     * onStop removes them. The dim listener is set again here because onStop clears it.
     */
    override fun onStart() {
        super.onStart()
        subscribeToViewModel()
        attachmentPicker?.let {
            (activity as MainActivity).addBottomSheet(it.getView())
        }
        (requireActivity() as MainActivity).getDimView().setOnClickListener {
            attachmentPicker?.hide()
        }

    }

    /**
     * Takes over the activity's back handling, send state and send click while resumed. onPause
     * resets all three and hides the send control.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).setBackPressedInterface(this)
        (activity as MainActivity).setSendState(determineSendState())
        (activity as MainActivity).setSendClickListener(viewModel)
    }

    override fun onPause() {
        (activity as MainActivity).setSendClickListener(null)
        (activity as MainActivity).setSendState(SendStateInvisible())
        (requireActivity() as MainActivity).setBackPressedInterface(null)
        super.onPause()
    }

    override fun onStop() {
        attachmentPicker?.let {
            (activity as MainActivity).removeBottomSheet(it.getView())
        }
        (requireActivity() as MainActivity).getDimView().setOnClickListener(null)
        disposable.clear()
        super.onStop()
    }

    /**
     * Removes the whole attachments subdirectory, camera temp files included, so cached copies do
     * not outlive the screen.
     */
    override fun onDestroy() {
        deleteCacheDirFiles()
        disposable.dispose()
        super.onDestroy()
    }

    /**
     * Returns true when the press is consumed. An open picker is collapsed first; non-blank text
     * asks for confirmation; otherwise false lets the activity go back. Whitespace-only text
     * leaves without asking.
     */
    override fun onBackPressed(): Boolean {
        return when {
            attachmentPicker?.isExpanded() == true -> {
                attachmentPicker?.hide()
                true
            }
            !requireView().etMessage.text.isBlank() -> {
                showConfirmExit()
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Leaving happens only through the positive button. The negative one just logs and lets the
     * dialog close.
     */
    private fun showConfirmExit() {
        hideSoftKeyboard()
        MaterialAlertDialogBuilder(requireContext(), R.style.AppThemeOverlayDialog)
            .setMessage(R.string.communication_messages_close)
            .setPositiveButton(R.string.communication_messages_yes) { _, _ ->
                getFirebaseLogUtils().logEvent("messaging_discard_pop_up_leave")
                popFragment()
            }
            .setNegativeButton(R.string.communication_messages_no) { _, _ ->
                getFirebaseLogUtils().logEvent("messaging_discard_pop_up_stay")
            }
            .show()
    }

    /**
     * Each picker option runs a permission check. That check either opens the chooser directly or
     * requests the permission and continues in onRequestPermissionsResult. The sheet callback dims
     * the activity, and a tap on the dim view hides the sheet.
     */
    private fun setUpAttachmentPicker() {
        attachmentPicker =
            AttachmentPickerBottomSheet(
                (activity as MainActivity).getBottomSheetContainer(),
                requireContext(),
                { checkCameraPermission() },
                { checkReadStoragePermissionForGallery() },
                { checkReadStoragePermissionForFileBrowser() })
        attachmentPicker?.let {
            it.addCallback(
                CustomBottomSheetCallback(
                    (requireActivity() as MainActivity).getDimView()
                )
            )
        }
        (requireActivity() as MainActivity).getDimView().setOnClickListener {
            attachmentPicker?.hide()
        }
    }

    /**
     * Every edit updates the view model's text, the remaining count and the send state, so the
     * send control follows the length live.
     */
    private fun initCounter() {
        requireView().etMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setMessageText(s.toString())
                updateCount()
                (activity as MainActivity).setSendState(determineSendState())
            }
        })
    }

    private fun updateCount() {
        // Example: with 1,950 characters typed the counter shows 50, which falls in 21..120 and
        // turns yellow. With 1,990 typed it shows 10, which turns red.
        val charCount = MAX_CHAR_COUNT - requireView().etMessage.text.length
        requireView().tvCounter.text = charCount.toString()
        // Counter background: none above 120 remaining, yellow from 21 to 120, red below that
        val color =
            when (charCount) {
                in MIN_CHAR_COUNT * 12 + 1..MAX_CHAR_COUNT
                -> R.color.transparent
                in MIN_CHAR_COUNT * 2 + 1..MIN_CHAR_COUNT * 12
                -> R.drawable.bg_yellow_rounded
                else -> R.drawable.bg_red_rounded
            }
        requireView().rlCounterContainer.setBackgroundResource(color)
    }

    /**
     * Shows the loader while the view model reports loading. An error is only printed and ends
     * this subscription until the next onStart.
     */
    private fun subscribeToViewModel() {
        viewModel
            .loadingState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                it.printStackTrace()
            }, onNext = {
                toggleLoader(it)
            })
            .addTo(disposable)
    }

    /**
     * While loading, the keyboard is hidden and the form and bottom bar are swapped for the
     * progress bar.
     */
    private fun toggleLoader(shouldShowLoader: Boolean) {
        if (shouldShowLoader) hideSoftKeyboard()
        requireView().pbLoader.setVisible(shouldShowLoader)
        requireView().llBottom.setVisible(!shouldShowLoader)
        requireView().scrollview.setVisible(!shouldShowLoader)
    }

    /**
     * Active only with at least 10 characters and at most 5 attachments. For example, 9
     * characters, or 6 files, both give inactive.
     */
    private fun determineSendState(): SendState {
        return if ((requireView().etMessage.text.length >= MIN_CHAR_COUNT) && (cacheFileList.size <= MAX_ATTACHMENT_COUNT)) SendStateActive()
        else SendStateInactive()
    }

    /**
     * Shown once a pick returns, and hidden again when the last list item is deleted.
     */
    private fun toggleAttachmentHints(shouldShow: Boolean) {
        requireView().tvBullet1.setVisible(shouldShow)
        requireView().tvBullet2.setVisible(shouldShow)
        requireView().tvBullet3.setVisible(shouldShow)
        requireView().tvHint1.setVisible(shouldShow)
        requireView().tvHint2.setVisible(shouldShow)
        requireView().tvHint3.setVisible(shouldShow)
    }

    /**
     * Opens the camera at once if the permission is held. Otherwise the answer arrives in
     * onRequestPermissionsResult under the camera code.
     */
    private fun checkCameraPermission() {
        if (!PermissionHelper.hasPermission(requireContext(), Manifest.permission.CAMERA)) {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CODE_CAMERA_PERMISSION
            )
        } else {
            openCamera()
        }
    }

    /**
     * Gallery and file browser check the same permission. They use separate request codes so the
     * grant reopens the right chooser.
     */
    private fun checkReadStoragePermissionForGallery() {
        if (!PermissionHelper.hasPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                REQUEST_CODE_READ_STORAGE_PERMISSION_GALLERY
            )
        } else {
            openGallery()
        }
    }

    private fun checkReadStoragePermissionForFileBrowser() {
        if (!PermissionHelper.hasPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                REQUEST_CODE_READ_STORAGE_PERMISSION_FILE_BROWSER
            )
        } else {
            openFileBrowser()
        }
    }

    /**
     * The camera app writes the photo into an empty temp file in the attachments subdirectory,
     * exposed through FileProvider. mkdir's result is ignored, so an existing directory is fine.
     * onActivityResult reads the URI stored here, not the result intent.
     */
    private fun openCamera() {
        getFirebaseLogUtils().logEvent("messaging_take_photo")
        val photoDir = File(requireContext().cacheDir, ATTACHMENTS_SUBDIRECTORY)
        photoDir.mkdir()
        val file = File.createTempFile(
            "temp",
            ".jpg",
            photoDir
        )
        val photoURI: Uri = FileProvider.getUriForFile(
            requireContext(),
            "lv.gardalix.manslattelecom.provider", file
        )
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).let {
            it.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            tempCapturedPhotoUri = photoURI
            startActivityForResult(it, REQUEST_CODE_OPEN_CAMERA)
        }
    }

    /**
     * Storage Access Framework picker limited to images. Its result arrives under the file-browser
     * code and gets the same checks as any document.
     */
    private fun openGallery() {
        getFirebaseLogUtils().logEvent("messaging_gallery")
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }.let {
            startActivityForResult(it, REQUEST_CODE_OPEN_FILE_BROWSER)
        }
    }

    /**
     * Same as openGallery but accepts any MIME type.
     */
    private fun openFileBrowser() {
        getFirebaseLogUtils().logEvent("messaging_browse")
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }.let {
            startActivityForResult(it, REQUEST_CODE_OPEN_FILE_BROWSER)
        }
    }

    /**
     * Shown after a denied camera request. The positive button opens this app's system settings
     * page, where the permission can be granted.
     */
    private fun showNoCameraPermissionDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage("Lai uzņemtu foto, nepieciešama piekļuve ierīces kamerai.")
            .setPositiveButton(R.string.title_allow) { _, _ ->
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:lv.gardalix.manslattelecom")
                    )
                )
            }
            .setNegativeButton(R.string.title_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun showNoReadStoragePermissionDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage("Lai ziņai pievienotu pielikumu, nepieciešama piekļuve ierīces krātuvei.")
            .setPositiveButton(R.string.title_allow) { _, _ ->
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:lv.gardalix.manslattelecom")
                    )
                )
            }
            .setNegativeButton(R.string.title_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Deletes only the attachments subdirectory and its contents; nothing else in cacheDir is
     * touched.
     */
    private fun deleteCacheDirFiles() {
        val subDir = File(requireContext().cacheDir, ATTACHMENTS_SUBDIRECTORY)
        if (subDir.exists()) {
            subDir.deleteRecursively()
        }
    }

    /**
     * Checks size, then extension, then duplicate name. Size and type failures are logged and
     * added to the adapter as invalid items. A name already in cacheFileList returns false
     * silently, so picking the same document twice keeps one copy.
     */
    private fun isSelectedFileValid(selectedFile: Pair<String, Long>): Boolean {
        if (selectedFile.second > FILE_SIZE_LIMIT) {
            getFirebaseLogUtils().logEvent("messaging_alert_filesize")
            attachmentAdapter.addInvalidAttachmentListItem(selectedFile)
            return false
        }
        // Compares the extension as FileExtensionUtils returns it, leading dot included, against
        // this exact list.
        when (FileExtensionUtils.getExtension(selectedFile.first)) {
            ".doc", ".docx", ".xls", ".xlsx", ".pdf", ".gif", ".heic", ".jpg",
            ".jpeg", ".tif", ".tiff", ".png", ".txt", ".edoc" -> {
            }
            else -> {
                getFirebaseLogUtils().logEvent("messaging_alert_filetype")
                attachmentAdapter.addInvalidAttachmentListItem(selectedFile)
                return false
            }
        }
        for (file in cacheFileList) {
            if (file.name == selectedFile.first) {
                return false
            }
        }
        return true
    }

    /**
     * Over the limit, the warning shows and the add button switches to its disabled look and stops
     * responding; at five or fewer it is restored. For example, 6 files show the warning, and
     * deleting one hides it.
     */
    private fun updateFileLimitWarning() {
        if (cacheFileList.size > MAX_ATTACHMENT_COUNT) {
            getFirebaseLogUtils().logEvent("messaging_alert_filenumber")
            requireView().tvFileLimitWarning.setVisible(true)
            requireView().vFileLimitWarningDivider.setVisible(true)
            requireView().tvAddAttachmentButtonEnabled.setVisible(false)
            requireView().tvAddAttachmentButtonDisabled.setVisible(true)
            requireView().rlAddAttachmentButton.isClickable = false
        } else {
            requireView().tvFileLimitWarning.setVisible(false)
            requireView().vFileLimitWarningDivider.setVisible(false)
            requireView().tvAddAttachmentButtonEnabled.setVisible(true)
            requireView().tvAddAttachmentButtonDisabled.setVisible(false)
            requireView().rlAddAttachmentButton.isClickable = true
        }
    }


    /**
     * Called after every add or removal so the view model sees the current attachments.
     */
    private fun updateViewModelFileList() {
        viewModel.setAttachmentList(cacheFileList)
    }

    /**
     * Copies the picked content into the attachments subdirectory under the given name. A name
     * whose canonical path leaves that directory, such as one containing a separator or "..", is
     * dropped without copying. Only a full copy is listed and refreshes state. An IOException is
     * printed and leaves the partly written file unlisted, and a null input stream copies nothing.
     */
    private fun processResultUri(resultUri: Uri, selectedFile: Pair<String, Long>) {
        val fileDir = File(requireContext().cacheDir, ATTACHMENTS_SUBDIRECTORY)
        fileDir.mkdir()
        val file = File(fileDir, selectedFile.first)
        if (file.canonicalFile.parentFile != fileDir.canonicalFile) {
            return
        }
        requireContext().contentResolver.openInputStream(resultUri)
            ?.use { inputStream ->
                FileOutputStream(file)
                    .use { outputStream ->
                        val buffer = ByteArray(4 * 1024)
                        var read: Int
                        try {
                            // Reads 4 KB chunks until read returns -1. Writing only the count read
                            // keeps the last partial chunk from being padded.
                            while (inputStream.read(buffer).also { read = it } != -1) {
                                outputStream.write(buffer, 0, read)
                            }
                            outputStream.flush()
                            cacheFileList.add(file)
                            attachmentAdapter.addValidAttachmentListItem(selectedFile)
                            (activity as MainActivity).setSendState(determineSendState())
                            updateFileLimitWarning()
                            updateViewModelFileList()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
            }
    }

    /**
     * Each code reopens its chooser on a grant. An empty result array, as from a cancelled
     * request, counts as a denial and shows the settings dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_CAMERA_PERMISSION -> {
                if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    openCamera()
                } else {
                    showNoCameraPermissionDialog()
                }
            }
            REQUEST_CODE_READ_STORAGE_PERMISSION_GALLERY -> {
                if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    openGallery()
                } else {
                    showNoReadStoragePermissionDialog()
                }
            }
            REQUEST_CODE_READ_STORAGE_PERMISSION_FILE_BROWSER -> {
                if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    openFileBrowser()
                } else {
                    showNoReadStoragePermissionDialog()
                }
            }
        }
    }

    /**
     * Both branches resolve a name and size, check them, then copy. Hints appear as soon as a
     * successful result arrives, even if the file is then rejected.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultIntent)
        when (requestCode) {
            REQUEST_CODE_OPEN_CAMERA -> {
                if (resultCode == RESULT_OK) {
                    // The URI is cleared before use, so a later result with no new capture finds
                    // nothing to add.
                    tempCapturedPhotoUri?.let {
                        tempCapturedPhotoUri = null
                        toggleAttachmentHints(true)
                        var selectedFile: Pair<String, Long>? = null
                        requireContext().contentResolver.query(
                            it,
                            arrayOf(OpenableColumns.SIZE),
                            null,
                            null,
                            null
                        )
                            ?.use { cursor ->
                                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                                cursor.moveToFirst()
                                // The provider supplies only the size here; the name comes from
                                // the current time to the second. Two photos taken in the same
                                // second share a name, and the second is skipped as a duplicate.
                                val name = "IMG_${
                                    DateTime().toString("YYYYMMdd_HHmmss")
                                }.jpg"
                                val size = cursor.getLong(sizeIndex)
                                selectedFile = Pair(name, size)
                            }
                        // Null when the provider returns no cursor, in which case nothing is
                        // added.
                        if (selectedFile == null) {
                            return
                        }
                        if (!isSelectedFileValid(selectedFile!!)) {
                            return
                        }
                        processResultUri(it, selectedFile!!)
                    }
                }
            }
            REQUEST_CODE_OPEN_FILE_BROWSER -> {
                if (resultCode == RESULT_OK) {
                    // Gallery and file-browser picks both land here with a document URI in the
                    // intent data. A missing URI is ignored.
                    resultIntent?.data?.let {
                        toggleAttachmentHints(true)
                        var selectedFile: Pair<String, Long>? = null
                        requireContext().contentResolver.query(
                            it,
                            arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
                            null,
                            null,
                            null
                        )
                            ?.use { cursor ->
                                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                                cursor.moveToFirst()
                                // The provider's display name becomes the cached file's name, and
                                // processResultUri checks that it stays inside the subdirectory.
                                val name = cursor.getString(nameIndex)
                                val size = cursor.getLong(sizeIndex)
                                selectedFile = Pair(name, size)
                            }
                        if (selectedFile == null) {
                            return
                        }
                        if (!isSelectedFileValid(selectedFile!!)) {
                            return
                        }
                        processResultUri(it, selectedFile!!)
                    }
                }
            }
        }
    }

}
