/*
 * Binds the rating dialog layout. The constructor finds the root, two text views and five image
 * views, hands them to BaseRatingDialogBinding and marks the binding dirty. Nothing is bound from
 * the view model and no observable is registered, so a binding pass only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravelin.successfulpregnancy.R;
import com.dravelin.successfulpregnancy.features.setting.ratingdialog.RatingDialogViewModel;

public class RatingDialogBinding extends BaseRatingDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Each id maps to its slot in the array that mapBindings returns, and slot 0 is the root.
    viewIds.put(R.id.textViewTitle, 1);
    viewIds.put(R.id.textView2, 2);
    viewIds.put(R.id.imageView1, 3);
    viewIds.put(R.id.imageView2, 4);
    viewIds.put(R.id.imageView3, 5);
    viewIds.put(R.id.imageView4, 6);
    viewIds.put(R.id.imageView5, 7);
  }

  private long dirtyFlags = -1;
  public RatingDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: the root plus the seven id slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
  }
  private RatingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor: slots 3 to 7 are imageView1 to imageView5, then
    // the root, then textView2 (slot 2) before textViewTitle (slot 1).
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The constructor's invalidateAll replaces the initial -1 with 0x2, which keeps
      // hasPendingBindings true until executeBindings runs.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is cast to RatingDialogViewModel, so a value of another type throws
    // ClassCastException, while other ids return false.
    if (1 == variableId) {
      setViewModel((RatingDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RatingDialogViewModel ViewModel) {

  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
