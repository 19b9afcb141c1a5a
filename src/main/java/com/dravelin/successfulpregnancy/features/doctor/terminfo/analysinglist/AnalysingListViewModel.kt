package com.dravelin.successfulpregnancy.features.doctor.terminfo.analysinglist

import androidx.lifecycle.MutableLiveData
import app.di.ComponentHolder
import com.dravelin.successfulpregnancy.domain.entities.Analysing
import app.data.model.TermType
import com.dravelin.successfulpregnancy.domain.interactors.DoctorInteractor
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import kotlinx.coroutines.launch

class AnalysingListViewModel(
    private val doctorInteractor: DoctorInteractor
) : BaseViewModel() {

    internal var termType: TermType? = null

    internal val adapter = MutableLiveData<AnalysingAdapter>()

    init {
        // The adapter is created once here so the observed LiveData always holds a value before
        // any list is loaded.
        adapter.value = AnalysingAdapter(AnalysingObserver())
    }

    override fun clearComponent() {
        ComponentHolder.AppComponent.clearTimerComponent()
    }

    override fun onViewCreated() {}

    internal fun showRecommendList() {
        launch {
            // termType must be set before this is called; the non-null assertion throws if it is
            // still null.
            val recommendations = doctorInteractor.getTermItems(termType!!)
            adapter.value?.setItems(
                recommendations.sortedWith(
                    AnalysingComparator()
                ).toMutableList()
            )
        }
    }

    /**
     * Handed to the adapter as its callback; each item passed in is saved through the interactor
     * in its own coroutine.
     */
    inner class AnalysingObserver : (Analysing) -> Unit {
        override fun invoke(analysing: Analysing) {
            onAnalysing(analysing)
        }

        private fun onAnalysing(analysing: Analysing) {
            launch {
                doctorInteractor.insertTermItem(analysing)
            }
        }
    }

    /**
     * Orders by isAdditional so non-additional items come first (false sorts before true);
     * sortedWith is stable, so items keep their fetched order within each group.
     */
    private class AnalysingComparator : Comparator<Analysing> {
        override fun compare(o1: Analysing, o2: Analysing): Int =
            compareValues(o1.isAdditional, o2.isAdditional)
    }
}
