/*
 * Fragment showing the channels of one TV package. onViewCreated builds the adapter first, then
 * passes the package id, titles and channel count from its arguments to the view model. The view
 * model answers through viewState, which observeLiveData handles. INITIAL_DATA_SET fills the
 * header and then requests the channels, and later states toggle the progress bar and fill the
 * list. initAdapter must run before a TV_CHANNELS_SUCCESS state arrives, because setList uses the
 * lateinit adapter.
 */
package lv.gardalix.manslattelecom.ui.tvchannels

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_tv_channel.*
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineFragment
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.util.StringUtils
import lv.gardalix.manslattelecom.web.response.TvChannel

class TvChannelFragment : BaseCoroutineFragment(R.layout.fragment_tv_channel) {

    companion object {
        /**
         * Argument keys read in getInitialData; callers must store the values under these exact
         * names.
         */
        const val TV_PACKAGE_ID = "tv_package_id"
        const val TV_PACKAGE_TITLE_LV = "tv_package_title_lv"
        const val TV_PACKAGE_TITLE_RU = "tv_package_title_ru"
        const val TV_PACKAGE_CHANNEL_COUNT = "tv_package_channel_count"
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * lazy defers reading viewModelFactory until first use, which must come after injection sets
     * it, or the lateinit access throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TvChannelViewModel::class.java)
    }

    //region VIEW

    private lateinit var tvChannelAdapter: TvChannelAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()
        getInitialData()
    }

    override fun observeLiveData() {
        viewModel.viewState.observe(this, { data ->

            when (data.state) {
                TvChannelViewState.INITIAL_DATA_SET -> {
                    setTvPackageName(data.tvPackageTitleLv, data.tvPackageTitleRu)
                    setChannelCount(data.channelCount)
                    // The channel request starts only once setInitialData has produced this state.
                    viewModel.getTvChannels()
                }
                TvChannelViewState.TV_CHANNELS_LOADING -> {
                    setLoading(true)
                }
                TvChannelViewState.TV_CHANNELS_ERROR -> {
                    // On error only the spinner is hidden; the list keeps its earlier contents and
                    // visibility.
                    setLoading(false)
                }
                TvChannelViewState.TV_CHANNELS_SUCCESS -> {
                    setLoading(false)
                    setVisible(tvChannelList, true)
                    setList(data.tvChannelList)
                }
            }
        })
    }

    private fun setTvPackageName(titleLv: String?, titleRu: String?) {
        // The title is set only when both titles are non-null; otherwise the view keeps its
        // current text.
        titleLv?.let {
            titleRu?.let {
                tvChannelPackageName.text = StringUtils.setTranslations(titleLv, titleRu)
            }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        setVisible(tvChannelProgressBar, isLoading)
    }

    private fun setChannelCount(channelCount: Int?) {
        // A null count leaves the text unchanged.
        channelCount?.also { count ->
            tvChannelCount.text = getString(R.string.services_detail_tv_channels, count.toString())
        }
    }

    private fun setList(list: List<TvChannel>) {
        tvChannelAdapter.setListItems(list)
    }

    private fun initAdapter() {
        tvChannelAdapter = TvChannelAdapter()
        tvChannelList.layoutManager = LinearLayoutManager(tvChannelList.context)
        tvChannelList.adapter = tvChannelAdapter
    }

    //endregion VIEW

    private fun getInitialData() {
        // Without arguments, setInitialData is never called.
        arguments?.also { bundle ->
            val tvPackageId: Long = bundle.getLong(TV_PACKAGE_ID)
            val tvPackageTitleLv: String? = bundle.getString(TV_PACKAGE_TITLE_LV)
            val tvPackageTitleRu: String? = bundle.getString(TV_PACKAGE_TITLE_RU)
            val channelCount: Int = bundle.getInt(TV_PACKAGE_CHANNEL_COUNT)

            viewModel.setInitialData(tvPackageId, tvPackageTitleLv, tvPackageTitleRu, channelCount)
        }
    }
}
