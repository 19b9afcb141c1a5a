/*
 * Backs the bag things screen: it clears the saved bag through the use case, opens the full bag
 * fragment on request and releases the bag things injector when its component is cleared.
 */
package com.dravelin.successfulpregnancy.features.bagthings

import app.di.ComponentHolder
import app.domain.interactors.BagThingsUseCase
import com.dravelin.successfulpregnancy.features.bagthings.fullbag.FullBagFragment
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import com.dravelin.successfulpregnancy.features.base.custom.FragmentData
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class BagThingsViewModel(private val bagThingsInteractor: BagThingsUseCase) :
    BaseViewModel() {

    override fun clearComponent() {
        ComponentHolder.INSTANCE.clearBagThingsInjector()
    }

    override fun onViewCreated() {

    }

    internal fun cleanBag() {
        // Hands the coroutine's continuation to the use case, so the coroutine resumes when
        // cleanBag completes it.
        launch { suspendCoroutineUninterceptedOrReturn<Unit> { bagThingsInteractor.cleanBag(it) } }
    }

    fun showBagScreen() {
        showFragment(FragmentData(FullBagFragment()))
    }
}
