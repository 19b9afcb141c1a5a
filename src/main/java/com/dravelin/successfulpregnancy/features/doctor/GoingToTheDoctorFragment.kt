/*
 * Shows a list screen with a toolbar whose navigation button closes the fragment, and a
 * RecyclerView whose adapter comes from GoingToTheDoctorViewModel. The view model is obtained
 * through the base class's factory. Once the view exists, the fragment observes the view model's
 * adapter LiveData and sets each value it receives on the RecyclerView.
 */
package com.dravelin.successfulpregnancy.features.doctor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dravelin.successfulpregnancy.R
import app.di.ComponentHolder
import com.dravelin.successfulpregnancy.features.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_goint_to_the_doctor.*

class GoingToTheDoctorFragment : BaseFragment<GoingToTheDoctorViewModel>() {
    companion object {
        /**
         * Takes no arguments, because everything the screen shows comes from the view model.
         */
        fun newInstance(): GoingToTheDoctorFragment {
            return GoingToTheDoctorFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_goint_to_the_doctor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initViews()
    }

    private fun initToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { closeCurrentFragment() }
    }

    private fun initViews() {
        // The observer gets every later change, and it also gets the adapter already set in the
        // view model's init block once this fragment is started.
        viewModel.adapter.observe(this, Observer {
            recyclerViewTrim.adapter = it
        })
    }

    /*Base*/
    override fun injectComponent() {
        // Uses the doctor list's injector, which the view model clears in clearComponent when it is
        // discarded.
        ComponentHolder.INSTANCE.getGoingToTheDoctorInjector().inject(this)
    }

    override fun injectViewModel() {
        viewModel = ViewModelProviders.of(
            this,
            getViewModelFactory(this)
        )
            .get(GoingToTheDoctorViewModel::class.java)
    }
}
