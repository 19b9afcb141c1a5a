/*
 * Turns the saved profile into the current week and day, a 42-week strip, the mother's state text
 * and picture for one week, and the due date with the share of the 280 days already passed.
 * onStart does the counting and posts to every LiveData. selectWeek then reposts the state for
 * another week of the strip, so it relies on onStart having filled weekList first.
 */
package com.dravelin.successfulpregnancy.features.momstate

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.model.BirthInfo
import app.data.model.CurrentWeekInfo
import app.data.model.MomInfo
import app.data.model.Week
import app.di.ComponentHolder
import app.domain.interactors.MotherWeightInteractor
import app.domain.interactors.ProfileUseCase
import com.dravelin.successfulpregnancy.R
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import java.util.Calendar

/**
 * The mother's state week by week, counted as on the baby screen: from the last menstruation
 * day, or two weeks before the conception, weeks 1 to 42, the due date 40 weeks on.
 */
class MomStateViewModel(
    private val context: Context,
    private val profileUseCase: ProfileUseCase,
    private val motherWeightInteractor: MotherWeightInteractor
) : BaseViewModel() {

    private val momStates = context.resources.getStringArray(R.array.mom_state)
    /**
     * The TypedArray is copied into a plain list of ids and recycled at once, so postWeek can
     * index it later.
     */
    private val momStateImages = context.resources.obtainTypedArray(R.array.mom_state_images).let { array ->
        List(array.length()) { array.getResourceId(it, 0) }.also { array.recycle() }
    }

    private val momInfo = MutableLiveData<MomInfo>()
    private val weeks = MutableLiveData<List<Week>>()
    private val birthInfo = MutableLiveData<BirthInfo>()
    private val currentWeekInfo = MutableLiveData<CurrentWeekInfo>()

    private var weekList = listOf<Week>()
    private var currentDay = 1
    private var weight = ""
    private var height = ""

    /** Whether the touch hint is still to be shown; cleared once the mother has seen it. */
    var touchHintDue: Boolean
        get() = motherWeightInteractor.isMotherTouchAnimation()
        set(value) = motherWeightInteractor.saveMotherTouchAnimation(value)

    val canShowTouchHint: Boolean
        get() = touchHintDue

    fun momInfo(): LiveData<MomInfo> = momInfo

    fun weeks(): LiveData<List<Week>> = weeks

    fun birthInfo(): LiveData<BirthInfo> = birthInfo

    fun currentWeekInfo(): LiveData<CurrentWeekInfo> = currentWeekInfo

    override fun onViewCreated() {
    }

    override fun onStart() {
        val info = profileUseCase.getUserInformation() ?: return
        // The profile is expected to hold one of the two days; with neither, the !! throws.
        val start = info.lastMenstruationDay ?: info.impregnation!! - 2 * WEEK
        val now = Calendar.getInstance().timeInMillis
        // Example: 10 days after the start gives 10 / 7 + 1 = week 2, and below, day (10 - 7) + 1
        // = 4; the week is held to 1..42.
        val week = ((now - start) / WEEK + 1).toInt().coerceIn(1, WEEKS)
        currentDay = ((now - start - (week - 1) * WEEK) / DAY + 1).toInt()
        weight = context.getString(R.string.kilograms, info.weight.toString())
        height = context.getString(R.string.main_centimeters, info.height.toString())

        // Only the current week gets the second flag; it and every earlier week get the third.
        weekList = List(WEEKS) { Week(it + 1, it == week - 1, it < week) }
        weeks.value = weekList
        postWeek(week - 1)

        val birth = Calendar.getInstance().apply { timeInMillis = start + 40 * WEEK }
        // Counts whole days, truncated; for example, 140 days left gives (280 - 140) * 100 / 280 =
        // 50 percent.
        val remainingDays = ((birth.timeInMillis - now) / DAY).toInt()
        // Calendar months count from 0, hence the + 1.
        birthInfo.value = BirthInfo(
            birth.get(Calendar.DAY_OF_MONTH),
            birth.get(Calendar.MONTH) + 1,
            birth.get(Calendar.YEAR),
            remainingDays,
            (280 - remainingDays) * 100 / 280
        )
    }

    /** Shows the week at the 0-based position of the strip. */
    fun selectWeek(position: Int) {
        // Clearing every flag first leaves exactly one week marked; position must lie in 0..41.
        weekList.forEach { it.isClicked = false }
        weekList[position].isClicked = true
        postWeek(position)
    }

    private fun postWeek(position: Int) {
        val week = position + 1
        // Weeks 1-13 are the first trimester, 14-27 the second, and 28 on the third; for example,
        // week 14 gives 2.
        val trimester = when (week) {
            in 1..13 -> 1
            in 14..27 -> 2
            else -> 3
        }
        // Both state arrays need an entry for each of the 42 weeks.
        momInfo.value = MomInfo(momStates[position], weight, height, momStateImages[position])
        currentWeekInfo.value = CurrentWeekInfo(week, currentDay, trimester)
    }

    override fun clearComponent() {
        ComponentHolder.INSTANCE.clearMomStateInjector()
    }

    private companion object {
        const val WEEKS = 42
        const val DAY = 24 * 60 * 60 * 1000L
        const val WEEK = 7 * DAY
    }
}
