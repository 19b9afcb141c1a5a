/*
 * Shows the baby-movement counter screen and keeps it in sync with BabyMoveCountViewModel. The
 * view model supplies three streams: the list adapter, the count shown by the progress view, and
 * the count drawn onto the ascend button. The ascend and descend buttons send changes back to the
 * view model, and its progress events step the progress view. Hover motions run between onStart
 * and onStop, and the circle rotation runs from view creation until onDestroyView. As the warning
 * dialog's listener, accept forwards the confirmation to the view model.
 */
package com.dravelin.successfulpregnancy.features.babymovements

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.ComponentHolder
import app.seed.DisplayUtils
import app.seed.HoverMotion
import com.dravelin.successfulpregnancy.R
import com.dravelin.successfulpregnancy.features.base.BaseFragment
import com.dravelin.successfulpregnancy.features.base.EventObserver
import kotlinx.android.synthetic.main.fragment_baby_move_count.*

class BabyMoveCountFragment :
    BaseFragment<BabyMoveCountViewModel>(),
    MoveCountWarningDialogFragment.MoveCountWarningListener {

    // Parallel lists: the motion at index i drives the view at index i. Both are filled together
    // in initAnimation and cleared together in stopHoverMotions.
    private val animatedViews = mutableListOf<View>()
    private val hoverMotions = mutableListOf<HoverMotion>()

    companion object {
        fun newInstance() = BabyMoveCountFragment()
    }

    override fun injectComponent() {
        ComponentHolder.INSTANCE.babyMoveCountInjector.inject(this)
    }

    override fun injectViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            BabyMoveCountViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_baby_move_count, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        viewModel.babyMoveCountAdapter.observe(viewLifecycleOwner,
            Observer<BabyMoveCountAdapter> { adapter: BabyMoveCountAdapter ->
                recyclerView.adapter = adapter
                // Scrolls to the last entry so the newest record is visible whenever a new adapter
                // arrives.
                recyclerView.scrollToPosition(adapter.babyMoveCountList.size - 1)
            })
        viewModel.currentCount.observe(viewLifecycleOwner, Observer<Int>
        { count: Int ->
            babyMoveCountProgressView.updateCurrentBabyMoveCount(count)
        })
        viewModel.countLiveData.observe(viewLifecycleOwner,
            Observer<Int> { count: Int ->
                makeFigure(count)
            })
    }

    // Renders the count as white text onto a bitmap shown on the ascend button.
    private fun makeFigure(count: Int) {

        // Counts above 99 leave the button image as it is. The ascend click handler also stops at
        // 99, so at most two digits are ever drawn.
        if (count > 99) {
            return
        } else {
            // Square bitmap with a side of 500 density-scaled pixels, for example 1000 px at
            // density 2, with text size 450 scaled the same way.
            val bitmap =
                Bitmap.createBitmap(
                    DisplayUtils.scaleByDensity(500f, requireContext()).toInt(),
                    DisplayUtils.scaleByDensity(500f, requireContext()).toInt(),
                    Bitmap.Config.ARGB_8888
                )

            val paint = Paint()
            val color = 0x000000
            paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(bitmap, 0f, 0f, paint)

            val textCanvas = Canvas(bitmap)
            var x = 0f
            var y = 0f

            val textPaint =
                Paint()
            textPaint.isAntiAlias = true
            textPaint.color = -1
            // With CENTER alignment, x is the horizontal middle of the text, so x only needs to be
            // the bitmap's center.
            textPaint.textAlign = Paint.Align.CENTER

            textPaint.textSize = DisplayUtils.scaleByDensity(450f, requireContext())

            textPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            textPaint.style = Paint.Style.FILL

            val textBounds = Rect()
            textPaint.getTextBounds(count.toString(), 0, count.toString().length, textBounds)
            x = bitmap.width.toFloat() / 2
            y = (bitmap.height / 2f)
            // Moves the baseline down by half the text height so the digits sit roughly centered
            // vertically. For example, on a 1000 px bitmap with bounds 640 px tall, the baseline
            // is 500 + 320 = 820.
            y += textBounds.height() / 2
            textCanvas.drawText(count.toString(), x, y, textPaint)

            // A count of zero shows the default drawable instead of a drawn "0".
            if (count > 0)
                floatButtonAscend.setImageBitmap(bitmap)
            else
                floatButtonAscend.setImageResource(R.drawable.ic_baby_push)
        }
    }

    private fun initViews() {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        toolbar.setNavigationOnClickListener { closeCurrentFragment() }

        val linearLayoutManager =
            LinearLayoutManager(this.requireContext())
        recyclerView.layoutManager = linearLayoutManager

        floatButtonDescend.setOnClickListener {
            viewModel.descendBabyMoveCount()

        }

        floatButtonAscend.setOnClickListener {
            var count: Int?

            if (viewModel.countLiveData.value != null)
            {
                count = viewModel.countLiveData.value
            } else {
                count = viewModel.currentCount.value
            }
            if (count!! >= 99)
                return@setOnClickListener
            viewModel.ascendBabyMoveCount()
        }

        // Each ascend or descend event from the view model moves the progress view one step.
        viewModel.ascendProgress.observe(viewLifecycleOwner, EventObserver {
            babyMoveCountProgressView.ascendProgress()
        })


        viewModel.descendProgress.observe(viewLifecycleOwner, EventObserver {
            babyMoveCountProgressView.descendProgress()
        })

        startCirclesAnimation()
    }

    // Kept so that onDestroyView can cancel the infinitely repeating rotation.
    private var circlesAnimator: ObjectAnimator? = null

    private fun startCirclesAnimation() {
        val animator = ObjectAnimator
            .ofFloat(imageViewAnimate, "rotation", 0f, 360f)
        // One full turn every 10 seconds, repeated forever.
        animator.duration = 10000

        animator.repeatCount = ObjectAnimator.INFINITE
        animator.start()
        circlesAnimator = animator
    }

    // Called by the warning dialog's OK button. The view model then performs the ascend that
    // needed confirmation.
    override fun accept() {
        viewModel.ascendMoveCountAfterWarning()
    }

    // Cancel in the warning dialog triggers no action here.
    override fun deny() {

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. This relies on onStop clearing both lists, so a restart does not
        // add duplicate motions for the same views.
        initAnimation()
    }

    override fun onStop() {
        super.onStop()

        stopHoverMotions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        circlesAnimator?.cancel()
    }

    private fun initAnimation() {
        val count = rootLayout.childCount
        for (i in 0 until count) {
            // Only direct children of rootLayout whose tag equals "Animated" are picked up; nested
            // views are not searched.
            if (rootLayout.getChildAt(i).tag == "Animated") {
                animatedViews.add(rootLayout.getChildAt(i))
                hoverMotions.add(HoverMotion())
                hoverMotions.last().start(animatedViews.last())
            }
        }
    }

    // This stops only the hover motions; the rotation animator started in
    // startCirclesAnimation is not stopped here.
    private fun stopHoverMotions() {
        for (hoverMotion in hoverMotions) {
            hoverMotion.stop()
        }
        // Emptying both lists lets the next onStart rebuild them from scratch.
        hoverMotions.clear()
        animatedViews.clear()
    }
}
