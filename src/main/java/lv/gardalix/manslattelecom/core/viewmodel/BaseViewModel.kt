/*
 * Holds one screen state of type T in LiveData, seeded with defaultState() at construction and
 * replaced by newState, which applies a copy function to the current value.
 */
package lv.gardalix.manslattelecom.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel<T> : ViewModel() {

    fun newState(replacementMethod: T.() -> T) {
        _viewState.value = viewState.value!!.run {
            replacementMethod()
        }
    }

    /**
     * Must stay declared above init, since property initializers and init blocks run in source
     * order.
     */
    protected val _viewState: MutableLiveData<T> = MutableLiveData()

    init {
        _viewState.value = defaultState()
    }

    val viewState: LiveData<T>
        get() = _viewState

    abstract fun defaultState(): T
}
