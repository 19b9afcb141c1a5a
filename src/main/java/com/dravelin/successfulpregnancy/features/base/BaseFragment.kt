/*
 * Gives screens a shared setup. onCreate calls injectComponent, then the superclass, then
 * injectViewModel, and subscribes to the view model's event streams to show fragments, start
 * activities, show dialogs and pop the back stack. Subclasses must assign viewModel in
 * injectViewModel, because onCreate reads it straight after. View lookups are cached per id until
 * onDestroyView clears the cache.
 */
package com.dravelin.successfulpregnancy.features.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravelin.successfulpregnancy.R
import com.dravelin.successfulpregnancy.features.base.custom.AlertEventObserver
import com.dravelin.successfulpregnancy.features.base.custom.FragmentEventObserver

abstract class BaseFragment<VM : BaseViewModel> : Fragment() {

    protected open lateinit var viewModelFactory: ViewModelProvider.Factory
    protected open lateinit var viewModel: VM
    private var viewCache: HashMap<Int, View?>? = null
    protected abstract fun injectComponent()
    protected abstract fun injectViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        injectComponent()
        super.onCreate(savedInstanceState)

        // If this leaves the lateinit viewModel unset, the next line throws
        // UninitializedPropertyAccessException.
        injectViewModel()

        viewModel.onViewCreated()

        // Each observer is tied to this fragment's lifecycle, so delivery stops once the fragment
        // is destroyed.
        with(viewModel) {
            showFragment.observe(this@BaseFragment, FragmentEventObserver(activity!!.supportFragmentManager))
            showActivity.observe(this@BaseFragment, EventObserver {
                requireActivity().startActivity(it)
            })
            dialogEvent.observe(this@BaseFragment, AlertEventObserver(requireContext()))
            finishFragment.observe(this@BaseFragment, EventObserver { closeCurrentFragment() })
            dialogFragmentEvent.observe(this@BaseFragment, EventObserver {
                // The dialog's tag is its class's toString text, so dialogs of the same class
                // share one tag.
                it.show(childFragmentManager, it::class.java.toString())
            })
        }
    }

    protected open fun initToolbar(toolbar: Toolbar, toolbarStringResourceId: Int) {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        setHasOptionsMenu(true)
        // Before the fragment has a view, view is null and the title is left unchanged.
        view?.findViewById<TextView>(R.id.textViewToolbarTitle)?.text = getString(toolbarStringResourceId)
    }

    protected fun closeCurrentFragment() {
        // With no activity the count is taken as 0, so nothing is popped.
        val fragmentsInBackstack = activity?.supportFragmentManager?.backStackEntryCount ?: 0
        if (fragmentsInBackstack > 0) {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    protected fun navigateBack() = closeCurrentFragment()

    // Looks a view up once and keeps it until the view is destroyed
    open fun findCachedViewById(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        // Only found views are stored, so an id that matches no view is searched again on every
        // call.
        return cache[id] ?: view?.findViewById<View>(id)?.also { cache[id] = it }
    }

    open fun getCachedView(id: Int): View? = findCachedViewById(id)

    open fun clearViewCache() {
        viewCache?.clear()
    }

    open fun clearCachedViews() = clearViewCache()

    open fun clearFindViewByIdCache() = clearViewCache()

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so keeping them would return stale views
        // after the view is recreated.
        clearViewCache()
    }

    // Obtains a view model of the given type through the injected factory
    protected inline fun <reified T : ViewModel> getViewModel(): T =
        ViewModelProvider(this, viewModelFactory).get(T::class.java)

    /**
     * Starts the activity class T with the given request code, using this fragment's context.
     */
    protected inline fun <reified T : Context> Fragment.startActivityForResult(request: Int) {
        startActivityForResult(Intent(requireContext(), T::class.java), request)
    }

    companion object {
        // The injected factory, for Java screens and Kotlin callers outside the property
        @JvmStatic
        fun getViewModelFactory(fragment: BaseFragment<*>): ViewModelProvider.Factory =
            fragment.viewModelFactory
    }
}
