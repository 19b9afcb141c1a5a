package com.dravelin.successfulpregnancy.features.bagthings.father

import androidx.lifecycle.MutableLiveData
import app.di.ComponentHolder
import app.data.model.BagThing
import com.dravelin.successfulpregnancy.domain.interactors.BagThingsInteractor
import com.dravelin.successfulpregnancy.features.bagthings.BagThingsAdapter
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import kotlinx.coroutines.launch

class FatherThingsViewModel (private val bagThingsInteractor: BagThingsInteractor) : BaseViewModel() {

    private lateinit var fatherAdapter: BagThingsAdapter
    internal val fatherBagThings = MutableLiveData<BagThingsAdapter>()


    private var mutableListFartherBagThings = mutableListOf<BagThing>()


    override fun clearComponent() {
        ComponentHolder.AppComponent.clearMainComponent()

    }


    private fun saveBagThing(position: Int, isFavourites: Boolean) {
        // The flag is only changed inside the coroutine, so the list reflects the tap only once it
        // runs.
        launch {
            mutableListFartherBagThings[position].favourite = isFavourites
            bagThingsInteractor.insertReminder(mutableListFartherBagThings[position])
        }
    }

    override fun onViewCreated() {

    }
    override fun onStart() {
        super.onStart()
        launch {
            val bagThings = bagThingsInteractor.getCompletedReminders()
            fatherAdapter = BagThingsAdapter { position, isFavourites ->
                saveBagThing(position, isFavourites)
            }
            // Appended on every onStart without clearing, so repeated starts accumulate duplicate
            // entries behind the adapter's positions.
            this@FatherThingsViewModel.mutableListFartherBagThings.addAll(bagThings)
            // The adapter holds a copy, so clearing it does not empty the list saveBagThing reads.
            fatherAdapter.setItems(bagThings.toMutableList())
            fatherBagThings.value = fatherAdapter
        }
    }

    internal fun cleanBagThingList() {
        // Throws if called before onStart's coroutine has assigned the adapter.
        fatherAdapter.clear()
    }
}
