/*
 * Base data-binding class for the main screen. It exposes the bottom navigation bar and the root
 * ConstraintLayout as public final view references. Subclasses locate the views and pass them to
 * the constructor, which forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

public abstract class BaseMainBinding extends ViewDataBinding {
  @NonNull
  public final AHBottomNavigation bottomBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected BaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AHBottomNavigation bottomBar, FrameLayout frameLayoutContainer,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.rootLayout = rootLayout;
  }
}
