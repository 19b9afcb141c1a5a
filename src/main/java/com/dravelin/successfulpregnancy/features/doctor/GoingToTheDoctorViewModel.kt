/*
 * Holds the adapter for the term list and loads terms into it when the view is created; tapping a
 * term shows a TermInfoFragment for that term's type.
 */
package com.dravelin.successfulpregnancy.features.doctor

import androidx.lifecycle.MutableLiveData
import app.data.model.Term
import app.di.ComponentHolder
import app.domain.interactors.TermUseCase
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import com.dravelin.successfulpregnancy.features.base.custom.FragmentData
import com.dravelin.successfulpregnancy.features.doctor.terminfo.TermInfoFragment
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class GoingToTheDoctorViewModel(
    private val doctorInteractor: TermUseCase
) : BaseViewModel() {

    internal val adapter = MutableLiveData<TermAdapter>()

    init {
        adapter.value = TermAdapter {
            showFragment(FragmentData(TermInfoFragment.newInstance(termType = it)))
        }
    }

    override fun onViewCreated() {
        launch {
            // getTerms receives the coroutine's continuation. It either returns the list directly,
            // or returns the suspension marker and resumes the coroutine later. The result is
            // copied into a mutable list before it reaches the adapter.
            adapter.value?.setTermList(suspendCoroutineUninterceptedOrReturn<List<Term>> { doctorInteractor.getTerms(it) }.toMutableList())
        }
    }

    /*Base*/
    override fun clearComponent() {
        ComponentHolder.INSTANCE.clearGoingToTheDoctorInjector()
    }
}
