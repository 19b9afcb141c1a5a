package com.dravelin.successfulpregnancy.features.addmotherweight

import androidx.lifecycle.MutableLiveData
import app.data.model.MotherWeight
import app.data.model.UserInformation
import app.di.ComponentHolder
import app.domain.interactors.MotherWeightInteractor
import app.domain.interactors.ProfileUseCase
import app.domain.validation.Validators.isWeightInRange
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import com.dravelin.successfulpregnancy.features.base.Event
import kotlinx.coroutines.launch

/**
 * Holds the weight and date being entered and saves them as one MotherWeight record.
 */
class MotherWeightViewModel(
    private val motherWeightInteractor: MotherWeightInteractor,
    private val profileUseCase: ProfileUseCase
) : BaseViewModel() {

    /** Entered weight, 0 while the field holds no number. */
    var weight = 0f
        private set
    /**
     * Epoch milliseconds, set when the view model is created.
     */
    private var date = System.currentTimeMillis()

    val dateLiveData = MutableLiveData<Long>()
    /** Whether the save button is enabled: the weight is in range. */
    val saveWeightStatusLiveData = MutableLiveData<Boolean>()
    /** Whether the out-of-range error is shown. */
    val weightStatusLiveData = MutableLiveData<Boolean>()

    val userInformation: UserInformation?
        get() = profileUseCase.userInformation

    init {
        // A new weight is dated today until another date is picked.
        dateLiveData.value = date
        saveWeightStatusLiveData.value = false
    }

    fun setWeight(text: String) {
        // Text that does not parse becomes 0; for example "12,5" or "" both give 0.
        weight = text.toFloatOrNull() ?: 0f
        // Empty text shows no error, so clearing the field does not flag it.
        weightStatusLiveData.value = text.isNotEmpty() && !isWeightInRange(weight)
        saveWeightStatusLiveData.value = isWeightInRange(weight)
    }

    fun setDate(time: Long) {
        date = time
        dateLiveData.value = time
    }

    fun saveWeight() {
        // allowed weight range is 35 to 150: nothing is saved outside it
        if (!isWeightInRange(weight)) {
            weightStatusLiveData.value = true
            return
        }
        launch {
            // Saved with id 0 and the picked date, or the creation time if no date was picked.
            motherWeightInteractor.saveWeight(MotherWeight(0, date, weight))
            // The screen closes only after the save returns; if the save throws, it stays open.
            finishFragment.value = Event(Unit)
        }
    }

    override fun onViewCreated() {
    }

    override fun clearComponent() {
        ComponentHolder.INSTANCE.clearMotherWeightInjector()
    }
}
