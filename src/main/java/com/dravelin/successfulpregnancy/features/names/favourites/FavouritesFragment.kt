/*
 * Lists the liked names through FavouriteNamesAdapter, fed by the view model's favouritesItems,
 * and passes each removal back to the view model. The list loads when the view is created and
 * again whenever refresh is called.
 */
package com.dravelin.successfulpregnancy.features.names.favourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.di.ComponentHolder
import com.dravelin.successfulpregnancy.R
import com.dravelin.successfulpregnancy.features.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_favourites.*

/**
 * The liked names, boys then girls under their headers; unliking one removes it.
 */
class FavouritesFragment : BaseFragment<FavouritesNamesViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_favourites, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on an item hands that item to removeFavourites.
        val adapter = FavouriteNamesAdapter(context) { viewModel.removeFavourites(it) }
        recyclerViewFavourites.adapter = adapter
        // Observed with the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.favouritesItems.observe(viewLifecycleOwner, Observer { adapter.setItems(it) })
        // The load is asked for only after the observer is in place.
        viewModel.updateFavouritesList()
    }

    /**
     * Reloads the favourites, so a like given on a names tab shows here.
     */
    fun refresh() {
        viewModel.updateFavouritesList()
    }

    /*Base*/
    override fun injectComponent() {
        ComponentHolder.INSTANCE.getFavouritesInjector().inject(this)
    }

    override fun injectViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FavouritesNamesViewModel::class.java)
    }
}
