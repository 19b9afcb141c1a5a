/*
 * Supplies the four tabs of a pager, one fragment per page, with titles taken from the array given
 * to the constructor. getItem creates each fragment on its first request and keeps it in a field,
 * so later requests and the getters return the same instance. When the pager restores saved state,
 * the base class brings the fragments back without calling getItem, so restoreState reads them
 * from the saved bundle into the same fields. Until one of these has run for a position, that
 * position's getter returns null.
 */
package com.dravelin.successfulpregnancy.features.bagthings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravelin.successfulpregnancy.features.bagthings.baby.BabyThingsFragment;
import com.dravelin.successfulpregnancy.features.bagthings.dischargefromhospital.DischargeFromHospitalFragment;
import com.dravelin.successfulpregnancy.features.bagthings.father.FartherThingsFragment;
import com.dravelin.successfulpregnancy.features.bagthings.mather.MatherThingsFragment;
import com.dravelin.successfulpregnancy.features.base.BaseFragment;
import com.dravelin.successfulpregnancy.features.base.BaseViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BagThingsPagerAdapter extends FragmentStatePagerAdapter {

  /**
   * Kept so that restoreState can look up the restored fragments.
   */
  private final FragmentManager fragmentManager;
  /**
   * getPageTitle indexes this array by position, so it needs at least four entries, one per page.
   */
  private final String[] tabTitles;
  private MatherThingsFragment matherThingsFragment;
  private BabyThingsFragment babyThingsFragment;
  private FartherThingsFragment fartherThingsFragment;
  private DischargeFromHospitalFragment dischargeFromHospitalFragment;

  static {
    // Creates a Companion and discards it. The class holds nothing but its constructors.
    new Companion(null);
  }

  public BagThingsPagerAdapter(FragmentManager fragmentManager, String[] tabTitles) {
    super(fragmentManager);
    this.fragmentManager = fragmentManager;
    this.tabTitles = tabTitles;
  }

  @Override
  public int getCount() {
    // A fixed page count. getItem and restoreState handle positions 0 to 3.
    return 4;
  }

  @Override
  public BaseFragment<? extends BaseViewModel> getItem(int position) {
    switch (position) {
      case 0:
        return matherThingsFragment == null ? matherThingsFragment = new MatherThingsFragment() : matherThingsFragment;
      case 1:
        return babyThingsFragment == null ? babyThingsFragment = new BabyThingsFragment() : babyThingsFragment;
      case 2:
        return fartherThingsFragment == null ? fartherThingsFragment = new FartherThingsFragment() : fartherThingsFragment;
      case 3:
        return dischargeFromHospitalFragment == null ? dischargeFromHospitalFragment = new DischargeFromHospitalFragment() : dischargeFromHospitalFragment;
      default:
        // Any other position falls back to the first page's fragment instead of failing.
        return matherThingsFragment == null ? matherThingsFragment = new MatherThingsFragment() : matherThingsFragment;
    }
  }

  // A pager that restores its tabs takes their fragments from here, kept under "f" and the
  // position, without asking getItem
  @Override
  public void restoreState(Parcelable state, ClassLoader loader) {
    super.restoreState(state, loader);
    // With no saved state the fields stay as they are, and getItem fills them on demand.
    if (state != null) {
      // The bundle is the one FragmentStatePagerAdapter saved. Each cast assumes the page order
      // that getItem sets out.
      matherThingsFragment = (MatherThingsFragment) fragmentManager.getFragment((Bundle) state, "f0");
      babyThingsFragment = (BabyThingsFragment) fragmentManager.getFragment((Bundle) state, "f1");
      fartherThingsFragment = (FartherThingsFragment) fragmentManager.getFragment((Bundle) state, "f2");
      dischargeFromHospitalFragment = (DischargeFromHospitalFragment) fragmentManager.getFragment((Bundle) state, "f3");
    }
  }

  @Override
  public String getPageTitle(int position) {
    return tabTitles[position];
  }

  public final MatherThingsFragment getMatherThingsFragment() {
    return matherThingsFragment;
  }

  public final BabyThingsFragment getBabyThingsFragment() {
    return babyThingsFragment;
  }

  public final FartherThingsFragment getFartherThingsFragment() {
    return fartherThingsFragment;
  }

  public final DischargeFromHospitalFragment getDischargeFromHospitalFragment() {
    return dischargeFromHospitalFragment;
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
