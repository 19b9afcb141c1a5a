/*
 * Binds the settings form to a CommonSettingsViewModel in both directions. Each observable the
 * view model exposes gets a local slot from 0 to 7 and a matching dirty bit from 0x1 to 0x80. A
 * change marks its bit through onFieldChange, and executeBindings later re-reads only the flagged
 * observables and pushes them into the views. Bit 0x100 marks a new view model and 0x200 a full
 * invalidation, so a mask such as 0x304 means that weight changed, the view model was replaced, or
 * everything is dirty. Text edits flow back through the two inverse listeners, and taps on the
 * date and time views reach the view model through onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravelin.successfulpregnancy.R;
import com.dravelin.successfulpregnancy.customviews.NoChangingBackgroundTextInputLayout;
import com.dravelin.successfulpregnancy.features.setting.common.CommonSettingsViewModel;

import app.seed.CalendarBindings;
import app.ui.listener.ItemClickListener;

public class SettingBinding extends BaseSettingBinding implements ItemClickListener.Callback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Only these four views are looked up by id, at slots 9 to 12. Slots 0 to 8 are the root and
    // the views found through the layout's binding tags.
    viewIds.put(R.id.textView12, 9);
    viewIds.put(R.id.textView13, 10);
    viewIds.put(R.id.textView15, 11);
    viewIds.put(R.id.textViewPDRTitle, 12);
  }
  /**
   * Kept in this subclass, taken from slot 0, because BaseSettingBinding has no root field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener pickDateListener;
  @Nullable
  private final View.OnClickListener pickTimeListener;
  // Inverse Binding Event Handlers
  private InverseBindingListener titleListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse binding: edits in titleInput are written back into viewModel.height(). The write is
      // skipped when the view model or the field is null.
      String titleValue = TextViewBindingAdapter.getTextString(titleInput);
      CommonSettingsViewModel viewModel = SettingBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = viewModel.height();
        boolean viewModelTitleJavaLangObjectNull = false;

        viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
        if (viewModelTitleJavaLangObjectNull) {


          // Setting the field notifies its observers, which sets 0x2 and schedules a rebind. On
          // that pass setText finds the text already equal and leaves the view alone.
          viewModelTitle.set(((java.lang.String) (titleValue)));
        }
      }
    }
  };
  private InverseBindingListener valueListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Same write-back for valueInput into viewModel.weight(). Null view model or null field means the
      // edit is dropped.
      String valueValue = TextViewBindingAdapter.getTextString(valueInput);
      CommonSettingsViewModel viewModel = SettingBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        androidx.databinding.ObservableField<java.lang.String> viewModelValue = viewModel.weight();
        boolean viewModelValueJavaLangObjectNull = false;

        viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
        if (viewModelValueJavaLangObjectNull) {


          viewModelValue.set(((java.lang.String) (valueValue)));
        }
      }
    }
  };

  /**
   * Starts as -1, with every bit set, until the constructor's invalidateAll narrows it to 0x200.
   */
  private long dirtyFlags = -1;
  public SettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size: the root plus slots 1 to 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
  }
  private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of observable slots, 0 to 7, that executeBindings registers. Each cast picks
    // a slot in the order that BaseSettingBinding's constructor expects; for example, slot 6
    // becomes titleInput and slot 4 becomes dateValue.
    super(bindingComponent, root, 8
        , (EditText) bindings[6]
        , (EditText) bindings[8]
        , (Spinner) bindings[3]
        , (TextView) bindings[2]
        , (NoChangingBackgroundTextInputLayout) bindings[5]
        , (NoChangingBackgroundTextInputLayout) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[4]
        );
    this.titleInput.setTag(null);
    this.valueInput.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.categorySpinner.setTag(null);
    this.pickDateView.setTag(null);
    this.titleLayout.setTag(null);
    this.valueLayout.setTag(null);
    this.pickTimeView.setTag(null);
    this.dateValue.setTag(null);
    setRootTag(root);
    // listeners
      this.pickDateListener = new ItemClickListener(this, 2);
    this.pickTimeListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every mask in executeBindings includes 0x200. A full pass therefore re-reads all
      // observables and also re-attaches the text watchers and click listeners.
      dirtyFlags = 0x200L;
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
    // Id 1 is the view model. Any other id returns false and changes nothing.
    if (1 == variableId) {
      setViewModel((CommonSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CommonSettingsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x100 matches every mask except the 0x200-only block. A new view model therefore re-reads
      // all observables but does not re-attach the watchers or click listeners.
      dirtyFlags |= 0x100L;
    }
    // Property id 1 matches the id that setVariable accepts for the view model.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are snapshotted and cleared under the lock. A change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelCategoryViewModelSelectedItemPosition = 0;
    android.widget.AdapterView.OnItemSelectedListener viewModelTitle = null;
    boolean viewModelJavaLangObjectNull = false;
    com.dravelin.successfulpregnancy.features.setting.common.CommonSettingsViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableBoolean viewModelLoading = null;
    boolean viewModelLoadingGet = false;
    androidx.databinding.ObservableField<java.util.Calendar> viewModelStartDate = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
    java.lang.String viewModelTitleGet = null;
    androidx.databinding.ObservableField<com.dravelin.successfulpregnancy.features.setting.common.TitleDropDownAdapter> viewModelCategory = null;
    com.dravelin.successfulpregnancy.features.setting.common.TitleDropDownAdapter viewModelCategoryGet = null;
    androidx.databinding.ObservableField<java.util.Calendar> viewModelEndDate = null;
    java.util.Calendar viewModelEndDateGet = null;
    androidx.databinding.ObservableBoolean viewModelActive = null;
    boolean viewModelActiveGet = false;
    androidx.databinding.ObservableField<java.util.Calendar> viewModelDate = null;
    java.lang.String viewModelValueGet = null;
    java.util.Calendar viewModelDateGet = null;
    java.util.Calendar viewModelStartDateGet = null;

    // With a null view model every local below keeps its default (null, false or 0), and those
    // defaults are pushed into the views. For example, the spinner selection becomes 0 and the
    // listener becomes null.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // genderId() and genderListener() are plain calls, not observables. They refresh only when the
    // view model is replaced or everything is invalidated (0x300).
    if ((dirtyFlags & 0x300L) != 0) {

      if (viewModelJavaLangObjectNull) {
        viewModelCategoryViewModelSelectedItemPosition = viewModel.genderId();
        viewModelTitle = viewModel.genderListener();
      }
    }
    if ((dirtyFlags & 0x301L) != 0) {


      if (viewModelJavaLangObjectNull) {
        viewModelActive = viewModel.weightError();
      }
      // updateRegistration moves slot 0's listener onto the current weightError observable, and
      // passing null drops the old registration. Each slot number used here must match its case in
      // onFieldChange.
      updateRegistration(0, viewModelActive);

      if (viewModelActive != null) {
        viewModelActiveGet = viewModelActive.get();
      }
    }
    if ((dirtyFlags & 0x302L) != 0) {


      if (viewModelJavaLangObjectNull) {
        viewModelTitle1 = viewModel.height();
      }
      updateRegistration(1, viewModelTitle1);

      if (viewModelTitle1 != null) {
        viewModelTitleGet = viewModelTitle1.get();
      }
    }
    // Worked example: when weight() fires, onChangeNote sets 0x4, so this pass runs only the two
    // 0x304 blocks. It re-reads weight() and writes the value into valueInput, and no other view
    // is touched.
    if ((dirtyFlags & 0x304L) != 0) {


      if (viewModelJavaLangObjectNull) {
        viewModelValue = viewModel.weight();
      }
      updateRegistration(2, viewModelValue);

      if (viewModelValue != null) {
        viewModelValueGet = viewModelValue.get();
      }
    }
    if ((dirtyFlags & 0x308L) != 0) {


      if (viewModelJavaLangObjectNull) {
        viewModelDate = viewModel.birthDay();
      }
      updateRegistration(3, viewModelDate);

      if (viewModelDate != null) {
        viewModelDateGet = viewModelDate.get();
      }
    }
    if ((dirtyFlags & 0x310L) != 0) {


      if (viewModelJavaLangObjectNull) {
        viewModelCategory = viewModel.genderAdapter();
      }
      updateRegistration(4, viewModelCategory);

      if (viewModelCategory != null) {
        viewModelCategoryGet = viewModelCategory.get();
      }
    }
    if ((dirtyFlags & 0x320L) != 0) {


      if (viewModelJavaLangObjectNull) {
        viewModelLoading = viewModel.heightError();
      }
      updateRegistration(5, viewModelLoading);

      if (viewModelLoading != null) {
        viewModelLoadingGet = viewModelLoading.get();
      }
    }
    if ((dirtyFlags & 0x340L) != 0) {


      if (viewModelJavaLangObjectNull) {
        viewModelStartDate = viewModel.lastMenstruationDay();
      }
      updateRegistration(6, viewModelStartDate);

      if (viewModelStartDate != null) {
        viewModelStartDateGet = viewModelStartDate.get();
      }
    }
    if ((dirtyFlags & 0x380L) != 0) {


      if (viewModelJavaLangObjectNull) {
        viewModelEndDate = viewModel.impregnationDay();
      }
      updateRegistration(7, viewModelEndDate);

      if (viewModelEndDate != null) {
        viewModelEndDateGet = viewModelEndDate.get();
      }
    }
    if ((dirtyFlags & 0x302L) != 0) {

      // On the first pass setText runs before the watchers are attached, so the initial fill is
      // not echoed back through titleListener. On later passes, TextViewBindingAdapter.setText
      // skips text that already matches, which stops an edit from bouncing between the view and
      // height().
      TextViewBindingAdapter.setText(this.titleInput, viewModelTitleGet);
    }
    // Only a full invalidation attaches the watchers and click listeners. They are not tied to a
    // particular view model, because they read SettingBinding.this.viewModel when an event fires,
    // so replacing the view model leaves them in place.
    if ((dirtyFlags & 0x200L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.titleInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleListener);
      TextViewBindingAdapter.setTextWatcher(this.valueInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, valueListener);
      this.pickDateView.setOnClickListener(this.pickDateListener);
      this.pickTimeView.setOnClickListener(this.pickTimeListener);
    }
    if ((dirtyFlags & 0x304L) != 0) {

      TextViewBindingAdapter.setText(this.valueInput, viewModelValueGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {

      // The adapter block comes before setSelection, so when both run the position indexes into
      // the new adapter's items.
      this.categorySpinner.setAdapter(viewModelCategoryGet);
    }
    if ((dirtyFlags & 0x300L) != 0) {

      this.categorySpinner.setSelection(viewModelCategoryViewModelSelectedItemPosition);
      // The listener comes from viewModel.genderListener(). It is null when there is no view model, which
      // detaches the old one.
      this.categorySpinner.setOnItemSelectedListener(viewModelTitle);
    }
    if ((dirtyFlags & 0x340L) != 0) {

      // lastMenstruationDay is shown on pickDateView and impregnationDay on pickTimeView, matching
      // which picker each view triggers in onItemClick.
      CalendarBindings.setCalendarText(this.pickDateView, viewModelStartDateGet);
    }
    if ((dirtyFlags & 0x320L) != 0) {

      // heightError toggles titleLayout's error display, and the 0x301 block does the same for
      // valueLayout with weightError.
      this.titleLayout.setErrorEnabled(viewModelLoadingGet);
    }
    if ((dirtyFlags & 0x301L) != 0) {

      this.valueLayout.setErrorEnabled(viewModelActiveGet);
    }
    if ((dirtyFlags & 0x380L) != 0) {

      CalendarBindings.setCalendarText(this.pickTimeView, viewModelEndDateGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {

      // birthDay is shown in dateValue, which has no click listener attached here.
      CalendarBindings.setCalendarText(this.dateValue, viewModelDateGet);
    }
  }
  /**
   * index 1 comes from pickTimeView and calls pickImpregnationDay(). index 2 comes from
   * pickDateView and calls pickLastMenstruationDay().
   * Nothing happens without a view model.
   */
  @Override
  public final void onItemClick(int index, View callbackArg_0) {
    // viewModel != null
    final boolean viewModelJavaLangObjectNull = viewModel != null;
    // Any index other than 1 or 2 falls through the switch and does nothing.
    switch(index) {
      case 1: {
        // viewModel != null
        if (viewModelJavaLangObjectNull) {



          viewModel.pickImpregnationDay();
        }
        break;
      }
      case 2: {
        // viewModel != null
        final boolean viewModelJavaLangObjectNull1 = viewModel != null;
        // viewModel != null
        if (viewModelJavaLangObjectNull1) {



          viewModel.pickLastMenstruationDay();
        }
        break;
      }
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case casts to the observable type registered at that slot in executeBindings. An
    // unknown slot returns false, which asks for no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeActive((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeDate((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
      case 4 :
        return onChangeCategory((androidx.databinding.ObservableField<com.dravelin.successfulpregnancy.features.setting.common.TitleDropDownAdapter>) object, fieldId);
      case 5 :
        return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeStartDate((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
      case 7 :
        return onChangeEndDate((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActive(androidx.databinding.ObservableBoolean ViewModelActive, int fieldId) {
    // fieldId 0 means the whole observable changed, and any other id is ignored. Returning true
    // schedules a rebind that runs only the blocks whose mask includes 0x1.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNote(androidx.databinding.ObservableField<java.lang.String> ViewModelNote, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDate(androidx.databinding.ObservableField<java.util.Calendar> ViewModelDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCategory(androidx.databinding.ObservableField<com.dravelin.successfulpregnancy.features.setting.common.TitleDropDownAdapter> ViewModelCategory, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStartDate(androidx.databinding.ObservableField<java.util.Calendar> ViewModelStartDate, int fieldId) {
    // Slot 6 is lastMenstruationDay(). Its bit 0x40 re-runs only that read and the pickDateView
    // text.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEndDate(androidx.databinding.ObservableField<java.util.Calendar> ViewModelEndDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
}
