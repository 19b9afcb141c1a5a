/*
 * Shows details for one term type in two tabs, week descriptions and analyses, each a child
 * fragment placed in R.id.container. The term type travels as its enum name in the arguments
 * Bundle and is copied into the view model the first time the view is created, so both child
 * fragments read it from there. Selecting a tab restyles both tab labels, then reuses the child
 * fragment found by that tab's tag or creates a new one, and replaces the container's content with
 * it.
 */
package com.dravelin.successfulpregnancy.features.doctor.terminfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.dravelin.successfulpregnancy.R
import app.di.ComponentHolder
import app.data.model.TermType
import app.data.model.TermTypeKt
import com.dravelin.successfulpregnancy.features.base.BaseFragment
import com.dravelin.successfulpregnancy.features.doctor.terminfo.analysinglist.AnalysingListFragment
import com.dravelin.successfulpregnancy.features.doctor.terminfo.weekdescriptionlist.WeekDescriptionListFragment
import kotlinx.android.synthetic.main.fragment_term_info.*

class TermInfoFragment : BaseFragment<TermInfoViewModel>() {
    companion object {
        fun newInstance(termType: TermType): TermInfoFragment {
            return TermInfoFragment().apply {
                val bundle = Bundle()
                // Stores the name rather than the enum itself; onViewCreated turns it back with
                // TermTypeKt.toTermType.
                bundle.putString("TERM_TYPE_EXTRA", termType.name)
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_term_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model outlives a recreated view, so a value it already holds is kept and the
        // arguments are read only while termType is still null; if the argument is missing,
        // termType stays null.
        if (viewModel.termType == null) {
            viewModel.termType = arguments?.getString("TERM_TYPE_EXTRA")?.let { TermTypeKt.toTermType(it) }
        }
        initToolbar()
        initViews()
    }

    private fun initToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { closeCurrentFragment() }
    }

    private fun showAnalyzingFragment() {
        activeAnalyzingButton()
        resetWeekDescriptionButton()
        // Reusing the tagged fragment keeps its existing instance. When none is found, a new one
        // is created for the current termType, which must be non-null by now because of the !!.
        val fragment = childFragmentManager.findFragmentByTag("ANALYZING_LIST_FRAGMENT_TAG")
        if (fragment == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.container, AnalysingListFragment.newInstance(viewModel.termType!!), "ANALYZING_LIST_FRAGMENT_TAG")
            // Every tap adds an entry to the child back stack, even when this tab is already
            // shown.
            transaction.addToBackStack("ANALYZING_LIST_FRAGMENT_TAG")
            transaction.commit()
        } else {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.container, fragment, "ANALYZING_LIST_FRAGMENT_TAG")
            transaction.addToBackStack("ANALYZING_LIST_FRAGMENT_TAG")
            transaction.commit()
        }
    }

    private fun showWeekDescriptionFragment(addToBackStack: Boolean = true) {
        activeWeekDescriptionButton()
        resetAnalyzingButton()
        val fragment = childFragmentManager.findFragmentByTag("WEEK_DESCRIPTION_LIST_FRAGMENT_TAG")
        if (fragment == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.container, WeekDescriptionListFragment.newInstance(viewModel.termType!!),
                "WEEK_DESCRIPTION_LIST_FRAGMENT_TAG")
            // addToBackStack is false only for the initial tab set up by initViews; taps use the
            // default true.
            if (addToBackStack) transaction.addToBackStack("WEEK_DESCRIPTION_LIST_FRAGMENT_TAG")
            transaction.commit()
        } else {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.container, fragment, "WEEK_DESCRIPTION_LIST_FRAGMENT_TAG")
            if (addToBackStack) transaction.addToBackStack("WEEK_DESCRIPTION_LIST_FRAGMENT_TAG")
            transaction.commit()
        }
    }

    // The reset methods give a tab the disabled text colour and background, and the active ones
    // give it black text and another background. Each show method activates its own tab and resets
    // the other.
    private fun resetAnalyzingButton() {
        textViewAnalysing.setTextColor(ContextCompat.getColor(requireContext(), R.color.disabled_text_tab))
        textViewAnalysing.setBackgroundResource(R.drawable.background_disabled_analysing_tab)
    }

    private fun resetWeekDescriptionButton() {
        textViewRecommended.setTextColor(ContextCompat.getColor(requireContext(), R.color.disabled_text_tab))
        textViewRecommended.setBackgroundResource(R.drawable.background_disabled_recommend_tab)
    }

    private fun activeAnalyzingButton() {
        textViewAnalysing.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
        textViewAnalysing.setBackgroundResource(R.drawable.background_baby_move_count)
    }

    private fun activeWeekDescriptionButton() {
        textViewRecommended.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
        textViewRecommended.setBackgroundResource(R.drawable.background_baby_move_date)
    }

    private fun initViews() {
        // The week description tab is the default and is shown again each time the view is
        // created, without a back stack entry.
        showWeekDescriptionFragment(false)
        // Tapping the tab that is already selected still runs a new replace transaction.
        textViewRecommended.setOnClickListener { showWeekDescriptionFragment() }
        textViewAnalysing.setOnClickListener { showAnalyzingFragment() }
    }

    /*Base*/
    override fun injectComponent() {
        // This screen's injector is made from the parent list's injector, so the list must have
        // injected first.
        ComponentHolder.INSTANCE.getTermInfoInjector().inject(this)
    }

    override fun injectViewModel() {
        // The view model is scoped to this fragment, so each TermInfoFragment instance keeps its
        // own termType.
        viewModel = ViewModelProviders.of(
            this,
            getViewModelFactory(this)
        )
            .get(TermInfoViewModel::class.java)
    }
}
