/*
 * Declares the view references and the bindable view-model slot for the spasm counter layout, for
 * a generated subclass to fill. The subclass passes views into the constructor, which forwards the
 * binding component, root and observable field count to ViewDataBinding. It keeps the button, text
 * view, list and toolbar as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravelin.successfulpregnancy.customviews.RippleButton;
import com.dravelin.successfulpregnancy.features.spasmcounter.SpasmCounterViewModel;

public abstract class SpasmCounterBinding extends ViewDataBinding {
  protected SpasmCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleButton rippleButton, TextView textView, ConstraintLayout constraintLayoutTab,
      RecyclerView recyclerView, TextView textViewAnalysing, TextView textViewRecommended,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rippleButton = rippleButton;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public final RippleButton rippleButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigned through the subclass's setter, which also schedules a rebind; executeBindings reads
   * it on each pass.
   */
  @Bindable
  protected SpasmCounterViewModel viewModel;
}
