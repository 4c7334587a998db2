/*
 * Lists the steps a TV channel screen moves through while loading.
 */
package lv.gardalix.manslattelecom.ui.tvchannels

enum class TvChannelViewState {
    DEFAULT_STATE,
    INITIAL_DATA_SET,
    TV_CHANNELS_LOADING,
    TV_CHANNELS_ERROR,
    TV_CHANNELS_SUCCESS,
}
