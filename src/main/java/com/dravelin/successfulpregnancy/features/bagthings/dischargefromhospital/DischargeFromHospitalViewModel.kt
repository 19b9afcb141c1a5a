package com.dravelin.successfulpregnancy.features.bagthings.dischargefromhospital

import androidx.lifecycle.MutableLiveData
import app.di.ComponentHolder
import app.data.model.BagThing
import com.dravelin.successfulpregnancy.domain.interactors.BagThingsInteractor
import com.dravelin.successfulpregnancy.features.bagthings.BagThingsAdapter
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import kotlinx.coroutines.launch

class DischargeFromHospitalViewModel (private val bagThingsInteractor: BagThingsInteractor) : BaseViewModel() {

    private lateinit var dischargeFromHospitalAdapter: BagThingsAdapter
    internal val dischargeFromHospitalBagThings = MutableLiveData<BagThingsAdapter>()


    private var mutableListDischargeFromHospitalBagThings = mutableListOf<BagThing>()


    override fun clearComponent() {
        ComponentHolder.AppComponent.clearMainComponent()

    }


    private fun saveBagThing(position: Int, isFavourites: Boolean) {
        launch {
            mutableListDischargeFromHospitalBagThings[position].favourite = isFavourites
            bagThingsInteractor.insertReminder(mutableListDischargeFromHospitalBagThings[position])
        }
        // The flag is also set synchronously, so the list reflects the tap at once even before the
        // launched save runs.
        mutableListDischargeFromHospitalBagThings[position].favourite = isFavourites
    }

    override fun onViewCreated() {

    }
    override fun onStart() {
        super.onStart()
        launch {
            val bagThings = bagThingsInteractor.getPendingReminders()
            // Entries are appended on every onStart and never removed, so a second start
            // duplicates them; positions from the adapter still index the first copy.
            this@DischargeFromHospitalViewModel.mutableListDischargeFromHospitalBagThings.addAll(bagThings)
            dischargeFromHospitalAdapter = BagThingsAdapter { position, isFavourites ->
                saveBagThing(position, isFavourites)
            }
            // The adapter gets its own copy, so its later clear() leaves the list that
            // saveBagThing indexes untouched.
            dischargeFromHospitalAdapter.setItems(bagThings.toMutableList())
            dischargeFromHospitalBagThings.value = dischargeFromHospitalAdapter
        }
    }

    internal fun cleanBagThingList() {
        // Throws if called before onStart's coroutine has assigned the adapter.
        dischargeFromHospitalAdapter.clear()
    }
}
