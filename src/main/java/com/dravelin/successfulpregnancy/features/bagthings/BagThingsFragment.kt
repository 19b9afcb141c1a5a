package com.dravelin.successfulpregnancy.features.bagthings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import app.di.ComponentHolder
import com.dravelin.successfulpregnancy.R
import com.dravelin.successfulpregnancy.features.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_bag_things.*

/**
 * The hospital bag: one checklist tab per bag type; the menu opens the packed bag or clears the
 * ticks.
 */
class BagThingsFragment : BaseFragment<BagThingsViewModel>() {

    private lateinit var pagerAdapter: BagThingsPagerAdapter

    override fun injectComponent() {
        ComponentHolder.INSTANCE.bagThingsInjector.injectBagThings(this)
    }

    override fun injectViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BagThingsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bag_things, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { closeCurrentFragment() }
        setHasOptionsMenu(true)

        pagerAdapter = BagThingsPagerAdapter(childFragmentManager, resources.getStringArray(R.array.bag_things_tab_titles))
        viewPager.adapter = pagerAdapter
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.bag_things, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.showBag -> viewModel.showBagScreen()
            R.id.deleteThings -> {
                viewModel.cleanBag()
                // Tabs the pager has not created yet load their things unticked when they open.
                pagerAdapter.matherThingsFragment?.cleanBagThingList()
                pagerAdapter.babyThingsFragment?.cleanBagThingList()
                pagerAdapter.fartherThingsFragment?.cleanBagThingList()
                pagerAdapter.dischargeFromHospitalFragment?.cleanBagThingList()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
