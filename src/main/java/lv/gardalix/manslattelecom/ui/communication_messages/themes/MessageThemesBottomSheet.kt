/*
 * Shows the list of message themes in a bottom sheet and, when a theme is tapped, logs it, asks
 * the host activity to open a new message for that theme, then closes. The theme list comes from a
 * view model built with the injected factory and reaches the adapter through LiveData as a full
 * list that the adapter diffs. Taps come back through onItemClick, because this sheet is the click
 * listener given to the adapter.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.themes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.activity.MainActivity
import lv.gardalix.manslattelecom.base.recycler.BaseItemAdapter
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.fragment.BaseBottomDialogFragment

class MessageThemesBottomSheet : BaseBottomDialogFragment(true), BaseItemClickListener {

    /**
     * Must be injected before onViewCreated runs, or reading this lateinit field there throws.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: MessageThemesViewModel
    /**
     * Lazy because requireContext only works once the fragment is attached; it is first built in
     * initRecycler.
     */
    private val listAdapter: BaseItemAdapter by lazy {
        BaseItemAdapter(requireContext(), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sheet_messaging_themes, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetWhiteStatus)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        // Scoped to this fragment, so a recreated view gets the same view model and the themes are
        // not fetched again.
        viewModel = ViewModelProviders
            .of(this, factory)
            .get(MessageThemesViewModel::class.java)

        // Tied to the view lifecycle, so the observer is removed with the view, and a new view
        // gets the last list straight away.
        viewModel.themesData().observe(viewLifecycleOwner) { themes ->
            listAdapter.diffUtilItems(themes)
        }
    }

    private fun initRecycler() {
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = listAdapter
    }

    /**
     * id is the theme id that the row's view holder stored as the row's tag.
     */
    override fun onItemClick(id: String) {
        getFirebaseLogUtils().logEventWithParam(
            "messaging_new_topic",
            "topic_id",
            id
        )
        val bundle = Bundle()
        // The next screen reads the theme under the key "theme".
        bundle.putString("theme", id)
        (activity as MainActivity).openNewMessage(bundle)
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        setLightStatusBar()
    }

}
