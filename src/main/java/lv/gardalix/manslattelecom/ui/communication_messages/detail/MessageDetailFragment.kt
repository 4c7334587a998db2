/*
 * Shows one message thread in a RecyclerView, with MessageDetailViewModel supplying the data.
 * onViewCreated passes the message id from the arguments to the view model and then observes its
 * LiveData list, which feeds the adapter. Rx streams for opening a reply, opening a file, showing
 * the loader and centering a row are subscribed in onStart and cleared in onStop, so they only act
 * while the fragment is started. A "messageSent" value in the current back stack entry's saved
 * state makes the thread refresh.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.RelativeLayout
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.activity.MainActivity
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.fragment.BaseFragment
import lv.gardalix.manslattelecom.network.communication.FileResult
import lv.gardalix.manslattelecom.network.communication.FileResultSuccess
import lv.gardalix.manslattelecom.ui.communication_messages.detail.adapter.MessageDetailAdapter
import lv.gardalix.manslattelecom.ui.communication_messages.detail.model.MessagesResult
import lv.gardalix.manslattelecom.ui.communication_messages.detail.model.MessagesResultSuccess
import lv.gardalix.smarthome.dialogs.showInfoPopup

class MessageDetailFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: MessageDetailViewModel

    /**
     * Lazy, so the adapter is built on first use in iniList, after viewModel is assigned; touching
     * it earlier would read the uninitialized lateinit viewModel.
     */
    private val listAdapter by lazy {
        MessageDetailAdapter(LayoutInflater.from(requireContext()), viewModel,
            {
                firebaseLogUtils.logEvent("messaging_show_more_text")
            })
    }

    /**
     * Cleared rather than disposed in onStop, so the same container can collect new subscriptions
     * on the next onStart.
     */
    private val disposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_messages_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, factory).get(MessageDetailViewModel::class.java)

        // A missing argument becomes an empty id.
        viewModel.setMessageId(arguments?.getString(ID) ?: "")

        iniList()

        viewModel.listItems().observe(viewLifecycleOwner, ::handleListResult)

        // Result codes 1 and 3 refresh the list, and the handler then writes 3 under the same key
        // into the previous entry's saved state.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("messageSent")
            ?.observe(viewLifecycleOwner, Observer<Int?> { resultCode ->
                if (resultCode == 1 || resultCode == 3) {
                    viewModel.refresh()
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "messageSent",
                        3
                    )
                }
            })
    }

    private fun handleListResult(data: MessagesResult) {
        when (data) {
            is MessagesResultSuccess -> {
                // After the data is applied, the list jumps to its last item.
                listAdapter.diffUtilData(data.data, data.isRemote)
                requireView().findViewById<RecyclerView>(R.id.recycler)
                    .scrollToPosition(listAdapter.itemCount - 1)
            }
        }
    }

    private fun openReply(data: Pair<String, String>) {
        firebaseLogUtils.logEvent("messaging_additional")
        (activity as MainActivity).openNewMessage(
            bundleOf(
                "theme" to data.first, "id" to data.second
            )
        )
    }

    private fun openFile(result: FileResult) {
        // Any result other than FileResultSuccess only shows the error popup.
        when (result) {
            is FileResultSuccess -> {
                // getFileExtensionFromUrl can return blank for some names. The fallback then takes
                // the text after the last dot, so "my file.pdf" gives "pdf". A name with no dot
                // leaves the extension blank.
                var extension = MimeTypeMap.getFileExtensionFromUrl(result.file.name)
                if (extension.isBlank()) {
                    extension = result.file.name.let {
                        when {
                            it.contains(".") -> it.substring(it.lastIndexOf(".")).replace(".", "")
                            else -> extension
                        }
                    }
                }

                try {
                    // The file is shared through FileProvider under the authority
                    // "<packageName>.provider". The read-grant flag lets the viewing app open that
                    // content URI.
                    Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(
                            FileProvider.getUriForFile(
                                requireContext(),
                                "${requireContext().applicationContext.packageName}.provider",
                                result.file
                            ),
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                        )
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    }.let(::startActivity)
                } catch (e: ActivityNotFoundException) {
                    // Shown when no installed app handles the intent, with the extension inserted
                    // into the message.
                    showInfoPopup(
                        requireContext(),
                        String.format(
                            getString(R.string.communication_message_no_app),
                            extension
                        )
                    )
                }
            }
            else -> showInfoPopup(requireContext(), R.string.error_saving_file)
        }
    }

    private fun iniList() {
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = listAdapter
    }

    override fun onStart() {
        super.onStart()
        subscribeToObservables()
    }

    override fun onStop() {
        super.onStop()
        disposable.clear()
    }

    /**
     * Each stream is delivered on the main thread, and its errors are only printed. An error ends
     * that stream until the next onStart subscribes again.
     */
    private fun subscribeToObservables() {
        viewModel.openReply()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ openReply(it) }, { it.printStackTrace() })
            .addTo(disposable)

        viewModel.openFile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ openFile(it) }, { it.printStackTrace() })
            .addTo(disposable)

        viewModel.bigLoader()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ requireView().findViewById<RelativeLayout>(R.id.rlLoader).setVisible(it) }, { it.printStackTrace() })
            .addTo(disposable)

        // Each position is emitted 300 ms late, on Rx's timer thread, and is then moved back to
        // the main thread before the smooth scroll.
        viewModel.centerPosition()
            .delay(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ requireView().findViewById<RecyclerView>(R.id.recycler).smoothScrollToPosition(it)}, { it.printStackTrace() })
            .addTo(disposable)
    }

    companion object {
        /**
         * Argument key for the message id read in onViewCreated.
         */
        const val ID = "extras.id"
    }
}
