package lv.gardalix.manslattelecom.core.viewmodel

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.StateFlow

/**
 The difference between this and [BaseViewModel] is that this doesn't use LiveData and instead
 uses coroutines.
 */
abstract class StateViewModel<out T> : ViewModel() {

    /**
     * Read-only for observers; `out T` lets StateViewModel<Sub> serve as StateViewModel<Super>.
     */
    abstract val state: StateFlow<T>
}
