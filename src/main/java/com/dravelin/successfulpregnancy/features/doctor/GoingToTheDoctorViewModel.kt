package com.dravelin.successfulpregnancy.features.doctor

import androidx.lifecycle.MutableLiveData
import app.di.ComponentHolder
import com.dravelin.successfulpregnancy.domain.interactors.DoctorInteractor
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import com.dravelin.successfulpregnancy.features.base.custom.FragmentData
import com.dravelin.successfulpregnancy.features.doctor.terminfo.TermInfoFragment
import kotlinx.coroutines.launch

class GoingToTheDoctorViewModel(
    private val doctorInteractor: DoctorInteractor
) : BaseViewModel() {

    /**
     * The adapter lives in the view model so it outlasts configuration changes; the fragment only
     * attaches it.
     */
    internal val adapter = MutableLiveData<TermAdapter>()

    init {
        // A tapped term opens its info screen, with the chosen term passed on as the term type.
        adapter.value = TermAdapter {
            showFragment(FragmentData(TermInfoFragment.newInstance(termType = it)))
        }
    }

    override fun onViewCreated() {
        launch {
            // If adapter.value were ever null, the loaded terms would be dropped without notice.
            adapter.value?.setTermList(doctorInteractor.getTerms().toMutableList())
        }
    }

    /*Base*/
    override fun clearComponent() {
        ComponentHolder.AppComponent.clearCacheComponent()
    }
}
