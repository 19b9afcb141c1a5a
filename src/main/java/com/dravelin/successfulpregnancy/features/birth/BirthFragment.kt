/*
 * Builds the birth tab from the fragment_menu layout and fills a two-column grid of cards from the
 * view model's menu items. injectComponent and injectViewModel supply the factory and the view
 * model that onViewCreated relies on. A tapped card passes its position back to the view model,
 * which decides what to open.
 */
package com.dravelin.successfulpregnancy.features.birth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ui.adapters.RecyclerMenuAdapter
import app.data.model.CardItemInfo
import app.di.ComponentHolder
import com.dravelin.successfulpregnancy.R
import com.dravelin.successfulpregnancy.features.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_menu.*

/**
 * The birth tab: a grid of cards, each opening its screen (as MomFragment does for the mom tab).
 */
class BirthFragment : BaseFragment<BirthViewModel>() {

    override fun injectComponent() {
        ComponentHolder.INSTANCE.birthInjector.inject(this)
    }

    override fun injectViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BirthViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textViewToolbarTitle.text = getString(R.string.main_birth)
        recyclerViewNames.layoutManager = GridLayoutManager(activity, 2)
        recyclerViewNames.addItemDecoration(ItemOffsetDecoration(2, ItemOffsetDecoration.SPACING_MATCH))
        // Each new list gets a fresh adapter, and observing with viewLifecycleOwner stops updates
        // once the view is destroyed.
        viewModel.menuItems.observe(viewLifecycleOwner, Observer<List<CardItemInfo>> { list ->
            recyclerViewNames.adapter = RecyclerMenuAdapter(list) { position ->
                viewModel.onItemSelected(position)
            }
        })
    }
}
