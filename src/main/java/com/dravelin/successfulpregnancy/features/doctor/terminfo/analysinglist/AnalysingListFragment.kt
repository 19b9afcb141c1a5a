/*
 * Shows one trimester's analyses. newInstance stores the trimester's name in the arguments.
 * onViewCreated turns that name back into a TermType, gives it to the view model, observes the
 * adapter the view model publishes and then asks for the list. injectComponent and injectViewModel
 * supply the factory and the view model these steps use.
 */
package com.dravelin.successfulpregnancy.features.doctor.terminfo.analysinglist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.data.model.TermType
import app.data.model.TermTypeKt
import app.di.ComponentHolder
import com.dravelin.successfulpregnancy.R
import com.dravelin.successfulpregnancy.features.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_analysing_list.*

/**
 * The analyses tab of a trimester: main analyses first, then additional ones, reloaded each time
 * the view is created, so saved ticks show.
 */
class AnalysingListFragment : BaseFragment<AnalysingListViewModel>() {
    companion object {
        fun newInstance(termType: TermType): AnalysingListFragment {
            return AnalysingListFragment().apply {
                arguments = Bundle().apply { putString("TERM_TYPE_EXTRA", termType.name) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_analysing_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires arguments holding the name that newInstance wrote; without them this line
        // throws.
        viewModel.termType = TermTypeKt.toTermType(requireArguments().getString("TERM_TYPE_EXTRA")!!)
        viewModel.adapter.observe(viewLifecycleOwner, Observer {
            recyclerViewAnalysing.adapter = it
        })
        // Runs on every view creation, after the trimester and the observer are in place.
        viewModel.showRecommendList()
    }

    /*Base*/
    override fun injectComponent() {
        ComponentHolder.INSTANCE.getAnalysingListInjector().inject(this)
    }

    override fun injectViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AnalysingListViewModel::class.java)
    }
}
