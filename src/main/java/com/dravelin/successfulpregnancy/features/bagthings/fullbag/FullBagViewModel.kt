/*
 * Holds one FullBagAdapter for the screen and publishes it through adapterLiveData. Once the view
 * is created, it loads the checked bag things into that adapter. It also handles removing a single
 * item and emptying the whole bag. Each interactor call takes a callback, and it is bridged into
 * the coroutine by passing the current continuation.
 */
package com.dravelin.successfulpregnancy.features.bagthings.fullbag

import android.content.Context
import android.graphics.Point
import android.view.Display
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import app.di.ComponentHolder
import app.data.model.BagThing
import app.domain.interactors.BagThingsUseCase
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import javax.inject.Inject

class FullBagViewModel @Inject constructor(
    private val bagThingsInteractor: BagThingsUseCase,
    context: Context
) : BaseViewModel() {

    override fun clearComponent() {
        ComponentHolder.INSTANCE.clearBagThingsInjector()
    }

    /**
     * Gets each loaded result appended to it, and nothing in this class reads it back.
     */
    private val listBagThing: MutableList<BagThing> = mutableListOf<BagThing>()
    private var adapter: FullBagAdapter
    internal val adapterLiveData = MutableLiveData<FullBagAdapter>()

    /**
     * The adapter gets the default display's width in pixels, for example 1080 on a 1080×1920
     * screen. Its remove callback routes to removeBagThing.
     */
    init {
        val wm: WindowManager = context.getSystemService(
            Context.WINDOW_SERVICE
        ) as WindowManager
        val display: Display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        adapter = FullBagAdapter(size.x, { removeBagThing(it) })
        // The value is set during construction, so the first observer receives the adapter
        // immediately.
        adapterLiveData.value = adapter
    }

    /**
     * Clears the favourite flag and then persists the item through the interactor. The adapter is
     * not changed here.
     */
    private fun removeBagThing(bagThing: BagThing) {
        launch {
            bagThing.setFavourite(false)
            suspendCoroutineUninterceptedOrReturn<Unit> { bagThingsInteractor.updateBagThing(bagThing, it) }
        }
    }

    override fun onViewCreated() {
        launch {
            val result = suspendCoroutineUninterceptedOrReturn<List<BagThing>> { bagThingsInteractor.getCheckedBagThings(it) }
            adapter.setList(result.toMutableList())
            listBagThing.addAll(result.toMutableList())
        }
    }

    /**
     * The adapter is cleared only after the interactor's cleanBag call resumes the coroutine.
     */
    internal fun cleanBag() {
        launch {
            suspendCoroutineUninterceptedOrReturn<Unit> { bagThingsInteractor.cleanBag(it) }
            adapter.clear()
        }
    }


}
