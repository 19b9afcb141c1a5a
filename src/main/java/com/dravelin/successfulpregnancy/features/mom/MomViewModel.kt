/*
 * Builds the menu cards from two parallel resource arrays and maps a tapped card's position to a
 * screen opened through showFragment. Positions other than 0, 1 and 2 do nothing, so the order of
 * the titles and images in the arrays has to match the branches of onItemSelected.
 */
package com.dravelin.successfulpregnancy.features.mom

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.model.CardItemInfo
import app.di.ComponentHolder
import com.dravelin.successfulpregnancy.R
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import com.dravelin.successfulpregnancy.features.base.custom.FragmentData
import com.dravelin.successfulpregnancy.features.doctor.GoingToTheDoctorFragment
import com.dravelin.successfulpregnancy.features.graphic.WeightGraphicFragment
import com.dravelin.successfulpregnancy.features.momstate.MomStateFragment

/**
 * The mom tab's menu: the mother's state, her weight and the doctor visits, in that order.
 */
class MomViewModel(context: Context) : BaseViewModel() {

    val menuItems = MutableLiveData<List<CardItemInfo>>()

    init {
        val titles = context.resources.getStringArray(R.array.mom_menu_titles)
        val images = context.resources.obtainTypedArray(R.array.mom_menu_images)
        // Each title is paired with the image at the same index; an index with no image entry
        // gives resource id 0.
        menuItems.value = titles.mapIndexed { index, title -> CardItemInfo(title, images.getResourceId(index, 0)) }
        // The array is recycled only after mapIndexed has read every id from it.
        images.recycle()
    }

    fun onItemSelected(position: Int) {
        when (position) {
            0 -> showFragment(FragmentData(MomStateFragment.newInstance()))
            1 -> showFragment(FragmentData(WeightGraphicFragment.companion.newInstance()))
            2 -> showFragment(FragmentData(GoingToTheDoctorFragment.newInstance()))
        }
    }

    override fun onViewCreated() {
    }

    override fun clearComponent() {
        ComponentHolder.INSTANCE.clearMomInjector()
    }
}
