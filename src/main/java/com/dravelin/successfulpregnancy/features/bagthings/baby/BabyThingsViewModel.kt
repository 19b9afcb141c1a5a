/*
 * Loads the baby's bag things on each start, wraps them in a BagThingsAdapter published through
 * babyBagThings, and saves each favourite toggle the adapter reports back.
 * mutableListBabyBagThings holds the same BagThing objects as the loaded list, so a position from
 * the adapter indexes it. The adapter exists only after the first load finishes.
 */
package com.dravelin.successfulpregnancy.features.bagthings.baby

import androidx.lifecycle.MutableLiveData
import app.di.ComponentHolder
import app.data.model.BagThing
import app.domain.interactors.BagThingsUseCase
import com.dravelin.successfulpregnancy.features.bagthings.BagThingsAdapter
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class BabyThingsViewModel(private val bagThingsInteractor: BagThingsUseCase) :
    BaseViewModel() {

    private lateinit var babyAdapter: BagThingsAdapter
    val babyBagThings = MutableLiveData<BagThingsAdapter>()
    /**
     * Indexed by adapter position in saveBagThing; it is empty until the first load finishes.
     */
    private var mutableListBabyBagThings: MutableList<BagThing> = mutableListOf()

    override fun clearComponent() {
        ComponentHolder.INSTANCE.clearBagThingsInjector()
    }

    override fun onStart() {
        super.onStart()
        launch {
            // Suspends until the use case resumes the continuation with the baby bag things.
            val list = suspendCoroutineUninterceptedOrReturn<List<BagThing>> { bagThingsInteractor.getBabyBagThings(it) }
            // The adapter is created only once the bag things arrive; cleanBagThingList called
            // before that has nothing to untick.
            babyAdapter = BagThingsAdapter { position, isFavourites ->
                saveBagThing(position, isFavourites)
            }
            babyAdapter.setItems(list.toMutableList())
            babyBagThings.value = babyAdapter
            // Each onStart replaces the list with the fetched bag things, the same objects the
            // adapter shows.
            mutableListBabyBagThings.clear()
            mutableListBabyBagThings.addAll(list)
        }
    }

    override fun onViewCreated() {

    }

    private fun saveBagThing(position: Int, isFavourites: Boolean) {
        launch {
            // Sets the flag before passing the object to updateBagThing, so the saved item carries
            // the new value; a position outside the list throws IndexOutOfBoundsException.
            mutableListBabyBagThings[position].isFavourite = isFavourites
            suspendCoroutineUninterceptedOrReturn<Unit> { bagThingsInteractor.updateBagThing(mutableListBabyBagThings[position], it) }
        }
    }

    fun cleanBagThingList() {
        if (::babyAdapter.isInitialized) babyAdapter.clear()
    }
}
