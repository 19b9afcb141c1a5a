package com.dravelin.successfulpregnancy.features.base.custom

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.dravelin.successfulpregnancy.R
import com.dravelin.successfulpregnancy.features.base.Event

/**
 * Replaces the container's content with the fragment of each new event; the fragment's class name
 * is its tag, so a screen is found by its class.
 */
class FragmentEventObserver(private val fragmentManager: FragmentManager) :
    Observer<Event<FragmentData>> {

    override fun onChanged(event: Event<FragmentData>?) {
        val fragmentData = event?.getContentIfNotHandled() ?: return
        val container =
            if (fragmentData.container == 0) R.id.frameLayoutContainer else fragmentData.container
        val transaction = fragmentManager.beginTransaction()
            .replace(container, fragmentData.fragment, fragmentData.fragment.javaClass.name)
        if (fragmentData.addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }
}
