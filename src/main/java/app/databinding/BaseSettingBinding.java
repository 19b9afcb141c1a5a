/*
 * Base data-binding class for the settings form. It exposes the two text inputs, the category
 * spinner, the date, time and value text views and the two text-input layouts as public final
 * fields. It also holds a bindable CommonSettingsViewModel that subclasses store and read while
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravelin.successfulpregnancy.customviews.NoChangingBackgroundTextInputLayout;
import com.dravelin.successfulpregnancy.features.setting.common.CommonSettingsViewModel;

public abstract class BaseSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText titleInput;

  @NonNull
  public final EditText valueInput;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final TextView pickDateView;

  @NonNull
  public final NoChangingBackgroundTextInputLayout titleLayout;

  @NonNull
  public final NoChangingBackgroundTextInputLayout valueLayout;

  @NonNull
  public final TextView pickTimeView;

  @NonNull
  public final TextView dateValue;

  /**
   * Protected so that a subclass's listeners and binding pass can read it directly. It stays null
   * until the subclass stores a view model.
   */
  @Bindable
  protected CommonSettingsViewModel viewModel;

  protected BaseSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText titleInput, EditText valueInput, Spinner categorySpinner,
      TextView pickDateView, NoChangingBackgroundTextInputLayout titleLayout,
      NoChangingBackgroundTextInputLayout valueLayout, TextView pickTimeView, TextView textView12,
      TextView textView13, TextView textView15, TextView textViewPDRTitle, TextView dateValue) {
    // Of the twelve views passed in, four (textView12, textView13, textView15 and
    // textViewPDRTitle) are not kept as fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInput = titleInput;
    this.valueInput = valueInput;
    this.categorySpinner = categorySpinner;
    this.pickDateView = pickDateView;
    this.titleLayout = titleLayout;
    this.valueLayout = valueLayout;
    this.pickTimeView = pickTimeView;
    this.dateValue = dateValue;
  }
}
