/*
 * When calendar notifications are switched on in stored preferences, this receiver shows a
 * notification built from the broadcast's title and message extras.
 */
package com.dravelin.successfulpregnancy.utils.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.preferences.PreferencesStorage;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("AAA", "сработал");
        // the settings screen's Notifications switch
        if (context != null && new PreferencesStorage(context, new Gson()).isCalendarNotification()) {
            // throwNpe always throws NullPointerException; the throw statement after it only ends
            // the branch for Java's flow rules.
            if (intent == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String title = intent.getStringExtra("NOTIFICATION_TITLE");
            // Throws if the intent lacks the extra, so the sender must set both NOTIFICATION_TITLE
            // and NOTIFICATION_MESSAGE.
            Intrinsics.checkExpressionValueIsNotNull(title, "intent!!.getStringExtra(…hower.NOTIFICATION_TITLE)");
            String message = intent.getStringExtra("NOTIFICATION_MESSAGE");
            Intrinsics.checkExpressionValueIsNotNull(message, "intent.getStringExtra(No…wer.NOTIFICATION_MESSAGE)");
            NotificationHelper.INSTANCE.showNotification(context, title, message);
        }
    }
}
