/*
 * Fills a week-description adapter held in LiveData with the descriptions for termType and saves
 * any description the adapter hands back through its observer callback. The list is shown in the
 * order the interactor returns it, without sorting.
 */
package com.dravelin.successfulpregnancy.features.doctor.terminfo.weekdescriptionlist

import androidx.lifecycle.MutableLiveData
import app.di.ComponentHolder
import app.data.model.TermType
import app.data.model.WeekDescription
import app.domain.interactors.TermUseCase
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class WeekDescriptionListViewModel(
    private val doctorInteractor: TermUseCase
) : BaseViewModel() {

    internal var termType: TermType? = null

    internal val adapter = MutableLiveData<WeekDescriptionAdapter>()

    init {
        adapter.value = WeekDescriptionAdapter(WeekDescriptionObserver())
    }

    override fun clearComponent() {
        ComponentHolder.INSTANCE.clearWeekDescriptionListInjector()
    }

    override fun onViewCreated() {
    }

    internal fun showRecommendList() {
        launch {
            // termType!! throws if this runs before termType is set; the interactor gets the
            // continuation and resumes the coroutine with the list.
            adapter.value?.setItems(suspendCoroutineUninterceptedOrReturn<List<WeekDescription>> { doctorInteractor.getWeekDescriptions(termType!!, it) }.toMutableList())
        }
    }

    /**
     * Created in init and given to the adapter, so every description it reports is written through
     * insertWeekDescription in a new coroutine.
     */
    inner class WeekDescriptionObserver : (WeekDescription) -> Unit {
        override fun invoke(recommendation: WeekDescription) {
            onWeekDescription(recommendation)
        }

        private fun onWeekDescription(recommendation: WeekDescription) {
            launch {
                suspendCoroutineUninterceptedOrReturn<Unit> { doctorInteractor.insertWeekDescription(recommendation, it) }
            }
        }
    }
}
