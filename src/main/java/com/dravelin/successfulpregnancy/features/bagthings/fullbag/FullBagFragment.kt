/*
 * Shows the bag's items in a list screen with its own toolbar and menu. The toolbar becomes the
 * activity's support action bar and reuses the shared bag_things menu. The delete action goes to
 * FullBagViewModel, and the list shows whatever adapter that view model publishes through
 * adapterLiveData. onViewCreated reads viewModel, so injectViewModel must have run before the view
 * is created.
 */
package com.dravelin.successfulpregnancy.features.bagthings.fullbag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravelin.successfulpregnancy.R
import app.di.ComponentHolder
import com.dravelin.successfulpregnancy.features.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_full_bag.*

class FullBagFragment : BaseFragment<FullBagViewModel>() {

    // The navigation click closes the fragment through closeCurrentFragment.
    // setHasOptionsMenu(true) is what makes the framework call onCreateOptionsMenu and
    // onOptionsItemSelected for this fragment.
    private fun initToolbar() {
        toolbar.setNavigationOnClickListener { closeCurrentFragment() }
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        setHasOptionsMenu(true)
    }

    override fun injectComponent() {
        ComponentHolder.INSTANCE.bagThingsInjector.injectFullBag(this)
    }

    override fun injectViewModel() {
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(FullBagViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.bag_things, menu)
        // The showBag item is hidden on this screen. The safe call means nothing happens if the
        // inflated menu has no such item.
        menu.findItem(R.id.showBag)?.isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_full_bag, container, false)!!
    }

    // Home pops the activity's back stack, and deleteThings asks the view model to empty the bag.
    // True is returned for every item, unknown ones included, so each selection counts as handled
    // here.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activity!!.supportFragmentManager.popBackStack()
            }
            R.id.deleteThings -> {
                viewModel.cleanBag()
            }
        }

        return true
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()

        recyclerViewFullBag.layoutManager = LinearLayoutManager(requireContext())
        // Fixed size tells RecyclerView that changes to the adapter's contents do not change the
        // list's own bounds.
        recyclerViewFullBag.setHasFixedSize(true)

        // The view is the lifecycle owner. Each emitted adapter replaces the one on the list.
        viewModel.adapterLiveData.observe(viewLifecycleOwner, object : Observer<FullBagAdapter> {
            // The adapter parameter is nullable, and a null value detaches any adapter from the
            // list.
            override fun onChanged(adapter: FullBagAdapter?) {
                recyclerViewFullBag.adapter = adapter
            }
        })
    }
}
