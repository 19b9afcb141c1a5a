/*
 * Returns the activity's lifecycle-bound Glide manager cast to AppRequestManager; the cast throws
 * ClassCastException if Glide built another class.
 */
package com.dravelin.successfulpregnancy.glide;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public final class GlideProvider {

  @NonNull
  public static AppRequestManager getRequestManager(@NonNull FragmentActivity fragmentActivity) {
    return (AppRequestManager) com.bumptech.glide.Glide.with(fragmentActivity);
  }

}
