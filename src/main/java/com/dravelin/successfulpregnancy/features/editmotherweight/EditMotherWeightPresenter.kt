package com.dravelin.successfulpregnancy.features.editmotherweight

import androidx.lifecycle.MutableLiveData
import app.data.model.MotherWeight
import app.di.ComponentHolder
import app.domain.interactors.MotherWeightInteractor
import app.domain.interactors.ProfileUseCase
import app.domain.validation.Validators.isWeightInRange
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import com.dravelin.successfulpregnancy.features.base.Event
import kotlinx.coroutines.launch

/**
 * View model of the weight edit screen (the DI graph's name for it): changes the date and weight
 * of one saved weight, or deletes it.
 */
class EditMotherWeightPresenter(
    private val motherWeightInteractor: MotherWeightInteractor,
    private val profileUseCase: ProfileUseCase
) : BaseViewModel() {

    /** The weight being edited; setting it shows its weight and date. */
    internal var motherWeight: MotherWeight? = null
        set(value) {
            // Setting null leaves the shown weight and date as they were.
            field = value
            if (value != null) {
                weight.value = value.weight
                date.value = value.date
            }
        }

    /** Whether the weight field holds text, which enables the buttons. */
    internal val isInputValid = MutableLiveData<Boolean>()
    internal val weight = MutableLiveData<Float>()
    internal val date = MutableLiveData<Long>()
    internal val weightError = MutableLiveData<Boolean>()

    internal fun userInformation() = profileUseCase.userInformation

    internal fun onDateChanged(time: Long) {
        date.value = time
    }

    /** Saves the weight with the new value and the shown date, when the value is in range. */
    internal fun onWeightChanged(newWeight: Float) {
        // Nothing is saved when no weight is being edited.
        val edited = motherWeight ?: return
        // An out-of-range value only raises the error. Nothing is saved.
        if (!isWeightInRange(newWeight)) {
            weightError.value = true
            return
        }
        weightError.value = false
        launch {
            // Keeps the edited entry's key. The stored date is used when no date is shown.
            motherWeightInteractor.saveWeight(MotherWeight(edited.key, date.value ?: edited.date, newWeight))
            // Posted only after the save returns, so the screen closes on a finished write.
            finishFragment.value = Event(Unit)
        }
    }

    internal fun deleteMotherWeight() {
        val deleted = motherWeight ?: return
        launch {
            // The screen closes only after the removal returns.
            motherWeightInteractor.removeWeight(deleted)
            finishFragment.value = Event(Unit)
        }
    }

    override fun onViewCreated() {
    }

    override fun clearComponent() {
        ComponentHolder.INSTANCE.clearEditMotherWeightInjector()
    }
}
