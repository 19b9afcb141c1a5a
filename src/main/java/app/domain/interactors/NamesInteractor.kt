/*
 * Fetches name lists from PregnancyDao through continuation-passing calls and shapes them for
 * display. Favourites are split into male and female lists. The female and male lists are grouped
 * by first character into parallel sets of letters and sections.
 */
package app.domain.interactors

import app.data.dao.PregnancyDao
import app.data.model.NameInfo
import app.data.model.NameSectionsInfo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class NamesInteractor(private val repository: PregnancyDao) {

    suspend fun getFavouritesNames(): MutableList<MutableList<NameInfo>> {
        // Only gender exactly "MALE" goes to the first list. Every other value lands in the
        // second.
        val (male, female) = suspendCoroutineUninterceptedOrReturn<List<NameInfo>> { repository.getFavouriteNames(it) }.partition { it.gender == "MALE" }
        return mutableListOf(male.toMutableList(), female.toMutableList())
    }

    suspend fun getFemaleNames(): NameSectionsInfo {
        val data: MutableSet<String> = mutableSetOf()
        val defaultNames = mutableListOf<MutableList<NameInfo>>()
        // A section opens only when an initial is first seen, so input must be ordered by initial.
        // Anna, Alice, Bella gives {A, B} and [[Anna, Alice], [Bella]]. An empty name makes
        // first() throw.
        suspendCoroutineUninterceptedOrReturn<List<NameInfo>> { repository.getFemaleNames(it) }.forEach { list ->
            if (data.add(list.name.first().toString())) defaultNames.add(mutableListOf())
            defaultNames.last().add(list)
        }
        // mutableSetOf keeps insertion order, so the n-th letter matches the n-th section.
        return NameSectionsInfo(
            data,
            defaultNames
        )
    }

    suspend fun getMaleNames(): NameSectionsInfo {
        val data: MutableSet<String> = mutableSetOf()
        val defaultNames = mutableListOf<MutableList<NameInfo>>()
        // This uses the same grouping and ordering rule as getFemaleNames.
        suspendCoroutineUninterceptedOrReturn<List<NameInfo>> { repository.getMaleNames(it) }.forEach { list ->
            if (data.add(list.name.first().toString())) defaultNames.add(mutableListOf())
            defaultNames.last().add(list)
        }
        return NameSectionsInfo(
            data,
            defaultNames
        )
    }

    suspend fun updateNameInfo(nameInfo: NameInfo) {
        suspendCoroutineUninterceptedOrReturn<Unit> { repository.updateName(nameInfo, it) }
    }

}
