package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.tracker.main.data.local.preferences.delegates.CalendarNotificationDelegate;
import app.tracker.main.data.local.preferences.delegates.FirstSaveSettingsDelegate;
import app.tracker.main.data.local.preferences.delegates.LaunchStatusDelegate;
import app.tracker.main.data.local.preferences.delegates.MotherScreenTouchDelegate;
import app.tracker.main.data.local.preferences.delegates.TouchAnimationDelegate;
import app.tracker.main.data.local.preferences.delegates.UserInformationDelegate;
import app.data.model.UserInformation;

import com.google.gson.Gson;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Default implementation of [PreferencesStore]
 *
 * @param context [Context]
 * @param gson [Gson]
 */
@Metadata(
  d1 = {
    "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0018\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\b\u0007\u0018\0 +2\u00020\u0001:\u0001+B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R+\u0010\t\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b8V@VX\u0096\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\r\u0010\u000e\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR+\u0010\u000f\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b8V@VX\u0096\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u0011\u0010\u0012\u001a\u0004\b\u000f\u0010\n\"\u0004\b\u0010\u0010\fR+\u0010\u0013\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b8V@VX\u0096\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u0015\u0010\u0016\u001a\u0004\b\u0013\u0010\n\"\u0004\b\u0014\u0010\fR+\u0010\u0017\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b8V@VX\u0096\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u0019\u0010\u001a\u001a\u0004\b\u0017\u0010\n\"\u0004\b\u0018\u0010\fR+\u0010\u001b\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b8V@VX\u0096\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u001e\u0010\u001f\u001a\u0004\b\u001c\u0010\n\"\u0004\b\u001d\u0010\fR\u0016\u0010 \u001a\n \"*\u0004\u0018\u00010!0!X\u0082\u0004\u00a2\u0006\u0002\n\0R/\u0010$\u001a\u0004\u0018\u00010#2\b\u0010\u0007\u001a\u0004\u0018\u00010#8V@VX\u0096\u008e\u0002\u00a2\u0006\u0012\n\u0004\b)\u0010*\u001a\u0004\b%\u0010&\"\u0004\b'\u0010(\u00a8\u0006,"
  },
  d2 = {
    "Lcom/dravelin/successfulpregnancy/data/local/preferences/PreferencesStorage;",
    "Lcom/dravelin/successfulpregnancy/data/local/preferences/IPreferencesStorage;",
    "context",
    "Landroid/content/Context;",
    "gson",
    "Lcom/google/gson/Gson;",
    "(Landroid/content/Context;Lcom/google/gson/Gson;)V",
    "<set-?>",
    "",
    "isCalendarNotification",
    "()Z",
    "setCalendarNotification",
    "(Z)V",
    "isCalendarNotification$delegate",
    "Lcom/dravelin/successfulpregnancy/data/local/preferences/delegates/CalendarNotificationDelegate;",
    "isFirstSaveSettings",
    "setFirstSaveSettings",
    "isFirstSaveSettings$delegate",
    "Lcom/dravelin/successfulpregnancy/data/local/preferences/delegates/FirstSaveSettingsDelegate;",
    "isTouchAnimation",
    "setTouchAnimation",
    "isTouchAnimation$delegate",
    "Lcom/dravelin/successfulpregnancy/data/local/preferences/delegates/TouchAnimationDelegate;",
    "isTouchAnimationMotherScreen",
    "setTouchAnimationMotherScreen",
    "isTouchAnimationMotherScreen$delegate",
    "Lcom/dravelin/successfulpregnancy/data/local/preferences/delegates/MotherScreenTouchAnimation;",
    "launchStatus",
    "getLaunchStatus",
    "setLaunchStatus",
    "launchStatus$delegate",
    "Lcom/dravelin/successfulpregnancy/data/local/preferences/delegates/StatusDelegate;",
    "preferences",
    "Landroid/content/SharedPreferences;",
    "kotlin.jvm.PlatformType",
    "Lcom/dravelin/successfulpregnancy/domain/entities/UserInformation;",
    "userInformation",
    "getUserInformation",
    "()Lcom/dravelin/successfulpregnancy/domain/entities/UserInformation;",
    "setUserInformation",
    "(Lcom/dravelin/successfulpregnancy/domain/entities/UserInformation;)V",
    "userInformation$delegate",
    "Lcom/dravelin/successfulpregnancy/data/local/preferences/delegates/UserInformationDelegate;",
    "Companion",
    "data_release"
  },
  mv = {1, 1, 16}
)
public final class PreferencesStorage implements PreferencesStore {
  private final UserInformationDelegate userInformationDelegate;
  private final FirstSaveSettingsDelegate firstSaveSettingsDelegate;
  private final CalendarNotificationDelegate calendarNotificationDelegate;
  private final TouchAnimationDelegate touchAnimationDelegate;
  private final MotherScreenTouchDelegate motherScreenTouchDelegate;
  private final SharedPreferences preferences;

  static final KProperty[] delegates = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesStorage.class), "launchStatus", "getLaunchStatus()Z")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesStorage.class), "userInformation", "getUserInformation()Lcom/dravelin/successfulpregnancy/domain/entities/UserInformation;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesStorage.class), "isFirstSaveSettings", "isFirstSaveSettings()Z")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesStorage.class), "isCalendarNotification", "isCalendarNotification()Z")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesStorage.class), "isTouchAnimation", "isTouchAnimation()Z")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesStorage.class), "isTouchAnimationMotherScreen", "isTouchAnimationMotherScreen()Z"))};

  static {
    new Companion(null);
  }

  @Override
  public UserInformation getUserInformation() {
    return userInformationDelegate.getValue(this, delegates[1]);
  }

  @Override
  public void setUserInformation(UserInformation userInformation) {
    userInformationDelegate.setValue( this, delegates[1], userInformation );
  }

  @Override
  public boolean isFirstSaveSettings() {
    return firstSaveSettingsDelegate.getValue(this,  delegates[2]);
  }

  @Override
  public void setFirstSaveSettings(boolean isFirstSave) {
    firstSaveSettingsDelegate.setValue(this, delegates[2], isFirstSave);
  }

  @Override
  public boolean isCalendarNotification() {
    return calendarNotificationDelegate.getValue(this, delegates[3]);
  }

  @Override
  public void setCalendarNotification(boolean isActive) {
    calendarNotificationDelegate.setValue(this, delegates[3], isActive);
  }

  @Override
  public boolean isTouchAnimation() {
    return touchAnimationDelegate.getValue(this, delegates[4]);
  }

  @Override
  public void setTouchAnimation(boolean touchAnimation) {
    touchAnimationDelegate.setValue( this,delegates[4], touchAnimation);
  }

  @Override
  public boolean isTouchAnimationMotherScreen() {
    return motherScreenTouchDelegate.getValue(this, delegates[5]);
  }

  @Override
  public void setTouchAnimationMotherScreen(boolean motherScreenTouchAnimation) {
    motherScreenTouchDelegate.setValue(this, delegates[5], motherScreenTouchAnimation);
  }

  private static final class Companion {
    private Companion() { }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public PreferencesStorage(Context context, Gson gson) {
    super();
    preferences = context.getSharedPreferences("com.dravelin.successfulpregnancy.data.PREFERENCES_APP", Context.MODE_PRIVATE);
    new LaunchStatusDelegate(preferences);
    userInformationDelegate = new UserInformationDelegate(preferences, gson);
    firstSaveSettingsDelegate = new FirstSaveSettingsDelegate(preferences);
    calendarNotificationDelegate = new CalendarNotificationDelegate(preferences);
    touchAnimationDelegate = new TouchAnimationDelegate(preferences);
    motherScreenTouchDelegate = new MotherScreenTouchDelegate(preferences);
  }
}
