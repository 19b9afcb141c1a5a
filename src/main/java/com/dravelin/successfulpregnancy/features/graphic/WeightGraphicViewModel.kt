/*
 * Feeds a weight chart screen with the mother's weight records. On each start it loads user
 * information and the weight list, takes a chart range from the first record, gives the adapter a
 * date-sorted copy and turns the records into chart entries. The adapter is built once at
 * construction, and its item callback opens the edit screen for the tapped record. userInformation
 * stays null until the coroutine in onStart has run.
 */
package com.dravelin.successfulpregnancy.features.graphic

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.di.ComponentHolder
import app.data.model.UserInformation
import app.domain.interactors.MotherWeightInteractor
import app.domain.interactors.UserInformationUseCase
import com.dravelin.successfulpregnancy.features.addmotherweight.MotherWeightFragment
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import com.dravelin.successfulpregnancy.features.base.custom.FragmentData
import com.dravelin.successfulpregnancy.features.editmotherweight.EditMotherWeightFragment
import app.seed.GraphicData
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.math.floor

class WeightGraphicViewModel(
    private val context: Context,
    private val motherWeightInteractor: MotherWeightInteractor,
    private val userInformationUseCase: UserInformationUseCase
) : BaseViewModel() {

    private val timeWeek = mutableListOf<Long>()
    private val weightResult = mutableListOf<Entry>()

    val weightLiveData: MutableLiveData<List<Entry>> = MutableLiveData()
    val weightListAdapter: MutableLiveData<WeightListAdapter> = MutableLiveData()
    val weightScale: MutableLiveData<Pair<Float, Float>> = MutableLiveData()

    var userInformation: UserInformation? = null
        private set

    init {
        weightListAdapter.value = WeightListAdapter(context) {
            showFragment(FragmentData(EditMotherWeightFragment.newInstance(it)))
        }
    }

    override fun clearComponent() {
        ComponentHolder.INSTANCE.clearWeightGraphicInjector()
    }

    // Chart range in whole tens, from 15 below to 40 above the given weight
    private fun updateWeightScale(primaryWeight: Float) {
        // For 67.4 kg, floor gives 67. Then (67 - 15) / 10 = 5.2 truncates to 5, and (67 + 40) /
        // 10 = 10.7 truncates to 10, so the range is 50 to 100. Truncation widens the bottom and
        // can cut the top short of 40 above.
        val min = ((floor(primaryWeight.toDouble()).toFloat() - 15) / 10.0).toInt()
        val max = ((floor(primaryWeight.toDouble()).toFloat() + 40) / 10.0).toInt()
        weightScale.value = Pair(min * 10f, max * 10f)
    }

    override fun onViewCreated() {
    }

    override fun onStart() {
        launch {
            userInformation = userInformationUseCase.getUserInformation()!!
            val weightList = motherWeightInteractor.weightList()
            // The first record, taken before any sorting, sets both the scale and the adapter's
            // last menstruation day.
            updateWeightScale(weightList.first().weight)
            weightListAdapter.value!!.setLastMenstruationDay(weightList.first().date)
            // Only the adapter gets the date-sorted copy; the chart entries below are built from
            // the list in its returned order.
            weightListAdapter.value!!.setWeightList(weightList.toMutableList().apply { sortBy { it.date } })
            weightLiveData.value = GraphicData.INSTANCE.makeEntry(weightList).toList()
        }
    }

    override fun onStop() {
        timeWeek.clear()
        weightResult.clear()
    }

    fun addWeight() {
        showFragment(FragmentData((MotherWeightFragment.Companion).newInstance()))
    }

    fun getCurrentWeekInfo(): Int {
        val calendar = Calendar.getInstance()
        val userInformation = userInformationUseCase.getUserInformation()!!
        // Without a last menstruation day, count from two weeks before impregnation
        val impregnationTimestamp = userInformation.lastMenstruationDay
            ?: (userInformation.impregnation!! - (1000 * 60 * 60 * 24 * 7 * 2))
        // Whole weeks elapsed plus one, so 9 days after the start gives 9 / 7 = 1, then week 2.
        val result = ((calendar.timeInMillis - impregnationTimestamp) / (1000 * 60 * 60 * 24 * 7)).toInt() + 1
        // The week number is capped at 42.
        return if (result > 42) {
            42
        } else {
            result
        }
    }

    companion object
}
