/*
 * Shows the message of an unhandled event in an alert dialog whose OK button only closes it; null
 * or already handled events show nothing.
 */
package com.dravelin.successfulpregnancy.features.base.custom

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.dravelin.successfulpregnancy.features.base.Event

/**
 * Shows the message of each new event in an alert dialog.
 */
class AlertEventObserver(private val context: Context) : Observer<Event<String>> {

    override fun onChanged(event: Event<String>?) {
        val message = event?.getContentIfNotHandled() ?: return
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
