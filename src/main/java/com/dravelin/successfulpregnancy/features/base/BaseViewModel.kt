package com.dravelin.successfulpregnancy.features.base

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravelin.successfulpregnancy.features.base.custom.FragmentData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * A view model that is its own coroutine scope on the main thread; the coroutines it launches are
 * cancelled when it is cleared.
 */
abstract class BaseViewModel : ViewModel(), CoroutineScope {

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    // Screens the activity's fragment manager opens (FragmentEventObserver)
    val showFragment = MutableLiveData<Event<FragmentData>>()
    val showActivity = MutableLiveData<Event<Intent>>()
    // Messages shown in an alert dialog (AlertEventObserver)
    val dialogEvent = MutableLiveData<Event<String>>()
    val finishFragment = MutableLiveData<Event<Unit>>()
    val finishActivity = MutableLiveData<Event<Unit>>()
    val dialogFragmentEvent = MutableLiveData<Event<DialogFragment>>()

    abstract fun onViewCreated()

    // Releases the screen's injector
    abstract fun clearComponent()

    open fun onStart() {}

    open fun onStop() {}

    fun showFragment(fragmentData: FragmentData) {
        showFragment.value = Event(fragmentData)
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
        clearComponent()
    }
}
