/*
 * Lets the user write a new message or a reply, attach files to it, and hand both to a view model
 * that sends them. Typed text is pushed to the view model on every change, and each change also
 * recalculates the send button state shown by the hosting MainActivity. An attachment goes from
 * the bottom-sheet picker to a permission check, then to the camera or a document picker, then to
 * onActivityResult, which reads the file's name and size, validates it and copies the data into a
 * cache subdirectory. cacheFileList, the adapter rows and the view model's attachment list are
 * kept in step after every add or delete. The send and back handlers are registered with the
 * activity in onResume and cleared in onPause, and the cached copies are deleted in onDestroy.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.compose

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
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
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseFragment
import lv.gardalix.manslattelecom.databinding.FragmentMessageNewBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.bottomsheet.custom.CustomBottomSheetCallback
import lv.gardalix.manslattelecom.ui.mainactivity.BackPressedInterface
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import lv.gardalix.manslattelecom.ui.mainactivity.models.SendState
import lv.gardalix.manslattelecom.ui.mainactivity.models.SendStateActive
import lv.gardalix.manslattelecom.ui.mainactivity.models.SendStateInactive
import lv.gardalix.manslattelecom.ui.mainactivity.models.SendStateInvisible
import lv.gardalix.manslattelecom.util.FileExtensionUtils
import org.joda.time.DateTime
import androidx.lifecycle.ViewModelProvider

class MessageNewFragment : BaseFragment(), BackPressedInterface {
    /**
     * Holds the loading-state subscription; it is cleared in onStop so a new one can be added in
     * onStart, and disposed for good in onDestroy.
     */
    private val disposable = CompositeDisposable()

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Obtained in onViewCreated from the injected factory; all text, theme, reply id and
     * attachment changes are pushed into it.
     */
    private lateinit var viewModel: MessageNewViewModel

    private lateinit var binding: FragmentMessageNewBinding

    private lateinit var attachmentAdapter: MessageNewAttachmentAdapter

    /**
     * Rebuilt on every onStart and its view removed from the activity's container in onStop, so it
     * stays null until the first onStart.
     */
    private var attachmentPicker: AttachmentPickerBottomSheet? = null

    // Used to reference a captured photo when a camera app generates the desired URI,
    // required to later handle this particular image file in the onActivityResult method
    private var tempCapturedPhotoUri: Uri? = null

    /**
     * Stays null until the view model emits; while null, isSelectedFileValid falls back to its
     * built-in extension list.
     */
    private var fileExtensions: List<String>? = null

    // Stores references to files copied into the app's cache directory
    private val cacheFileList: MutableList<File> = mutableListOf()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMessageNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Masks the title and the message field in UXCam session recordings, so typed text and the
        // reply title are not captured.
        UXCam.occludeSensitiveView(binding.tvSmallTitle)
        UXCam.occludeSensitiveView(binding.etMessage)
        viewModel = ViewModelProvider(this, factory).get(MessageNewViewModel::class.java)

        attachmentAdapter = MessageNewAttachmentAdapter()

        // Pass the theme text to the VM when one is provided
        this.arguments?.getString(MESSAGE_THEME)?.let {
            // Only called when the caller passed a theme argument; otherwise the view model keeps
            // its own default.
            viewModel.setTheme(it)
        }

        // Customize screen layout with new title when replying
        this.arguments?.getString(MESSAGE_ID)?.let {
            // A MESSAGE_ID argument switches the screen into reply mode: the small title changes
            // and the id is handed to the view model.
            binding.tvSmallTitle.text = getString(R.string.communication_messages_reply)
            viewModel.setId(it)
        }

        initCounter()
        // The counter starts at the full limit because the field is empty; the LengthFilter stops
        // input at MAX_CHAR_COUNT characters, so the remaining count does not go below zero while
        // typing.
        binding.tvCounter.text = MAX_CHAR_COUNT.toString()
        binding.etMessage.filters = arrayOf(InputFilter.LengthFilter(MAX_CHAR_COUNT))

        binding.rvAttachmentList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = attachmentAdapter
        }

        attachmentAdapter.setListItemDeleteClickDelegate {
            // Supplied list position corresponds with cacheFileList index
            cacheFileList[it].delete()
            cacheFileList.removeAt(it)
            attachmentAdapter.removeListItemAt(it)

            (activity as MainActivity).setSendState(determineSendState())
            updateFileLimitWarning()
            updateViewModelFileList()

            // The hints are shown when a pick result arrives and hidden again only once the last
            // row is gone.
            if (attachmentAdapter.itemCount == 0) {
                toggleAttachmentHints(false)
            }
        }

        viewModel.title().observe(viewLifecycleOwner) { title ->
            binding.tvTitle.text = title
        }

        viewModel.onCloseEvent().observe(viewLifecycleOwner, { result ->
            popFragmentWithResult(
                MessageSent, when (result) {
                    MessageNewViewModel.NewMessageResult.Success -> {
                        firebaseLogUtils.logEvent("messaging_sent_success")
                        1
                    }
                    MessageNewViewModel.NewMessageResult.Error -> {
                        firebaseLogUtils.logEvent("messaging_sent_fail")
                        2
                    }
                    MessageNewViewModel.NewMessageResult.DuplicateNotSent -> {
                        firebaseLogUtils.logEvent("messaging_sent_fail")
                        4
                    }
                }
            )
        })

        binding.rlAddAttachmentButton.setOnClickListener {
            firebaseLogUtils.logEvent("messaging_add_file")
            attachmentPicker?.expand()
        }

        viewModel.fileExtensions().observe(viewLifecycleOwner) {
            // Stored so that later picks are checked against the server-supplied extensions
            // instead of the built-in list.
            fileExtensions = it

            context?.let { context ->
                val fileExtensionsFormat = viewModel.fileExtensionsDisplayFormat(context)
                // The same formatted text is shown both in the picker and in the third hint line,
                // so both always list the same extensions.
                attachmentPicker?.updateExtensions(fileExtensionsFormat)
                binding.tvHint3.text = fileExtensionsFormat
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The picker is created before its view is added to the activity, so the null-safe block
        // below sees the new instance.
        setUpAttachmentPicker()
        subscribeToViewModel()

        attachmentPicker?.let {
            (activity as MainActivity).addBottomSheet(it.view)
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).setBackPressedInterface(this)
        (activity as MainActivity).apply {
            setSendState(determineSendState())
            // The view model handles the send click itself; this fragment only decides whether the
            // button is active.
            setSendClickListener(viewModel)
            // The dim overlay is hidden on resume so it does not stay visible while the picker is
            // collapsed.
            getDimView().visibility = View.GONE
        }
    }

    override fun onPause() {
        (activity as MainActivity).apply {
            setSendClickListener(null)
            // Hides the activity's send button so other screens do not show a button wired to this
            // view model.
            setSendState(SendStateInvisible())
        }
        (requireActivity() as MainActivity).setBackPressedInterface(null)
        super.onPause()
    }

    override fun onStop() {
        attachmentPicker?.let {
            (activity as MainActivity).removeBottomSheet(it.view)
        }
        (requireActivity() as MainActivity).getDimView().setOnClickListener(null)
        disposable.clear()
        super.onStop()
    }

    override fun onDestroy() {
        // Delete all files in cache directory
        deleteCacheDirFiles()
        disposable.dispose()
        super.onDestroy()
    }

    override fun onBackPressed(): Boolean {
        // An open picker takes priority: the first back press only closes it, and the message is
        // left untouched.
        if (attachmentPicker?.isExpanded() == true) {
            attachmentPicker?.hide()

            return true
        }

        // Non-blank text asks for confirmation before leaving; attachments alone do not, and
        // returning false lets the activity handle the back press.
        if (!binding.etMessage.text.isNullOrBlank()) {
            showConfirmExit()
            return true
        }

        return false
    }

    private fun showConfirmExit() {
        // The keyboard is hidden first so it does not cover the dialog.
        hideSoftKeyboard()

        MaterialAlertDialogBuilder(requireContext(), R.style.AppThemeOverlayDialog)
            .setMessage(R.string.communication_messages_close)
            .setPositiveButton(R.string.communication_messages_yes) { _, _ ->
                firebaseLogUtils.logEvent("messaging_discard_pop_up_leave")
                // Only the positive button leaves the screen; the negative button just logs and
                // lets the dialog close.
                popFragment()
            }
            .setNegativeButton(R.string.communication_messages_no) { _, _ ->
                firebaseLogUtils.logEvent("messaging_discard_pop_up_stay")
            }
            .show()
    }

    private fun setUpAttachmentPicker() {
        val bottomSheetContainer = (activity as MainActivity).getBottomSheetContainer()

        // The three callbacks are the picker's camera, gallery and file-browser actions; each goes
        // through a permission check before any system screen opens.
        attachmentPicker = AttachmentPickerBottomSheet(bottomSheetContainer, requireContext(),
            { checkCameraPermission() },
            { checkReadStoragePermissionForGallery() },
            { checkReadStoragePermissionForFileBrowser() }
        )

        // The callback receives the activity's dim view, which it updates as the sheet moves.
        attachmentPicker?.addCallback(CustomBottomSheetCallback((requireActivity() as MainActivity).getDimView()))

        (requireActivity() as MainActivity).getDimView().setOnClickListener {
            // Tapping outside the sheet, on the dim overlay, collapses the picker.
            attachmentPicker?.hide()
        }
    }

    private fun initCounter() {
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every keystroke updates three things in order: the view model's copy of the
                // text, the remaining-character counter, and the send button state.
                viewModel.setMessageText(s.toString())
                updateCount()
                (activity as MainActivity).setSendState(determineSendState())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun updateCount() {
        // The value is the number of characters still allowed; for example 1,990 typed characters
        // leave 10.
        val remainingCount = MAX_CHAR_COUNT - binding.etMessage.text.length

        binding.tvCounter.text = remainingCount.toString()

        // Worked values: 10 remaining falls in 1 to 20 and gives the red background, 100 remaining
        // falls in 21 to 120 and gives yellow, 1,900 remaining falls in 121 to 2000 and gives a
        // transparent background, and 0 remaining matches no range and falls through to red.
        val bgRes: Int = when (remainingCount) {
            in 1 until LOW_TRESHOLD + 1 -> R.drawable.bg_red_rounded
            in LOW_TRESHOLD + 1 until MED_TRESHOLD_HIGH + 1 -> R.drawable.bg_yellow_rounded
            in MED_TRESHOLD_HIGH + 1 until MAX_CHAR_COUNT + 1 -> R.color.transparent
            else -> R.drawable.bg_red_rounded
        }

        binding.rlCounterContainer.setBackgroundResource(bgRes)
    }

    private fun subscribeToViewModel() {
        // Errors are only printed; after one the stream ends and the loader is no longer driven
        // until the next onStart subscribes again.
        viewModel.loadingState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    throwable.printStackTrace()
                },
                onNext = { visible ->
                    toggleLoader(visible)
                })
            .addTo(disposable)
    }


    private fun toggleLoader(show: Boolean) {
        // The keyboard is hidden whenever loading starts so it does not float over the loader.
        if (show) {
            hideSoftKeyboard()
        }

        // The loader and the content are shown in opposite states, so the user cannot edit or add
        // attachments while a send is running.
        binding.pbLoader.setVisible(show)
        binding.llBottom.setVisible(!show)
        binding.scrollview.setVisible(!show)
    }

    private fun determineSendState(): SendState {
        // Sending needs at least MIN_CHAR_COUNT characters, so 9 characters keep the button
        // inactive and 10 enable it.
        val messageInputValid = binding.etMessage.text.length >= MIN_CHAR_COUNT
        // With six attachments the button goes inactive even when the text is valid; deleting one
        // makes it active again.
        val attachmentsValid = cacheFileList.size <= MAX_ATTACHMENT_COUNT

        return if (messageInputValid && attachmentsValid) {
            SendStateActive()
        } else {
            SendStateInactive()
        }
    }

    private fun toggleAttachmentHints(show: Boolean) {
        binding.tvBullet1.setVisible(show)
        binding.tvBullet2.setVisible(show)
        binding.tvBullet3.setVisible(show)
        binding.tvHint1.setVisible(show)
        binding.tvHint2.setVisible(show)
        binding.tvHint3.setVisible(show)
    }

    private fun checkCameraPermission() {
        // Camera capture needs only the camera permission; when it is already granted the camera
        // opens at once, otherwise the result comes back through onRequestPermissionsResult.
        val permissions = arrayOf(Manifest.permission.CAMERA)

        if (!hasAllPermissions(permissions)) {
            requestPermissions(permissions, REQUEST_CODE_CAMERA_PERMISSION)
        } else {
            openCamera()
        }
    }

    private fun checkReadStoragePermissionForGallery() {
        // On Android 13 and above, access is requested through the media image and video
        // permissions; older versions use the single external storage read permission.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        if (!hasAllPermissions(permissions)) {
            requestPermissions(permissions, REQUEST_CODE_READ_STORAGE_PERMISSION_GALLERY)
        } else {
            openGallery()
        }
    }

    private fun checkReadStoragePermissionForFileBrowser() {
        // Uses the same permission set as the gallery path but a separate request code, so the
        // grant result opens the file browser instead of the gallery.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        if (!hasAllPermissions(permissions)) {
            requestPermissions(permissions, REQUEST_CODE_READ_STORAGE_PERMISSION_FILE_BROWSER)
        } else {
            openFileBrowser()
        }
    }

    private fun hasAllPermissions(permissions: Array<String>): Boolean {
        // Any single denied permission makes the result false; an empty array leaves it true.
        var hasAllPermissions = true

        permissions.forEach {
            if (ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED) {
                hasAllPermissions = false
            }
        }

        return hasAllPermissions
    }

    private fun openCamera() {
        firebaseLogUtils.logEvent("messaging_take_photo")

        // Retrieve an image file destination URI using the image file's cache directory path
        val photoDirectory = File(requireContext().cacheDir, ATTACHMENTS_SUBDIRECTORY)
        // mkdir returns false when the directory already exists; the result is not needed because
        // createTempFile below only requires the directory to be there.
        photoDirectory.mkdir()
        // createTempFile adds a unique part between the prefix and the suffix, so repeated
        // captures do not overwrite each other's files.
        val photoFile = File.createTempFile("temp", ".jpg", photoDirectory)
        // The authority string has to match the FileProvider the app declares, otherwise
        // getUriForFile throws instead of returning a URI the camera app can write to.
        val photoFileUri = FileProvider.getUriForFile(requireContext(), "lv.gardalix.manslattelecom.provider", photoFile)

        val openCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        openCamera.putExtra(MediaStore.EXTRA_OUTPUT, photoFileUri)

        // Store image URI for later access to the captured file when receiving the result
        tempCapturedPhotoUri = photoFileUri

        // The camera writes straight into photoFile, so the result intent carries no data and
        // onActivityResult relies on tempCapturedPhotoUri instead.
        startActivityForResult(openCamera, REQUEST_CODE_OPEN_CAMERA)
    }

    private fun openGallery() {
        firebaseLogUtils.logEvent("messaging_gallery")

        val openFile = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // Only the MIME filter differs from openFileBrowser; both use the same request code,
            // so their results take the same path through onActivityResult.
            type = "image/*"
        }

        startActivityForResult(openFile, REQUEST_CODE_OPEN_FILE_BROWSER)
    }

    private fun openFileBrowser() {
        firebaseLogUtils.logEvent("messaging_browse")

        val openFile = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }

        startActivityForResult(openFile, REQUEST_CODE_OPEN_FILE_BROWSER)
    }

    private fun showNoCameraPermissionDialog() {
        // Shown after a camera permission denial; Allow opens this app's system settings page,
        // where the permission can be granted by hand.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.communication_message_camera_permission_needed)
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
        // Same flow as the camera dialog but with the storage message, used after a gallery or
        // file-browser permission denial.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.communication_message_file_storage_permission_needed)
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

    private fun deleteCacheDirFiles() {
        // Deleting the attachments subdirectory of the cache removes every file this screen
        // created there.
        val cacheSubdirectory = File(requireContext().cacheDir, ATTACHMENTS_SUBDIRECTORY)

        if (cacheSubdirectory.exists()) {
            cacheSubdirectory.deleteRecursively()
        }
    }

    // Use a file's extension to determine file type
    // Rejects unsupported type and size, listing the file as an invalid attachment
    // Always accepts .heic in addition to the extensions supplied by the ViewModel
    private fun isSelectedFileValid(selectedFile: Pair<String, Long>): Boolean {
        // The limit is checked before the extension, in bytes and exclusive, so a file of exactly
        // 10,000,000 bytes passes and one byte more is rejected.
        if (selectedFile.second > FILE_SIZE_LIMIT) {
            firebaseLogUtils.logEvent("messaging_alert_filesize")

            attachmentAdapter.addInvalidAttachmentListItem(selectedFile)

            return false
        }

        when {
            fileExtensions != null -> {
                // View model extensions are stored without a leading dot, so each is prefixed
                // before comparing, and .heic is always added to the list.
                val extensionsList = fileExtensions?.map { ".$it" }?.plus(".heic")

                if (extensionsList?.contains(FileExtensionUtils.getExtension(selectedFile.first)) == false) {
                    firebaseLogUtils.logEvent("messaging_alert_filetype")

                    attachmentAdapter.addInvalidAttachmentListItem(selectedFile)

                    return false
                }
            }

            else -> {
                // Used only before the view model has emitted an extension list.
                when (FileExtensionUtils.getExtension(selectedFile.first)) {
                    ".doc", ".gif", ".jpg", ".pdf", ".png", ".tif", ".txt", ".xls",
                    ".docx", ".edoc", ".heic", ".jpeg", ".tiff", ".xlsx", ".asice" -> {

                    }
                    else -> {
                        firebaseLogUtils.logEvent("messaging_alert_filetype")

                        attachmentAdapter.addInvalidAttachmentListItem(selectedFile)

                        return false
                    }
                }
            }
        }

        // Prevent duplicate files

        cacheFileList.forEach {
            // A name already in the list is turned away silently, without an invalid row, so
            // picking the same file twice leaves one entry.
            if (it.name == selectedFile.first) {
                return false
            }
        }

        // Reaching this line means the size, the type and the name all passed; the caller then
        // copies the file.
        return true
    }

    private fun updateFileLimitWarning() {
        // The warning appears once the list holds more than MAX_ATTACHMENT_COUNT files, which is
        // also when the add button stops accepting clicks.
        val listSize = cacheFileList.size

        if (listSize > MAX_ATTACHMENT_COUNT) {
            firebaseLogUtils.logEvent("messaging_alert_filenumber")

            binding.tvFileLimitWarning.setVisible(true)
            binding.vFileLimitWarningDivider.setVisible(true)
            binding.tvAddAttachmentButtonEnabled.setVisible(false)
            binding.tvAddAttachmentButtonDisabled.setVisible(true)
            binding.rlAddAttachmentButton.isClickable = false
        } else {
            binding.tvFileLimitWarning.setVisible(false)
            binding.vFileLimitWarningDivider.setVisible(false)
            binding.tvAddAttachmentButtonEnabled.setVisible(true)
            binding.tvAddAttachmentButtonDisabled.setVisible(false)
            binding.rlAddAttachmentButton.isClickable = true
        }
    }

    // Used to notify the ViewModel of changes to the list of files to send
    private fun updateViewModelFileList() {
        // Called after every add and delete so the view model always sends the files currently in
        // cacheFileList.
        viewModel.setAttachmentList(cacheFileList)
    }

    /**
     * Copies the selected file's data from the result URI provided to
     * [onActivityResult] into a new file in the app's cache directory,
     * then adds it to the attachment list and updates the send state.
     */

    private fun processResultUri(resultUri: Uri, selectedFile: Pair<String, Long>) {
        val cacheSubdirectory = File(requireContext().cacheDir, ATTACHMENTS_SUBDIRECTORY)
        // The directory may already exist from an earlier pick or capture; mkdir only creates it
        // when it is missing.
        cacheSubdirectory.mkdir()
        // Only the last path segment of the name is used, keeping the copy inside the cache subdirectory
        val cacheFile = File(cacheSubdirectory, File(selectedFile.first).name)

        // If the resolver returns no stream, nothing is copied and no row is added for this file.
        requireContext().contentResolver.openInputStream(resultUri)?.use { inputStream ->
            FileOutputStream(cacheFile).use { outputStream ->
                try {
                    // Copies in 4 KB chunks, so large files are never loaded into memory in one
                    // piece.
                    val buffer = ByteArray(4 * 1024)

                    while (true) {
                        val byteCount = inputStream.read(buffer)

                        // read returns a negative count only at end of stream, which ends the copy
                        // loop.
                        if (byteCount < 0) break

                        outputStream.write(buffer, 0, byteCount)
                    }

                    // The file is only added to the lists after the full copy has been flushed, so
                    // a failed copy never counts toward the limit or reaches the view model.
                    outputStream.flush()

                    // Update RecyclerView with new list item
                    cacheFileList.add(cacheFile)
                    attachmentAdapter.addValidAttachmentListItem(selectedFile)
                    // Update state
                    (activity as MainActivity).setSendState(determineSendState())
                    updateFileLimitWarning()
                    updateViewModelFileList()
                } catch (e: IOException) {
                    e.printStackTrace()
                    // A read or write failure marks the file as invalid; the partial copy stays on
                    // disk until onDestroy deletes the subdirectory.
                    attachmentAdapter.addInvalidAttachmentListItem(selectedFile)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_CODE_CAMERA_PERMISSION -> {
                // The camera path needs every requested permission, while the storage paths below
                // need only one of them.
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    openCamera()
                } else {
                    showNoCameraPermissionDialog()
                }
            }
            REQUEST_CODE_READ_STORAGE_PERMISSION_GALLERY -> {
                // On Android 13 and above, granting either the image or the video permission is
                // enough to open the gallery.
                if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                    openGallery()
                } else {
                    showNoReadStoragePermissionDialog()
                }
            }
            REQUEST_CODE_READ_STORAGE_PERMISSION_FILE_BROWSER -> {
                if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                    openFileBrowser()
                } else {
                    showNoReadStoragePermissionDialog()
                }
            }
        }
    }

    /**
     * Handles results from the camera and from both document pickers; gallery and file browser
     * arrive under the same request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultIntent)

        when (requestCode) {
            REQUEST_CODE_OPEN_CAMERA -> {
                if (resultCode == Activity.RESULT_OK) {
                    tempCapturedPhotoUri?.let {
                        // Cleared before processing, so a later result cannot reuse the URI of
                        // this capture.
                        tempCapturedPhotoUri = null

                        toggleAttachmentHints(true)


                        // Only the size is queried, because the camera gives the file no display
                        // name.
                        requireContext().contentResolver.query(it, arrayOf(MediaStore.Images.Media.SIZE), null, null, null)?.use { cursor ->
                            val sizeColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)

                            // The URI names a single file, so only the first row is read.
                            cursor.moveToFirst()

                            // Files captured by camera lack a name so one is generated from the current time
                            val selectedFile = Pair(
                                "IMG_${DateTime().toString("YYYYMMdd_HHmmss")}.jpg",
                                cursor.getLong(sizeColumnIndex)
                            )

                            // This return leaves onActivityResult entirely; the inline use block
                            // still closes the cursor.
                            if (!isSelectedFileValid(selectedFile)) return

                            processResultUri(it, selectedFile)
                        }
                    }
                }
            }
            REQUEST_CODE_OPEN_FILE_BROWSER -> {
                // A cancelled picker or one that returns no data is ignored, and no hints or rows
                // appear.
                if (resultCode == Activity.RESULT_OK && resultIntent != null) {
                    resultIntent.data?.let { uri ->
                        toggleAttachmentHints(true)

                        // Display name and size are read from the provider, since the document URI
                        // alone does not give them.
                        requireContext().contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE), null, null, null)?.use { cursor ->
                            val nameColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                            val sizeColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)

                            cursor.moveToFirst()

                            val selectedFile = Pair(
                                cursor.getString(nameColumnIndex),
                                cursor.getLong(sizeColumnIndex)
                            )

                            // An invalid file already got an invalid row inside
                            // isSelectedFileValid, so nothing else is done here.
                            if (!isSelectedFileValid(selectedFile)) return

                            processResultUri(uri, selectedFile)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Argument keys read in onViewCreated: MESSAGE_THEME carries the theme text and MESSAGE_ID
         * switches the screen into reply mode.
         */
        const val MESSAGE_THEME = "theme"
        const val MESSAGE_ID = "id"
        /**
         * Result key under which the numeric send outcome is returned to the previous screen.
         */
        const val MessageSent = "messageSent"

        /**
         * Every request code is distinct, so each result is routed to exactly one branch of
         * onRequestPermissionsResult or onActivityResult.
         */
        private const val REQUEST_CODE_OPEN_CAMERA = 14560
        private const val REQUEST_CODE_OPEN_FILE_BROWSER = 14561
        private const val REQUEST_CODE_CAMERA_PERMISSION = 16780
        private const val REQUEST_CODE_READ_STORAGE_PERMISSION_GALLERY = 16781
        private const val REQUEST_CODE_READ_STORAGE_PERMISSION_FILE_BROWSER = 16782

        /**
         * Character limits: MAX caps the input, MIN gates sending, and the two thresholds set the
         * red and yellow counter colours by remaining count.
         */
        private const val MAX_CHAR_COUNT = 2000
        private const val MED_TRESHOLD_HIGH = 120
        private const val LOW_TRESHOLD = 20
        private const val MIN_CHAR_COUNT = 10
        private const val MAX_ATTACHMENT_COUNT = 5

        /**
         * Size limit in bytes, checked against the size the content provider reports.
         */
        private const val FILE_SIZE_LIMIT = 10_000_000L

        /**
         * Subdirectory of the app cache holding camera captures and copied attachments; it is
         * deleted in onDestroy.
         */
        private const val ATTACHMENTS_SUBDIRECTORY = "attachments"
    }
}
