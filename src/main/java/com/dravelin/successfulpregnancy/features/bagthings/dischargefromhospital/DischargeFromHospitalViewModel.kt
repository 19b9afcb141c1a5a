/*
 * Loads the discharge-from-hospital bag items when the screen starts, wraps them in a
 * BagThingsAdapter and publishes that adapter through LiveData for the view to observe. The
 * adapter reports favourite toggles by item position, and saveBagThing looks that position up in
 * the list copied during onStart before passing the changed item to the use case. Toggles and
 * cleanBagThingList both depend on state that onStart's coroutine assigns, so they have no target
 * until that load has finished.
 */
package com.dravelin.successfulpregnancy.features.bagthings.dischargefromhospital

import androidx.lifecycle.MutableLiveData
import app.di.ComponentHolder
import app.data.model.BagThing
import app.domain.interactors.BagThingsUseCase
import com.dravelin.successfulpregnancy.features.bagthings.BagThingsAdapter
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DischargeFromHospitalViewModel (private val bagThingsInteractor: BagThingsUseCase) : BaseViewModel() {

    private lateinit var dischargeFromHospitalAdapter: BagThingsAdapter
    /**
     * Emits a whole new adapter each time onStart reloads, rather than an updated item list.
     */
    val dischargeFromHospitalBagThings = MutableLiveData<BagThingsAdapter>()


    /**
     * Backing copy of the loaded items, read by the same positions the adapter reports in its
     * callback.
     */
    private var mutableListDischargeFromHospitalBagThings = mutableListOf<BagThing>()


    override fun clearComponent() {
        ComponentHolder.INSTANCE.clearBagThingsInjector()

    }


    private fun saveBagThing(position: Int, isFavourites: Boolean) {
        launch {
            mutableListDischargeFromHospitalBagThings[position].isFavourite = isFavourites
            // Hands the changed item and this coroutine's continuation to the use case, which
            // decides how the call resumes.
            suspendCoroutineUninterceptedOrReturn<Unit> { bagThingsInteractor.updateBagThing(mutableListDischargeFromHospitalBagThings[position], it) }
        }
        mutableListDischargeFromHospitalBagThings[position].isFavourite = isFavourites
    }

    override fun onViewCreated() {

    }
    override fun onStart() {
        super.onStart()
        launch {
            val bagThings = suspendCoroutineUninterceptedOrReturn<List<BagThing>> { bagThingsInteractor.getDischargeBagThings(it) }
            // Entries are replaced on every onStart, so positions from the adapter index this load.
            this@DischargeFromHospitalViewModel.mutableListDischargeFromHospitalBagThings.clear()
            this@DischargeFromHospitalViewModel.mutableListDischargeFromHospitalBagThings.addAll(bagThings)
            // Each reload builds a fresh adapter whose toggle callback forwards the position and
            // new flag to saveBagThing.
            dischargeFromHospitalAdapter = BagThingsAdapter { position, isFavourites ->
                saveBagThing(position, isFavourites)
            }
            dischargeFromHospitalAdapter.setItems(bagThings.toMutableList())
            // Publishing the adapter is what hands it to observers, so it is only posted after its
            // items are set.
            dischargeFromHospitalBagThings.value = dischargeFromHospitalAdapter
        }
    }

    fun cleanBagThingList() {
        // Does nothing before onStart's coroutine has assigned the adapter.
        if (::dischargeFromHospitalAdapter.isInitialized) dischargeFromHospitalAdapter.clear()
    }
}
