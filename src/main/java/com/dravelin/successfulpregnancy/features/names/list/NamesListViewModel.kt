/*
 * Loads the names for one gender, picked by type, and passes them to the view as a pair: the
 * alphabet symbols and the name lists for each section. It also saves favourite toggles. The view
 * must set type before it calls getAdapterItems, and each load replaces the value in items.
 */
package com.dravelin.successfulpregnancy.features.names.list

import androidx.lifecycle.MutableLiveData
import app.di.ComponentHolder
import app.data.model.NameInfo
import app.data.model.NameSectionsInfo
import app.domain.interactors.NamesInteractor
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.LinkedHashSet

class NamesListViewModel(private val namesInteractor: NamesInteractor) : BaseViewModel() {

    private var adapterItems: MutableList<MutableList<NameInfo>> = ArrayList()

    private var availableAlphabetSymbols: MutableSet<String> = LinkedHashSet()

    internal var type: String = ""

    internal val items = MutableLiveData<Pair<Set<String>, List<List<NameInfo>>>>()

    override fun onViewCreated() {
    }

    override fun clearComponent() {
        ComponentHolder.INSTANCE.clearNamesListInjector()
    }

    internal fun onLikeClick(nameInfo: NameInfo) {
        launch {
            // The flag is flipped on the caller's own object, and that same object is then passed
            // to updateNameInfo.
            nameInfo.isFavourite = !nameInfo.isFavourite
            namesInteractor.updateNameInfo(nameInfo)
        }
    }

    internal fun getAdapterItems() {
        launch {
            // A type other than MALE or FEMALE, including the default empty string, matches no
            // branch, so items keeps its old value.
            when (type) { "MALE" -> setAdapterItems(namesInteractor.getMaleNames())
                    "FEMALE" -> setAdapterItems(namesInteractor.getFemaleNames())
            }
        }
    }

    private fun setAdapterItems(nameSectionsInfo: NameSectionsInfo) {
        val alphabet = nameSectionsInfo.alphabetChars
        val sections = nameSectionsInfo.splittedNameInfos
        items.value = alphabet to sections
    }
}
