/*
 * Fetches the father's bag items through the use case when the screen starts, copies them into a
 * backing list, and publishes a fresh favourite-toggling BagThingsAdapter through LiveData. Toggle
 * callbacks give an item position, which saveBagThing uses to index the backing list before
 * sending the updated item to the use case. The backing list and the adapter's items must
 * therefore stay in the same order.
 */
package com.dravelin.successfulpregnancy.features.bagthings.father

import androidx.lifecycle.MutableLiveData
import app.di.ComponentHolder
import app.data.model.BagThing
import app.domain.interactors.BagThingsUseCase
import com.dravelin.successfulpregnancy.features.bagthings.BagThingsAdapter
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FatherThingsViewModel (private val bagThingsInteractor: BagThingsUseCase) : BaseViewModel() {

    private lateinit var fatherAdapter: BagThingsAdapter
    /**
     * Receives a new adapter on every onStart, so observers rebind instead of expecting item
     * updates.
     */
    val fatherBagThings = MutableLiveData<BagThingsAdapter>()


    /**
     * Positions from the adapter's callback index into this list, so it must mirror the adapter's
     * item order.
     */
    private var mutableListFartherBagThings = mutableListOf<BagThing>()


    override fun clearComponent() {
        ComponentHolder.INSTANCE.clearBagThingsInjector()

    }


    private fun saveBagThing(position: Int, isFavourites: Boolean) {
        launch {
            mutableListFartherBagThings[position].isFavourite = isFavourites
            // Passes the flagged item and the coroutine's continuation to the use case, which
            // controls when this coroutine resumes.
            suspendCoroutineUninterceptedOrReturn<Unit> { bagThingsInteractor.updateBagThing(mutableListFartherBagThings[position], it) }
        }
    }

    override fun onViewCreated() {

    }
    override fun onStart() {
        super.onStart()
        launch {
            val bagThings = suspendCoroutineUninterceptedOrReturn<List<BagThing>> { bagThingsInteractor.getFatherBagThings(it) }
            // The adapter is created before the backing list is refilled, but it cannot report
            // toggles until it is published below, by which point the list holds this load.
            fatherAdapter = BagThingsAdapter { position, isFavourites ->
                saveBagThing(position, isFavourites)
            }
            // Replaced on every onStart, so the adapter's positions index this load's entries.
            this@FatherThingsViewModel.mutableListFartherBagThings.clear()
            this@FatherThingsViewModel.mutableListFartherBagThings.addAll(bagThings)
            fatherAdapter.setItems(bagThings.toMutableList())
            fatherBagThings.value = fatherAdapter
        }
    }

    fun cleanBagThingList() {
        // Does nothing before onStart's coroutine has assigned the adapter.
        if (::fatherAdapter.isInitialized) fatherAdapter.clear()
    }
}
