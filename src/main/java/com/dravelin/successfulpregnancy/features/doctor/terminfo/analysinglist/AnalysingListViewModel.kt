/*
 * Loads the analysis items for a term type into a list adapter held in LiveData, sorted by
 * isAdditional, and saves any item the adapter hands back through its observer callback. termType
 * must be set before showRecommendList runs.
 */
package com.dravelin.successfulpregnancy.features.doctor.terminfo.analysinglist

import androidx.lifecycle.MutableLiveData
import app.di.ComponentHolder
import app.data.model.AnalysingTerm
import app.data.model.TermType
import app.domain.interactors.TermUseCase
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AnalysingListViewModel(
    private val doctorInteractor: TermUseCase
) : BaseViewModel() {

    internal var termType: TermType? = null

    internal val adapter = MutableLiveData<AnalysingAdapter>()

    init {
        adapter.value = AnalysingAdapter(AnalysingObserver())
    }

    override fun clearComponent() {
        ComponentHolder.INSTANCE.clearAnalysingListInjector()
    }

    override fun onViewCreated() {}

    internal fun showRecommendList() {
        launch {
            // The interactor receives the coroutine's continuation directly and resumes it with
            // the list; termType!! throws if termType was never set.
            val recommendations = suspendCoroutineUninterceptedOrReturn<List<AnalysingTerm>> { doctorInteractor.getTermItems(termType!!, it) }
            adapter.value?.setItems(
                recommendations.sortedWith(
                    AnalysingComparator()
                ).toMutableList()
            )
        }
    }

    /**
     * Passed to the adapter in init, so each item the adapter reports is saved through
     * insertTermItem in its own coroutine.
     */
    inner class AnalysingObserver : (AnalysingTerm) -> Unit {
        override fun invoke(analysing: AnalysingTerm) {
            onAnalysing(analysing)
        }

        private fun onAnalysing(analysing: AnalysingTerm) {
            launch {
                suspendCoroutineUninterceptedOrReturn<Unit> { doctorInteractor.insertTermItem(analysing, it) }
            }
        }
    }

    /**
     * compareValues orders by isAdditional with nulls first; sortedWith is stable, so items with
     * equal flags keep the interactor's order.
     */
    private class AnalysingComparator : Comparator<AnalysingTerm> {
        override fun compare(o1: AnalysingTerm, o2: AnalysingTerm): Int =
            compareValues(o1.isAdditional, o2.isAdditional)
    }
}
