/*
 * Contract for reading and writing persisted app settings: one user information object plus four
 * boolean flags, each exposed as a getter and setter pair so callers need not know the storage
 * behind it.
 */
package app.preferences;

import app.data.model.UserInformation;

public interface PreferencesStore {
  void setUserInformation(UserInformation userInformation);

  void setTouchAnimationMotherScreen(boolean touchAnimationMotherScreen);

  boolean isTouchAnimation();

  void setFirstSaveSettings(boolean firstSaveSettings);

  boolean isTouchAnimationMotherScreen();

  void setCalendarNotification(boolean calendarNotification);

  boolean isCalendarNotification();

  void setTouchAnimation(boolean touchAnimation);

  boolean isFirstSaveSettings();

  UserInformation getUserInformation();
}
