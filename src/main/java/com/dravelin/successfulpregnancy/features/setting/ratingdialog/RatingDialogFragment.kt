/*
 * Shows a five-star rating dialog whose views come from RatingDialogBinding and whose result goes
 * to the parent fragment. onAttach takes the parent as the listener, onCreate wires every star to
 * one click handler, and onCreateDialog wraps binding.root in an AlertDialog. Tapping a star fills
 * it and every star before it and stores a one-based rating. OK hands that rating to the listener,
 * and Cancel only dismisses the dialog.
 */
package com.dravelin.successfulpregnancy.features.setting.ratingdialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import app.di.ComponentHolder
import com.dravelin.successfulpregnancy.R
import app.databinding.RatingDialogBinding
import com.dravelin.successfulpregnancy.features.base.BaseDialogFragment

class RatingDialogFragment : BaseDialogFragment<RatingDialogViewModel, RatingDialogBinding>() {

    /**
     * Assigned in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var onRatingListener: OnRatingListener
    /**
     * Holds 1 to 5 after a star is tapped and stays 0 if OK is pressed with no star chosen.
     */
    private var rating = 0

    override fun provideLayout(): Int = R.layout.dialog_fragment_rating

    override fun injectViewModel() {
        viewModel = ViewModelProviders.of(this, obtainViewModelFactory(this))
            .get(RatingDialogViewModel::class.java)
    }

    override fun injectComponent() {
        ComponentHolder.INSTANCE.ratingDialogComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the dialog is shown without a parent fragment or the parent does not implement
        // OnRatingListener.
        onRatingListener = parentFragment as OnRatingListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every star shares showRating, which tells the stars apart by their tags.
        binding.imageView1.setOnClickListener(this::showRating)
        binding.imageView2.setOnClickListener(this::showRating)
        binding.imageView3.setOnClickListener(this::showRating)
        binding.imageView4.setOnClickListener(this::showRating)
        binding.imageView5.setOnClickListener(this::showRating)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val alertDialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                dialog.dismiss()
                // Sends the one-based rating, or 0 when no star was tapped.
                onRatingListener.onRatingSelected(rating)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, which ->
                dialog.dismiss()
            }
            .create()

        return alertDialog
    }

    // Each star's tag holds its zero-based index
    private fun showRating(view: View) {

        fun innerShowRating(index: Int) {
            val tag = index.toString()
            // Looks up the star whose tag equals the string index, for example "2" for the third
            // star.
            val imageView = binding.rootLayout.findViewWithTag<ImageView>(tag)
            imageView.setImageResource(R.drawable.ic_fill_star)
        }

        fun innerHideRating(index: Int) {
            val tag = index.toString()
            val imageView = binding.rootLayout.findViewWithTag<ImageView>(tag)
            imageView.setImageResource(R.drawable.ic_empty_star)
        }

        // For tag "2", rating is 2 and this.rating becomes 3; the loop then empties stars 4 and 3
        // and fills stars 2, 1 and 0.
        val rating = (view.tag as String).toInt()
        this.rating = rating+1
        (4 downTo 0).forEach { if (rating >= it) innerShowRating(it) else innerHideRating(it) }
    }

    interface OnRatingListener {
        /**
         * Receives a value from 1 to 5, or 0 when OK was pressed before any star was chosen.
         */
        fun onRatingSelected(rating: Int)
    }

    companion object {
        fun newInstance(): RatingDialogFragment = RatingDialogFragment()
    }
}
