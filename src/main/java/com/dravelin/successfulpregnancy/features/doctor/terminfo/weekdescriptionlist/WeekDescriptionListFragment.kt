/*
 * Shows one trimester's recommendations. newInstance saves the trimester's name as an argument.
 * onViewCreated reads that name back into a TermType, sets it on the view model, attaches the
 * adapter the view model publishes, then requests the list. injectComponent and injectViewModel
 * provide the factory and the view model used by these steps.
 */
package com.dravelin.successfulpregnancy.features.doctor.terminfo.weekdescriptionlist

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
import kotlinx.android.synthetic.main.fragment_week_description_list.*

/**
 * The recommendations tab of a trimester: its week descriptions, reloaded each time the view is
 * created, so saved ticks show.
 */
class WeekDescriptionListFragment : BaseFragment<WeekDescriptionListViewModel>() {
    companion object {
        fun newInstance(termType: TermType): WeekDescriptionListFragment {
            return WeekDescriptionListFragment().apply {
                arguments = Bundle().apply { putString("TERM_TYPE_EXTRA", termType.name) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_week_description_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the arguments that newInstance writes; a fragment created without them throws
        // here.
        viewModel.termType = TermTypeKt.toTermType(requireArguments().getString("TERM_TYPE_EXTRA")!!)
        viewModel.adapter.observe(viewLifecycleOwner, Observer {
            recyclerViewWeekDescription.adapter = it
        })
        // Requested on every view creation, once the trimester is set and the adapter observer is
        // registered.
        viewModel.showRecommendList()
    }

    /*Base*/
    override fun injectComponent() {
        ComponentHolder.INSTANCE.getWeekDescriptionListInjector().inject(this)
    }

    override fun injectViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(WeekDescriptionListViewModel::class.java)
    }
}
