/*
 * Holds the view references for the first-launch terms layout. A generated subclass passes in all
 * seven views, and the constructor keeps the rate-application layout and the toolbar as public
 * fields. It forwards the binding component, root and observable field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dravelin.successfulpregnancy.customviews.RippleButton;

public abstract class TermsFirstLaunchBinding extends ViewDataBinding {
  protected TermsFirstLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameMainContent, LinearLayout linearLayoutToRateApplication,
      RippleButton rippleButtonBegin, SwitchCompat switchTermsFirstLaunch,
      TextView textTermsFirstLaunch, TextView textView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutToRateApplication = linearLayoutToRateApplication;
    this.toolbar = toolbar;
  }

  @NonNull
  public final LinearLayout linearLayoutToRateApplication;

  @NonNull
  public final Toolbar toolbar;
}
