/*
 * Drives a spasm counter screen. Each press adds an entry to the adapter, starts a one-second
 * timer that grows the current entry's time, and toggles between start and stop states with
 * matching button text. When a new spasm starts, a background coroutine checks the interval
 * entries, and whenever their count is a multiple of three it classifies the last three against
 * fixed millisecond ranges and posts a dialog. The timer is shared state: reset and onCleared
 * cancel it and null it so the next press can start a fresh one.
 */
package com.dravelin.successfulpregnancy.features.spasmcounter

import android.content.Context
import android.os.CountDownTimer
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.di.ComponentHolder
import com.dravelin.successfulpregnancy.R
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import com.dravelin.successfulpregnancy.features.base.Event
import com.dravelin.successfulpregnancy.features.spasmcounter.adapter.SpasmCounterAdapter
import com.dravelin.successfulpregnancy.utils.dialog.AdditionalInfoDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpasmCounterViewModel(
    private val context: Context
) : BaseViewModel() {

    private companion object {
        const val ONE_SECOND = 1000L
    }

    /**
     * Decides what the next press does; it starts at StartSpasm and flips on every
     * spasmActionClick.
     */
    private var currentType = SpasmActionsStates.StartSpasm
    private val spasmDescription = MutableLiveData<String>()
    val spasmAdapter = ObservableField(SpasmCounterAdapter())

    val buttonText = ObservableField<CharSequence>(context.getText(R.string.spasm_counter_spasm))

    private var timer: CountDownTimer? = null

    /**
     * Takes the last three intervals between spasms, matches each against [Intervals]
     * and shows the message of the prevailing range, or an error message if none prevails.
     */
    private fun checkSpasmState() {
        // Classification runs off the main thread, and dialog events are switched back to Main
        // before they are set.
        launch(Dispatchers.Default) {
            val queue = spasmAdapter.get()!!
                .spasmTimeHistory
                .filter { it.type == SpasmCounterAdapter.SpasmType.INTERVAL }

            val count = queue.size

            // With 4 intervals, 4 % 3 = 1 and nothing is shown; an empty list is skipped as well.
            if (count % 3 != 0 || queue.isEmpty()) {
                return@launch
            }

            // last three intervals, newest first
            val intervals =
                mutableListOf<SpasmCounterAdapter.Spasm>().let {
                    // Walks indices count-1 down to count-3, so with 6 intervals it collects
                    // entries 5, 4 and 3.
                    for (i in count - 1 downTo count - 3) {
                        it.add(queue[i])
                    }
                    it
                }

            // A time that falls between two ranges matches no entry and is dropped, so history can
            // hold fewer than three types.
            val history =
                intervals.mapNotNull { interval ->
                    Intervals.values().find { type ->
                        type.interval.contains(interval.time)
                    }
                }
            val allTypes = Intervals.values()

            // Types are scanned from the shortest range up. A type seen twice counts only if the
            // third entry is the next level down (or, for FIRST, the next level up), and then the
            // lower level's message is shown. For example, with SECOND, SECOND, FIRST, index 1
            // finds FIRST at level 0 and shows FIRST's message.
            allTypes.forEachIndexed { index, interval ->
                val countOfType = history.count { it == interval }
                if (countOfType == 2) {
                    val lastType = history.find { it != interval }
                    val lastLevel = allTypes.indexOf(lastType)
                    if(index == 0) {
                        if (index + 1 == lastLevel) {
                            showMessage(interval)
                            return@launch
                        }
                    } else {
                        if (index - 1 == lastLevel) {
                            // lastType is non-null here because its level, index-1, is at least 0.
                            showMessage(lastType!!)
                            return@launch
                        }
                    }
                } else if (countOfType == 3) {
                    showMessage(interval)
                    return@launch
                }
            }

            // Reached when no type appears three times and no adjacent pair matched, for example
            // FIRST, THIRD, FIFTH.
            withContext(Dispatchers.Main) {
                dialogFragmentEvent.value = Event(
                    AdditionalInfoDialogFragment.newInstance(
                        context.getString(R.string.spasm_counter_dialog_error)
                    )
                )
            }
        }
    }

    private suspend fun showMessage(intervals: Intervals) {
        withContext(Dispatchers.Main) {
            dialogFragmentEvent.value = Event(
                AdditionalInfoDialogFragment.newInstance(
                    context.getString(intervals.message)
                )
            )
        }
    }

    private fun resetCounter() {
        // onFinish is empty, so cancel is what stops the ticks; clearing the reference lets
        // startCounter build a new timer.
        timer?.apply {
            onFinish()
            cancel()
        }
        timer = null
    }

    private fun startCounter() {
        // Keeps a single timer across repeated presses, so each second is added only once.
        if (timer != null) {
            return
        }

        // A Long.MAX_VALUE duration keeps the countdown running indefinitely; each tick adds one
        // second to the adapter's current timer.
        timer = object : CountDownTimer(Long.MAX_VALUE, ONE_SECOND) {
            override fun onFinish() {}

            override fun onTick(millisUntilFinished: Long) {
                spasmAdapter.get()!!.incrementTimeToCurrentTimer(ONE_SECOND)
            }
        }
            .start()
    }

    fun resetClick() {
        resetCounter()
        spasmAdapter.get()!!.resetCounter()
        buttonText.set(context.getText(R.string.spasm_counter_spasm))
        currentType = SpasmActionsStates.StartSpasm
        updateCurrentDescribeText()
    }

    fun spasmActionClick() {
        spasmAdapter.get()!!.addItem()
        startCounter()
        // A press from StartSpasm runs the interval check and switches to StopSpasm; the next
        // press switches back.
        currentType = if (currentType == SpasmActionsStates.StartSpasm) {
            checkSpasmState()
            buttonText.set(context.getText(R.string.spasm_counter_stop))
            SpasmActionsStates.StopSpasm
        } else {
            buttonText.set(context.getText(R.string.spasm_counter_spasm))
            SpasmActionsStates.StartSpasm
        }
        updateCurrentDescribeText()
    }

    private fun updateCurrentDescribeText() {
        spasmDescription.value =
            when (true) {
                spasmAdapter.get()!!.spasmTimeHistory.isNullOrEmpty() -> context.getString(R.string.spasm_counter_top_message_describe)
                spasmAdapter.get()!!.spasmTimeHistory.size == 1 -> context.getString(R.string.spasm_counter_top_message_spasm_message_first)
                spasmAdapter.get()!!.spasmTimeHistory.size == 2 -> context.getString(R.string.spasm_counter_top_message_pause_message)
                !spasmAdapter.get()!!.isSpasm(spasmAdapter.get()!!.spasmTimeHistory.size)
                        -> context.getString(R.string.spasm_counter_top_message_spasm_message)
                else -> context.getString(R.string.spasm_counter_top_message_pause_message)
            }
    }

    override fun clearComponent() {
        ComponentHolder.INSTANCE.clearSpasmCounterInjector()
    }

    override fun onViewCreated() {
        updateCurrentDescribeText()
    }

    override fun onCleared() {
        // Stops the ticks so they no longer update the adapter once the ViewModel is cleared.
        resetCounter()
        super.onCleared()
    }

    /**
     * Ranges are in milliseconds, and the enum order is the level that checkSpasmState compares.
     */
    private enum class Intervals(
        val interval: LongRange,
        @StringRes val message: Int
    ) {
        FIRST_INTERVAL(LongRange(0, 178000), R.string.spasm_counter_dialog_one),
        SECOND_INTERVAL(LongRange(179000, 359000), R.string.spasm_counter_dialog_two),
        THIRD_INTERVAL(LongRange(360000, 480000), R.string.spasm_counter_dialog_three),
        FORTH_INTERVAL(LongRange(481000, 900000), R.string.spasm_counter_dialog_four),
        FIFTH_INTERVAL(LongRange(901000, Long.MAX_VALUE), R.string.spasm_counter_dialog_five)
    }

    enum class SpasmActionsStates {
        StartSpasm,
        StopSpasm
    }
}
