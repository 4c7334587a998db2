/*
 * Shows message topics in a bottom sheet and turns a tap on one into a new-message screen. Once
 * the view exists, the sheet sets up the recycler and creates the view model through the injected
 * factory. It then feeds each emitted theme list to the adapter as a diff update. When an item is
 * tapped, its id is logged and passed on as the theme argument, and the sheet closes.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.themes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import lv.gardalix.manslattelecom.base.fragment.BaseBottomDialogFragment
import lv.gardalix.manslattelecom.base.recycler.BaseItemAdapter
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.databinding.SheetMessagingThemesBinding
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity

class MessageThemesBottomSheet : BaseBottomDialogFragment(true), BaseItemClickListener {

  lateinit var binding: SheetMessagingThemesBinding

  /**
   * Must be injected before onViewCreated, which reads it to build the view model.
   */
  @Inject lateinit var factory: ViewModelProvider.Factory

  lateinit var viewModel: MessageThemesViewModel

  /**
   * Built lazily because requireContext only works once the fragment is attached.
   */
  private val listAdapter: BaseItemAdapter  by lazy { return@lazy BaseItemAdapter(requireContext(), this) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, 0)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = SheetMessagingThemesBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initRecycler()
    binding.themesToolbar.setNavigationOnClickListener {
      dismiss()
    }
    viewModel = ViewModelProvider(this, factory)[MessageThemesViewModel::class.java]
    // Observing with the view lifecycle stops updates when the view is destroyed, even while the
    // sheet object still exists.
    viewModel.themesData().observe(viewLifecycleOwner, { listAdapter.diffUtilItems(it) })
  }

  private fun initRecycler() {
    binding.recycler.layoutManager = LinearLayoutManager(requireContext())
    binding.recycler.adapter = listAdapter
  }

  override fun onItemClick(id: String) {
    firebaseLogUtils.logEventWithParam("messaging_new_topic", "topic_id", id)
    // The tapped id goes under the theme key. The cast that follows requires the sheet to be
    // hosted by MainActivity.
    val bundle = Bundle().apply {
      putString("theme", id)
    }
    (activity as MainActivity).openNewMessage(bundle)
    dismiss()
  }

}
