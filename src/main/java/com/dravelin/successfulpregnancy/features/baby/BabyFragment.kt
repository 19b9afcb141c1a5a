package com.dravelin.successfulpregnancy.features.baby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.model.BirthInfo
import app.data.model.CurrentWeekInfo
import app.di.ComponentHolder
import com.dravelin.successfulpregnancy.R
import com.dravelin.successfulpregnancy.features.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_baby.*

/**
 * The baby tab: the current week, the strip of weeks and, for the chosen week, the baby's size,
 * weight, height and state, with the due date.
 */
class BabyFragment : BaseFragment<BabyViewModel>() {

    private lateinit var weeksAdapter: WeeksAdapter

    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun injectComponent() {
        ComponentHolder.INSTANCE.babyInjector.inject(this)
    }

    override fun injectViewModel() {
        // Scoped to this fragment, so the same view model is returned after a configuration
        // change.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[BabyViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? = inflater.inflate(
        R.layout.fragment_baby, container, false)

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar(toolbar, R.string.main_child)
        // Horizontal and not reversed, so week 1 is at the left end of the strip.
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewWeeks.layoutManager = linearLayoutManager
        weeksAdapter = WeeksAdapter {
            viewModel.onWeekClick(it)
        }
        recyclerViewWeeks.adapter = weeksAdapter

        // Bound to viewLifecycleOwner so observers are dropped with the view and do not pile up
        // when it is re-created.
        viewModel.liveDataBabyInfo.observe(viewLifecycleOwner, Observer {
            textViewBabySizeLike.text = it.likeSize
            textViewBabyState.text = it.state
            textViewBabyWeight.text = it.weight
            textViewBabyHeight.text = it.height
            imageViewBabySize.setImageResource(it.imageResourceId)
            // The clicked flags live in the same Week objects the adapter holds.
            weeksAdapter.notifyDataSetChanged()
        })

        viewModel.liveDataWeek.observe(viewLifecycleOwner, Observer { weeks ->
            weeksAdapter.setItems(weeks)
            // The current week is the last enabled one; it is scrolled to the left edge.
            linearLayoutManager.scrollToPositionWithOffset(weeks.count { it.isEnabled } - 1, 2)
        })

        viewModel.liveDataBirthInfo.observe(viewLifecycleOwner, Observer {
            setBirthInfo(it)
        })

        viewModel.liveDataCurrentWeekInfo.observe(viewLifecycleOwner, Observer {
            setCurrentWeekInfo(it)
        })

        // Tapping the picture swaps the size figures for the description; the hint goes for good.
        textViewTouchOn.visibility = if (viewModel.isTouchAnimation) View.VISIBLE else View.GONE
        imageViewBabySize.setOnClickListener {
            // The state is read from the view itself, so each tap flips whatever is currently
            // shown.
            val showDescription = textViewBabyState.visibility != View.VISIBLE
            textViewBabyState.visibility = if (showDescription) View.VISIBLE else View.GONE
            layoutBabySize.visibility = if (showDescription) View.GONE else View.VISIBLE
            // Written only while still true, so the flag is cleared once and the hint is not shown
            // again.
            if (viewModel.isTouchAnimation) viewModel.isTouchAnimation = false
            textViewTouchOn.visibility = View.GONE
        }
    }

    // A remaining count of -3, for example, is shown as 0.
    private fun setBirthInfo(birthInfo: BirthInfo) {
        // A date already passed would otherwise show a negative count.
        val remainingDays = if (birthInfo.remainingDays < 0) 0 else birthInfo.remainingDays
        // The arguments are passed as remaining days, then day, month and year; they must match
        // the placeholders in the string.
        textViewEstimatedBirthDate.text = getString(R.string.main_estimated_birth_date,
            remainingDays,
            birthInfo.day,
            birthInfo.month,
            birthInfo.year
        )
    }

    // For example, week 5 day 9 is shown as 4 weeks and day 7; the day never shows above 7.
    private fun setCurrentWeekInfo(currentWeekInfo: CurrentWeekInfo) {
        // Same form as the mother's state screen: whole weeks gone, the day, the trimester.
        textViewWeekInfo.text = getString(
            R.string.main_week_template,
            currentWeekInfo.currentWeek - 1,
            if (currentWeekInfo.currentWeekDay > 7) 7 else currentWeekInfo.currentWeekDay,
            currentWeekInfo.trimester
        )
    }
}
