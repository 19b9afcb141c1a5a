/*
 * Abstract data-binding class that keeps the dialog's views as public final fields, so callers
 * reach them without any lookup. A subclass passes every view in through the protected
 * constructor, and the fields never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Shared base of RatingDialogBinding: the five stars, the root and the two texts of
 * dialog_fragment_rating.
 */
public abstract class BaseRatingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewTitle;

  protected BaseRatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ConstraintLayout rootLayout, TextView textView2,
      TextView textViewTitle) {
    // The binding component, the root view and the count of observed local fields go to
    // ViewDataBinding first. The count is whatever the subclass passes, and the view fields are
    // assigned once the superclass has been set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.rootLayout = rootLayout;
    this.textView2 = textView2;
    this.textViewTitle = textViewTitle;
  }
}
