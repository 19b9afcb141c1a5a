/*
 * Holds the favourite names as nested lists in LiveData for the screen to observe.
 * updateFavouritesList loads them from the interactor in a coroutine. removeFavourites only saves
 * the changed NameInfo and does not reload favouritesItems.
 */
package com.dravelin.successfulpregnancy.features.names.favourites

import androidx.lifecycle.MutableLiveData
import app.di.ComponentHolder
import app.data.model.NameInfo
import app.domain.interactors.NamesInteractor
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import kotlinx.coroutines.launch

class FavouritesNamesViewModel(
    private val namesInteractor: NamesInteractor
) : BaseViewModel() {

    internal val favouritesItems = MutableLiveData<MutableList<MutableList<NameInfo>>>()

    override fun onViewCreated() {

    }

    override fun clearComponent() {
        // Releases the favourites injector held in ComponentHolder.
        ComponentHolder.INSTANCE.clearFavouritesInjector()
    }

    internal fun updateFavouritesList() {
        launch {
            favouritesItems.value = namesInteractor.getFavouritesNames()
        }
    }

    internal fun removeFavourites(nameInfo: NameInfo) {
        launch {
            namesInteractor.updateNameInfo(nameInfo)
        }
    }
}
