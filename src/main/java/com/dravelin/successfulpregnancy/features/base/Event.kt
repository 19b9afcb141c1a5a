package com.dravelin.successfulpregnancy.features.base

/**
 * Data for a one-time event exposed through LiveData: its content is handed out once, so a
 * re-subscribing observer (a rotation) does not handle it again.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
