package app.domain.interactors

import app.data.model.NameInfo
import app.data.model.NameSectionsInfo
import app.domain.repository.IRepository

class NamesInteractor(private val repository: IRepository) {

    suspend fun getFavouritesNames(): MutableList<MutableList<NameInfo>> {
        // Entries whose gender is exactly "MALE" go first; every other value, including differing
        // case, lands in the second list.
        val (male, female) = repository.getAllReminders().partition { it.gender == "MALE" }
        return mutableListOf(male.toMutableList(), female.toMutableList())
    }

    suspend fun getFemaleNames(): NameSectionsInfo {
        val data: MutableSet<String> = mutableSetOf()
        val defaultNames = mutableListOf<MutableList<NameInfo>>()
        // Grouping by first letter only works if input arrives sorted by name; an out-of-order
        // letter would be appended into whichever group is last. An empty name makes first()
        // throw.
        repository.getCompletedReminders().forEach { list ->
            if (data.add(list.name.first().toString())) defaultNames.add(mutableListOf())
            defaultNames.last().add(list)
        }
        return NameSectionsInfo(
            data,
            defaultNames
        )
    }

    suspend fun getMaleNames(): NameSectionsInfo {
        val data: MutableSet<String> = mutableSetOf()
        val defaultNames = mutableListOf<MutableList<NameInfo>>()
        // Same letter grouping as above, with the same sorted-input and non-empty-name
        // requirements.
        repository.getActiveReminders().forEach { list ->
            if (data.add(list.name.first().toString())) defaultNames.add(mutableListOf())
            defaultNames.last().add(list)
        }
        return NameSectionsInfo(
            data,
            defaultNames
        )
    }

    suspend fun updateNameInfo(nameInfo: NameInfo) {
        repository.saveReminder(nameInfo)
    }

}
