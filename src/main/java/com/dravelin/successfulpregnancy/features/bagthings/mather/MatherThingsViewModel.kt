package com.dravelin.successfulpregnancy.features.bagthings.mather

import androidx.lifecycle.MutableLiveData
import app.di.ComponentHolder
import app.data.model.BagThing
import app.domain.interactors.BagThingsUseCase
import com.dravelin.successfulpregnancy.features.bagthings.BagThingsAdapter
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class MatherThingsViewModel(
    private val bagThingsInteractor: BagThingsUseCase
) : BaseViewModel() {

    val matherBagThings: MutableLiveData<BagThingsAdapter> = MutableLiveData()
    /**
     * Set only inside the onStart coroutine; cleanBagThingList called before that does nothing.
     */
    private lateinit var matherAdapter: BagThingsAdapter
    private val mutableListMatherBagThings: MutableList<BagThing> = mutableListOf()

    private fun saveBagThing(position: Int, isFavourites: Boolean) {
        launch {
            // The position comes from the adapter and indexes the backing list, so both must keep
            // the same order.
            mutableListMatherBagThings[position].setFavourite(isFavourites)
            suspendCoroutineUninterceptedOrReturn<Unit> { bagThingsInteractor.updateBagThing(mutableListMatherBagThings[position], it) }
        }
    }

    override fun onStart() {
        super.onStart()

        launch {
            val bagThings = suspendCoroutineUninterceptedOrReturn<List<BagThing>> { bagThingsInteractor.getMatherBagThings(it) }
            // Each onStart replaces the list, so repeated starts add no duplicate entries.
            mutableListMatherBagThings.clear()
            mutableListMatherBagThings.addAll(bagThings)
            matherAdapter = BagThingsAdapter { pos: Int, checked: Boolean ->
                saveBagThing(
                    pos,
                    checked
                )
            }
            // The adapter gets its own copy of the bag things, so clearing it leaves the list used
            // by saveBagThing intact.
            matherAdapter.setItems(bagThings.toMutableList())
            matherBagThings.value = matherAdapter
        }
    }

    override fun onViewCreated() {}

    override fun clearComponent() {
        ComponentHolder.INSTANCE.clearBagThingsInjector()
    }

    fun cleanBagThingList() {
        if (::matherAdapter.isInitialized) matherAdapter.clear()
    }
}
