/*
 * Shows the mother's state for the current pregnancy week and runs a pulsing "touch" hint over the
 * mother image. onViewCreated builds the views and observes four LiveData streams from
 * MomStateViewModel, each of which fills its own part of the screen. checkTouch waits five seconds
 * and then starts the hint's looping animation. A tap on the image, or any scroll, hides the hint
 * and schedules another check. onStart schedules the first check, and onStop cancels the pending
 * check and the animation.
 */
package com.dravelin.successfulpregnancy.features.momstate

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.ComponentHolder
import com.dravelin.successfulpregnancy.R
import app.data.model.BirthInfo
import app.data.model.CurrentWeekInfo
import app.data.model.Week
import com.dravelin.successfulpregnancy.features.baby.WeeksAdapter
import com.dravelin.successfulpregnancy.features.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_mom_state.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MomStateFragment : BaseFragment<MomStateViewModel>() {

    companion object {
        fun newInstance() = MomStateFragment()
    }

    private lateinit var weeksAdapter: WeeksAdapter

    /**
     * Built in onViewCreated. onStop, checkTouch and the hint handler all use it, so they must not
     * run before the view is created.
     */
    private lateinit var animatorSet: AnimatorSet

    /**
     * Set to true only when checkTouch actually starts the hint. It lets a tap or scroll clear
     * touchHintDue only after the hint has been seen.
     */
    private var animationWasVisible = false

    // The hint check onStart schedules; onStop cancels it
    private var touchCheck: Job? = null

    override fun injectComponent() {
        ComponentHolder.INSTANCE.momStateInjector.inject(this)
    }

    /**
     * Scoped to this fragment, so the view model, and any coroutine launched in it, outlives view
     * recreation but not the fragment itself.
     */
    override fun injectViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[MomStateViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? = inflater.inflate(
    R.layout.fragment_mom_state, container, false)

    override fun onStart() {
        super.onStart()
        // The view model is notified first, then the hint check is scheduled. The returned Job is
        // kept so onStop can cancel it.
        viewModel.onStart()
        touchCheck = checkTouch()
    }

    override fun onStop() {
        super.onStop()

        viewModel.onStop()
        // Stops the hint and its pending start; onStart's check shows it again while it is still due.
        touchCheck?.cancel()
        // Cancelling an Android Animator also fires onAnimationEnd. The restart listener reads
        // isRepeat there, so it must be false before cancel, or the loop would start again.
        isRepeat = false
        animatorSet.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initToolbar()

        // Besides filling the text and image, this refreshes the week list so it redraws with the
        // new data.
        viewModel.momInfo().observe(viewLifecycleOwner, Observer {
            setMomInfo(it.state, it.weight, it.height, it.imageResourceId)
            weeksAdapter.notifyDataSetChanged()
        })

        viewModel.weeks().observe(viewLifecycleOwner, Observer {
            setWeeksItems(it)
        })

        viewModel.birthInfo().observe(viewLifecycleOwner, Observer {
            setBirthInfo(it)
        })

        viewModel.currentWeekInfo().observe(viewLifecycleOwner, Observer {
            setCurrentWeekInfo(it)
        })

        // Hides the touch hint and schedules the next check
        val hintHandler = {
            if (animationWasVisible) viewModel.touchHintDue = false
            isRepeat = false
            animatorSet.cancel()
            imageViewTouchAnimation?.visibility = View.GONE
            textViewTouchOn?.visibility = View.GONE
            touchForward?.visibility = View.GONE
            checkTouch()
        }
        // Dims the image, fades the description in and the baby-size panel out over 300 ms, then
        // dismisses the hint like a scroll does.
        imageViewMatherState.setOnClickListener {
            imageViewMatherState.alpha = 0.5f
            constrainLayoutDescription.animate().alpha(1f).setDuration(300)
            constraintLayoutBabySize.animate().alpha(0f).setDuration(300)
            hintHandler()
        }
        // Reverses the tap's fades. It leaves the hint alone.
        textViewClose.setOnClickListener {
            imageViewMatherState.alpha = 1f
            constrainLayoutDescription.animate().alpha(0f).setDuration(300)
            constraintLayoutBabySize.animate().alpha(1f).setDuration(300)
        }

        // Fades the hint's three views to alpha 0.1 over 1500 ms. animUp brings them back to 1, so
        // one down-and-up cycle lasts 3000 ms.
        val animDown = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(imageViewTouchAnimation, "alpha", 0.1f).apply {
                    duration = 1500
                },
                ObjectAnimator.ofFloat(textViewTouchOn, "alpha", 0.1f).apply {
                    duration = 1500
                },
                ObjectAnimator.ofFloat(touchForward, "alpha", 0.1f).apply {
                    duration = 1500
                }
            )
        }
        val animUp = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(imageViewTouchAnimation, "alpha", 1f).apply {
                    duration = 1500
                },
                ObjectAnimator.ofFloat(textViewTouchOn, "alpha", 1f).apply {
                    duration = 1500
                },
                ObjectAnimator.ofFloat(touchForward, "alpha", 1f).apply {
                    duration = 1500
                }
            )
        }

        // Has three listeners. The first shows the hint views on start, the second hides them on
        // cancel, and the third restarts the whole sequence on end while isRepeat is true, which
        // makes the pulse loop.
        animatorSet = AnimatorSet().apply {
            playSequentially(animDown, animUp)
            startDelay = 0
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                    textViewTouchOn?.visibility = View.VISIBLE
                    imageViewTouchAnimation?.visibility = View.VISIBLE
                    touchForward?.visibility = View.VISIBLE
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {

                }

                override fun onAnimationCancel(animator: Animator) {
                    textViewTouchOn?.visibility = View.GONE
                    imageViewTouchAnimation?.visibility = View.GONE
                    touchForward?.visibility = View.GONE
                }

                override fun onAnimationStart(animator: Animator) {

                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    if (isRepeat) animator.start()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }

            })
        }

        // Any scroll of the page counts as interaction and hides the hint.
        scrollView.viewTreeObserver
            .addOnScrollChangedListener(ScrollListener { hintHandler() })
    }

    /**
     * checkTouch sets this to true before each start. The hint handler and onStop set it to false
     * to stop the loop.
     */
    private var isRepeat = true

    private fun setBirthInfo(birthInfo: BirthInfo) {
        val day = birthInfo.day
        val month = birthInfo.month
        val year = birthInfo.year
        // Clamped so an overdue date shows 0 days left instead of a negative count.
        var remainingDays = birthInfo.remainingDays
        if (remainingDays < 0) {
            remainingDays = 0
        }
        textViewEstimatedBirthDate.text = getString(R.string.main_estimated_birth_date,
            remainingDays,
            day,
            month,
            year
        )
        // Integer math maps days left onto 0..100 while remainingDays is at most 279. For example,
        // 279 gives 0, 140 gives 100 - 14000/279 = 100 - 50 = 50, and 0 gives 100.
        discreteSeekBar.progress = 100 - remainingDays * 100 / 279
    }

    private fun setCurrentWeekInfo(currentWeekInfo: CurrentWeekInfo) {

        val currentWeek = currentWeekInfo.currentWeek
        var currentWeekDay = currentWeekInfo.currentWeekDay
        val trimester = currentWeekInfo.trimester

        // The day within the week is capped at 7 before formatting.
        if (currentWeekDay > 7) currentWeekDay = 7

        // The displayed week is currentWeek - 1, so currentWeek 12 is shown as 11.
        textViewWeekInfo.text = getString(
            R.string.main_week_template,
            currentWeek - 1,
            currentWeekDay,
            trimester
        )
    }

    private fun setMomInfo(
        momState: String, weight: String, height: String, imageResourcesId: Int
    ) {

        textViewBabyState.text = momState
        textViewBabyHeightBack.text = height
        textViewBabyWeightBack.text = weight
        imageViewMatherState.setImageResource(imageResourcesId)
    }

    private fun setWeeksItems(weeks: List<Week>) {

        weeksAdapter.setItems(weeks)

        // The current week is taken to be the number of enabled weeks. The list scrolls so it
        // shows at index count - 1, 2 px from the start. For example, 3 enabled weeks give
        // position 2.
        var currentWeek = 0
        for (week in weeks) {
            if (week.isEnabled) currentWeek++
        }

        weeksAdapter.notifyDataSetChanged()
        linearLayoutManager.scrollToPositionWithOffset(currentWeek - 1, 2)
    }

    /**
     * Runs in the view model's scope: unless onStop cancels it, the delayed start outlives view
     * recreation; the views are null-checked because they may be gone by then.
     */
    private fun checkTouch() = viewModel.launch {
        // canShowTouchHint is read once, before the 5000 ms delay, not after it.
        if (viewModel.canShowTouchHint) {
            delay(5000)
            isRepeat = true
            animatorSet.start()
            animationWasVisible = true
            imageViewTouchAnimation?.visibility = View.VISIBLE
            textViewTouchOn?.visibility = View.VISIBLE
            touchForward?.visibility = View.VISIBLE
        }
    }


    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Requires the host activity to be an AppCompatActivity. The toolbar's navigation button
     * closes this fragment.
     */
    private fun initToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        toolbar.setNavigationOnClickListener {
            closeCurrentFragment()
        }

    }

    private fun initViews() {
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,
            false
        )

        recyclerViewMomStateWeeks.layoutManager = linearLayoutManager
        // The seek bar is display only; setBirthInfo drives its progress.
        discreteSeekBar.isEnabled = false
        // Tapping a week forwards it to the view model, whose LiveData then refreshes the screen.
        weeksAdapter = WeeksAdapter {
            viewModel.selectWeek(it)
        }
        recyclerViewMomStateWeeks.adapter = weeksAdapter
    }

    /**
     * Adapts a lambda to ViewTreeObserver's scroll callback, so the hint handler can be registered
     * directly.
     */
    private class ScrollListener(private val action: () -> Unit) :
        ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {
            action()
        }

    }


}
