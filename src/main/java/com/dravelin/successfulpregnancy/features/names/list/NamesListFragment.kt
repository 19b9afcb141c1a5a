/*
 * Shows one sex's names as alternating header and section views inside linearLayoutNames. They are
 * filled from the view model's pair of first letters and name lists. The type is read from the
 * arguments and handed to the view model before the first load. Like taps in any section go to
 * onLikeClick, and refresh reloads the lists.
 */
package com.dravelin.successfulpregnancy.features.names.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.data.model.NameInfo
import app.di.ComponentHolder
import com.dravelin.successfulpregnancy.R
import com.dravelin.successfulpregnancy.customviews.names.NamesSectionLayout
import com.dravelin.successfulpregnancy.features.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_names_list.*

/**
 * The boys' or the girls' names (type "MALE" or "FEMALE"), a header and a section per first letter.
 */
class NamesListFragment : BaseFragment<NamesListViewModel>() {
    companion object {
        /**
         * The type is stored under NAMES_TYPE_EXTRA, which onViewCreated reads back; a fragment
         * made without it fails on the !!.
         */
        fun newInstance(type: String): NamesListFragment {
            return NamesListFragment().apply {
                arguments = Bundle().apply { putString("NAMES_TYPE_EXTRA", type) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_names_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.type = requireArguments().getString("NAMES_TYPE_EXTRA")!!
        viewModel.items.observe(viewLifecycleOwner, Observer {
            // The pair's first part holds the letters, and its second the matching name lists.
            showSections(it.first.toList(), it.second)
        })
        viewModel.getAdapterItems()
    }

    /**
     * Reloads the names, so a like changed on another tab shows here.
     */
    fun refresh() {
        viewModel.getAdapterItems()
    }

    // Section views are made once and filled again on every load: child 2i is letter i's header,
    // child 2i + 1 its names.
    private fun showSections(letters: List<String>, sections: List<List<NameInfo>>) {
        sections.forEachIndexed { index, names ->
            if (linearLayoutNames.childCount <= index * 2) {
                linearLayoutNames.addView(layoutInflater.inflate(R.layout.names_header, linearLayoutNames, false))
                linearLayoutNames.addView(NamesSectionLayout(requireContext()).apply {
                    orientation = LinearLayout.VERTICAL
                    // Every section forwards a like to the view model.
                    onLikeAction = { viewModel.onLikeClick(it) }
                })
            }
            linearLayoutNames.getChildAt(index * 2).findViewById<TextView>(R.id.textView).text = letters[index]
            (linearLayoutNames.getChildAt(index * 2 + 1) as NamesSectionLayout).setItems(names)
        }
    }

    /*Base*/
    override fun injectComponent() {
        ComponentHolder.INSTANCE.getNamesListInjector().inject(this)
    }

    override fun injectViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NamesListViewModel::class.java)
    }
}
