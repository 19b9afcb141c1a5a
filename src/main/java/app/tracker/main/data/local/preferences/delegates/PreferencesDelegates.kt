package app.tracker.main.data.local.preferences.delegates

import android.content.SharedPreferences
import app.data.model.UserInformation
import com.google.gson.Gson
import kotlin.reflect.KProperty

/**
 * A Boolean setting kept in [preferences] under its own [key].
 */
abstract class BooleanPreferenceDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean
) {
    /**
     * Until the first write, the default is returned; nothing is stored by reading.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
        preferences.getBoolean(key, defaultValue)

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        // apply writes to disk in the background, but later reads in this process see the new
        // value at once.
        preferences.edit().putBoolean(key, value).apply()
    }
}

/** Terms accepted and the settings saved once; false until then. */
class FirstSaveSettingsDelegate(preferences: SharedPreferences) :
    BooleanPreferenceDelegate(preferences, "first_save_settings", false)

/** Calendar note notifications; on until switched off. */
class CalendarNotificationDelegate(preferences: SharedPreferences) :
    BooleanPreferenceDelegate(preferences, "calendar_notification", true)

/** The baby screen's touch hint; shown until the screen turns it off. */
class TouchAnimationDelegate(preferences: SharedPreferences) :
    BooleanPreferenceDelegate(preferences, "touch_animation", true)

/** The mother screen's touch hint; shown until the screen turns it off. */
class MotherScreenTouchDelegate(preferences: SharedPreferences) :
    BooleanPreferenceDelegate(preferences, "touch_animation_mother_screen", true)

/**
 * Kept under "launch_status"; false until first set.
 */
class LaunchStatusDelegate(preferences: SharedPreferences) :
    BooleanPreferenceDelegate(preferences, "launch_status", false)

/**
 * The profile, kept as Gson JSON; null until one is saved.
 */
class UserInformationDelegate(
    private val preferences: SharedPreferences,
    private val gson: Gson
) {
    /**
     * A stored string Gson cannot parse makes fromJson throw to the caller.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): UserInformation? =
        preferences.getString(KEY, null)?.let { gson.fromJson(it, UserInformation::class.java) }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: UserInformation?) {
        // Setting null stores a null string, which removes the key, so the getter returns null
        // again.
        preferences.edit().putString(KEY, value?.let { gson.toJson(it) }).apply()
    }

    private companion object {
        /**
         * Changing this key leaves earlier saved profiles unread.
         */
        const val KEY = "user_information"
    }
}
