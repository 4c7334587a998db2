package lv.gardalix.manslattelecom.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * This model also does viewstate caching by default. That means that after rotation view receives
 * latest state it had.
 */
abstract class BaseViewModel<T> : ViewModel() {

    // Seeded with the default state when the view model is created
    protected val _viewState = MutableLiveData<T>().apply { value = defaultState() }
    val viewState: LiveData<T>
        get() = _viewState

    /**
     * Runs during base construction, before subclass properties are initialized, so overrides must
     * not read them.
     */
    abstract fun defaultState(): T

    /**
     * It first requests same state snapshot as it was before. In view layer we believe ui is in the
     * same state as it was previously.
     *
     * Then as replacementMethod result, new object for state is created and set on live data.
     */
    protected fun newState(replacementMethod: (T) -> T) {
        // Never null unless a null was set later, because the state is seeded at creation.
        // LiveData value must be set on the main thread.
        val currentState = viewState.value!!
        _viewState.value = replacementMethod(currentState)
    }
}
