/*
 * Supplies the birth tab's four cards and turns a tapped card's position into the screen to open.
 * onViewCreated publishes the card list through menuItems. onItemSelected posts a new fragment for
 * positions 0 to 3 through showFragment, and clearing the view model releases the birth injector.
 */
package com.dravelin.successfulpregnancy.features.birth

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.model.CardItemInfo
import app.di.ComponentHolder
import com.dravelin.successfulpregnancy.R
import com.dravelin.successfulpregnancy.features.babymovements.BabyMoveCountFragment
import com.dravelin.successfulpregnancy.features.bagthings.BagThingsFragment
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import com.dravelin.successfulpregnancy.features.base.custom.FragmentData
import com.dravelin.successfulpregnancy.features.names.NamesFragment
import com.dravelin.successfulpregnancy.features.spasmcounter.SpasmCounterFragment

/**
 * The birth tab's cards, in the order of onItemSelected: names, hospital bag, contraction
 * counter, baby movements.
 */
class BirthViewModel(private val context: Context) : BaseViewModel() {

    val menuItems = MutableLiveData<List<CardItemInfo>>()

    override fun onViewCreated() {
        // The order here must match the positions in onItemSelected: the third card, index 2,
        // opens the contraction counter.
        menuItems.value = listOf(
            CardItemInfo(context.getString(R.string.birth_names), R.drawable.birth_names),
            CardItemInfo(context.getString(R.string.birth_hospital_bag), R.drawable.birth_hospital_bag),
            CardItemInfo(context.getString(R.string.birth_spasm_counter), R.drawable.birth_spasm_counter),
            CardItemInfo(context.getString(R.string.birth_baby_movements), R.drawable.birth_baby_movements)
        )
    }

    fun onItemSelected(position: Int) {
        // A position outside 0 to 3 opens nothing.
        when (position) {
            // FragmentData's defaults put each fragment in the main container and on the back
            // stack.
            0 -> showFragment(FragmentData(NamesFragment()))
            1 -> showFragment(FragmentData(BagThingsFragment()))
            2 -> showFragment(FragmentData(SpasmCounterFragment()))
            3 -> showFragment(FragmentData(BabyMoveCountFragment.newInstance()))
        }
    }

    override fun clearComponent() {
        ComponentHolder.INSTANCE.clearBirthInjector()
    }
}
