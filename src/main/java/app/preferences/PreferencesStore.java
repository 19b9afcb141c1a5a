package app.preferences;

import app.data.model.UserInformation;

/**
 * Stores user settings and UserInformation; each getter reads the value set by its matching
 * setter.
 */
public interface PreferencesStore {
  void setUserInformation(UserInformation userInformation);

  void setTouchAnimationMotherScreen(boolean z);

  boolean isTouchAnimation();

  void setFirstSaveSettings(boolean z);

  boolean isTouchAnimationMotherScreen();

  void setCalendarNotification(boolean z);

  boolean isCalendarNotification();

  void setTouchAnimation(boolean z);

  boolean isFirstSaveSettings();

  UserInformation getUserInformation();
}
