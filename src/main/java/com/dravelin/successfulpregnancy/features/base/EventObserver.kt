package com.dravelin.successfulpregnancy.features.base

import androidx.lifecycle.Observer

/**
 * Calls [onEventUnhandledContent] only with the content of an event not handled yet.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
