/*
 * Turns PregnancyDao's continuation-taking calls into suspend functions by handing each call the
 * current continuation. weightList combines stored weights with user information.
 */
package app.domain.interactors

import app.data.dao.PregnancyDao
import app.data.model.MotherWeight
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class MotherWeightInteractor(private val repository: PregnancyDao) {

    suspend fun weightList(): MutableList<MotherWeight> {
        val list = suspendCoroutineUninterceptedOrReturn<List<MotherWeight>> { repository.getAllMotherWeights(it) }.toMutableList()
        // The !! throws if no user information is stored.
        val userInfo = repository.getUserInformation()!!
        // The baseline entry has id 0. Its date is the last menstruation day, or else the
        // impregnation time minus two weeks. For example, impregnation 1,309,600,000 gives
        // 100,000,000.
        val firstItem = MotherWeight(
            0,
            // two weeks in milliseconds
            userInfo.lastMenstruationDay ?: (userInfo.impregnation!! - 1209600000L),
            userInfo.weight
        )
        // Inserting at index 0 makes the baseline the first entry.
        list.add(0, firstItem)
        return list
    }

    suspend fun saveWeight(motherWeight: MotherWeight) {
        suspendCoroutineUninterceptedOrReturn<Unit> { repository.saveMotherWeight(motherWeight, it) }
    }

    suspend fun removeWeight(motherWeight: MotherWeight) {
        suspendCoroutineUninterceptedOrReturn<Unit> { repository.deleteMotherWeight(motherWeight, it) }
    }

    fun isMotherTouchAnimation() = repository.isTouchAnimationMotherScreen()

    fun saveMotherTouchAnimation(isAnimation: Boolean) {
        repository.setTouchAnimationMotherScreen(isAnimation)
    }
}
