package app.domain.interactors

import app.data.model.MotherWeight
import app.domain.repository.IRepository

class MotherWeightInteractor(private val repository: IRepository) {

    suspend fun weightList(): MutableList<MotherWeight> {
        val list = repository.getAllMotherWeights().toMutableList()
        // The profile must exist, and if lastMenstruationDay is null then impregnation must be
        // set, or the !! below throws.
        val userInfo = repository.getProfile()!!
        // Prepended as a synthetic baseline with id 0: the starting weight, dated at
        // lastMenstruationDay or, failing that, 1209600000 ms (14 days) before impregnation.
        val firstItem = MotherWeight(
            id = 0,
            // two weeks in milliseconds
            date = userInfo.lastMenstruationDay ?: (userInfo.impregnation!! - 1209600000L),
            weight = userInfo.weight
        )
        list.add(0, firstItem)
        return list
    }

    suspend fun saveWeight(motherWeight: MotherWeight) {
        repository.saveMotherWeight(motherWeight)
    }

    suspend fun removeWeight(motherWeight: MotherWeight) {
        repository.deleteMotherWeight(motherWeight)
    }

    fun isMotherTouchAnimation() = repository.isSynced()

    fun saveMotherTouchAnimation(isAnimation: Boolean) {
        repository.setSynced(isAnimation)
    }
}
