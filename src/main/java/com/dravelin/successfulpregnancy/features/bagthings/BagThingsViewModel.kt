package com.dravelin.successfulpregnancy.features.bagthings

import app.di.ComponentHolder
import app.domain.interactors.BagThingsInteractor
import com.dravelin.successfulpregnancy.features.bagthings.fullbag.FullBagFragment
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import com.dravelin.successfulpregnancy.features.base.custom.FragmentData
import kotlinx.coroutines.launch

class BagThingsViewModel(private val bagThingsInteractor: BagThingsInteractor) :
    BaseViewModel() {

    override fun clearComponent() {
        // Clearing happens through the shared holder, so it affects every screen using the main
        // component.
        ComponentHolder.AppComponent.clearMainComponent()
    }

    override fun onViewCreated() {

    }

    internal fun cleanBag() {
        // Deletion runs in a coroutine, so it may still be pending when this returns.
        launch { bagThingsInteractor.deleteAllReminders() }
    }

    fun showBagScreen() {
        showFragment(FragmentData(FullBagFragment()))
    }
}
