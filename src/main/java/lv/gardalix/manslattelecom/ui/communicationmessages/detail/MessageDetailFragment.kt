/*
 * Shows one message thread for an id passed in the arguments and fills a RecyclerView from the
 * view model's LiveData list. It also reacts to a send result that another screen leaves in the
 * navigation back stack's saved state. LiveData observers are bound to the view lifecycle in
 * onViewCreated. The Rx streams for reply, file opening, the loader and scrolling are subscribed
 * in onStart and cleared in onStop, so they act only while the fragment is started. The view model
 * must be assigned in onViewCreated before iniList, the lazy adapter or onStart use it.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseFragment
import lv.gardalix.manslattelecom.data.responses.communication.FileResult
import lv.gardalix.manslattelecom.databinding.FragmentMessagesDetailBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.adapter.MessageDetailAdapter
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.model.MessagesResult
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.model.MessagesResultSuccess
import lv.gardalix.manslattelecom.ui.communicationmessages.list.MessageSentResultText
import lv.gardalix.manslattelecom.ui.dialogs.showBackupMessageSentBusyDialog
import lv.gardalix.manslattelecom.ui.dialogs.showCustomViewInfoPopup
import lv.gardalix.manslattelecom.ui.dialogs.showInfoDialog
import lv.gardalix.manslattelecom.ui.dialogs.showInfoPopup
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MessageDetailFragment : BaseFragment() {
    private lateinit var binding: FragmentMessagesDetailBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Last result text that had a title or description; while it is null, a successful send shows
     * the fallback busy dialog instead.
     */
    private var messageSentText: MessageSentResultText? = null

    lateinit var viewModel: MessageDetailViewModel

    /**
     * Lazy, so the adapter is built on first use in iniList, after viewModel is assigned in
     * onViewCreated.
     */
    private val listAdapter: MessageDetailAdapter by lazy {
        MessageDetailAdapter(
            LayoutInflater.from(requireContext()),
            viewModel,
        ) { firebaseLogUtils.logEvent("messaging_show_more_text") }
    }

    /**
     * Filled on each onStart; clear in onStop disposes the subscriptions but keeps the container
     * usable for the next onStart.
     */
    private val disposable = CompositeDisposable()

    companion object {
        // Argument key holding the message id read in onViewCreated.
        const val ID = "extras.id"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMessagesDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, factory)[MessageDetailViewModel::class.java]

        // A missing argument becomes an empty id rather than failing here.
        val id = arguments?.getString(ID) ?: ""
        viewModel.setMessageId(id)
        iniList()
        viewModel.messageSentText.observe(viewLifecycleOwner) { result ->
            if (result?.title != null || result?.description != null) {
                this.messageSentText = result
            }
        }
        viewModel.listItems().observe(viewLifecycleOwner) { result ->
            handleListResult(result)
        }

        // 1 = message sent, 3 = already handled; anything else means sending failed
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("messageSent")
            ?.observe(
                viewLifecycleOwner,
            ) {
                // A value of 3 matches here but does nothing, so an already handled result is
                // shown once only; any other value, such as 2, reaches the red not-sent popup.
                if (it == 1 || it == 3) {
                    if (it == 1) {
                        messageSentText?.let {
                            showInfoDialog(requireContext(), it.title, it.description)
                        } ?: showBackupMessageSentBusyDialog(requireContext())
                        viewModel.refresh()
                        // The current and previous entries are both set to 3 so that when either
                        // LiveData re-delivers its latest value to a new observer, the dialog and
                        // refresh are not repeated.
                        findNavController().currentBackStackEntry?.savedStateHandle?.set(
                            "messageSent",
                            3,
                        )
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "messageSent",
                            3,
                        )
                    }
                } else {
                    showCustomViewInfoPopup(
                        this,
                        requireActivity(),
                        R.string.comunication_messages_not_sent,
                        R.color.detail_red,
                        R.drawable.ic_error_reading,
                    )
                }
            }
    }

    private fun handleListResult(data: MessagesResult) {
        when (data) {
            is MessagesResultSuccess -> {
                // After the diff is applied, the list jumps to its last item.
                listAdapter.diffUtilData(data.data, data.isRemote)
                binding.recycler.scrollToPosition(listAdapter.itemCount - 1)
            }
            else -> {}
        }
    }

    private fun openReply(data: Pair<String, String>) {
        firebaseLogUtils.logEvent("messaging_additional")

        val activity = activity as MainActivity
        // The pair's first value is passed under "theme" and its second under "id" to the new
        // message screen.
        activity.openNewMessage(
            Bundle().apply {
                putString("theme", data.first)
                putString("id", data.second)
            },
        )
    }

    private fun openFile(result: FileResult) {
        if (result is FileResult.Success) {
            // When the platform helper gives a blank extension, the text after the last dot is
            // used instead: "scan 1.pdf" gives ".pdf" from substring, then "pdf" once the dot is
            // removed.
            var extension = MimeTypeMap.getFileExtensionFromUrl(result.file.name)
            if (extension.isBlank() && result.file.name.contains(".")) {
                extension = result.file.name.substring(
                    result.file.name.lastIndexOf("."),
                ).replace(".", "")
            }
            try {
                val intentUrl = Intent(Intent.ACTION_VIEW)
                // Null for an unknown extension, in which case the intent carries the URI without
                // a type.
                val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                // The authority is the package name plus ".provider" and must match the
                // FileProvider the app declares; the file must lie in a path that provider
                // exposes.
                intentUrl.setDataAndType(
                    FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().applicationContext.packageName + ".provider",
                        result.file,
                    ),
                    type,
                )
                // Lets the viewer app read the content URI; assigning flags replaces any set
                // before.
                intentUrl.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                startActivity(intentUrl)
            } catch (e: ActivityNotFoundException) {
                // Shown when no installed app handles the view intent; the message includes the
                // extension that was tried.
                showInfoPopup(
                    this,
                    requireContext(),
                    String.format(
                        getString(R.string.communication_message_no_app),
                        extension,
                    ),
                )
            }
        } else {
            // Any result other than Success is reported as a file saving error.
            showInfoPopup(this, requireContext(), R.string.error_saving_file)
        }
    }

    private fun iniList() {
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = listAdapter
    }

    override fun onStart() {
        super.onStart()
        subscribeToObservables()
    }

    override fun onStop() {
        super.onStop()
        disposable.clear()
    }

    private fun subscribeToObservables() {
        viewModel
            .openReply()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { openReply(it) },
                { it.printStackTrace() },
            )?.addTo(disposable)

        viewModel
            .openFile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { openFile(it) },
                { it.printStackTrace() },
            )?.addTo(disposable)

        viewModel
            .bigLoader()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { binding.rlLoader.setVisible(it) },
                { it.printStackTrace() },
            )?.addTo(disposable)

        // delay runs on Rx's computation scheduler, so observeOn after it brings each position
        // back to the main thread for the RecyclerView call, 300 ms after it was emitted.
        viewModel
            .centerPosition()
            .delay(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { binding.recycler.smoothScrollToPosition(it) },
                { it.printStackTrace() },
            )?.addTo(disposable)
    }
}
