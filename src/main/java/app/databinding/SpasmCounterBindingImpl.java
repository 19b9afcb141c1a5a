/*
 * Connects the spasm counter layout to its view model: the button text comes from the model's
 * observable text, the list gets the model's observable adapter, and clicks on the text view and
 * button go to the model. Changes are tracked as bits in mDirtyFlags. The setter, the observable
 * callbacks and invalidateAll each set bits and then request a rebind. executeBindings later takes
 * and clears the bits under a lock and reapplies only the affected views. Click listeners are
 * ItemClickListener objects that call back into onItemClick with a source id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravelin.successfulpregnancy.R;

public class SpasmCounterBindingImpl extends SpasmCounterBinding implements app.ui.listener.ItemClickListener.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.constraintLayoutTab, 5);
        sViewsWithIds.put(R.id.textViewRecommended, 6);
        sViewsWithIds.put(R.id.textViewAnalysing, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SpasmCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views, one for each index from 0 to 7 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SpasmCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch: the button text as
        // local field 0 and the adapter as local field 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.dravelin.successfulpregnancy.customviews.RippleButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Tags on the bound views are reset to null once mapBindings has located them.
        this.rippleButton.setTag(null);
        this.textView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 are what onItemClick switches on: 2 reaches spasmActionClick from the
        // button, 1 reaches resetClick from the text view.
        mCallback2 = new app.ui.listener.ItemClickListener(this, 2);
        mCallback1 = new app.ui.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone gives a full refresh because the listener check and both masks tested
                // in executeBindings, 0xd and 0xe, include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled and routed to setViewModel; any other id returns false so the
        // caller knows this layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.dravelin.successfulpregnancy.features.spasmcounter.SpasmCounterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravelin.successfulpregnancy.features.spasmcounter.SpasmCounterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // For example, after a new view model the flags hold 0x4, which is inside both 0xd and
            // 0xe, so text and adapter are re-read; 0x4 & 0x8 is zero, so listeners are not
            // reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration in executeBindings: 0 for the
        // button text, 1 for the adapter; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onTextObservableChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onAdapterObservableChanged((androidx.databinding.ObservableField<com.dravelin.successfulpregnancy.features.spasmcounter.adapter.SpasmCounterAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onTextObservableChanged(androidx.databinding.ObservableField<java.lang.CharSequence> Text, int fieldId) {
        // Field id 0 is what an ObservableField reports when its whole value is set; only that
        // case marks the text dirty and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAdapterObservableChanged(androidx.databinding.ObservableField<com.dravelin.successfulpregnancy.features.spasmcounter.adapter.SpasmCounterAdapter> Adapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive while views are updated
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence textViewModelButtonText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelButtonText = null;
        com.dravelin.successfulpregnancy.features.spasmcounter.SpasmCounterViewModel viewModel = this.viewModel;
        com.dravelin.successfulpregnancy.features.spasmcounter.adapter.SpasmCounterAdapter viewModelSpasmAdapterGet = null;
        androidx.databinding.ObservableField<com.dravelin.successfulpregnancy.features.spasmcounter.adapter.SpasmCounterAdapter> viewModelSpasmAdapter = null;

        // 0xf covers all four flags, so both reads below sit inside this one test.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8 (text, view model, full refresh); a lone adapter change, 0x2,
            // skips this read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    // Registering slot 0 with whatever observable was read, or null when there is
                    // no view model, moves the change listener onto the current buttonText object.
                    updateRegistration(0, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        textViewModelButtonText = viewModelButtonText.get();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8 (adapter, view model, full refresh).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spasmAdapter
                        viewModelSpasmAdapter = viewModel.getSpasmAdapter();
                    }
                    updateRegistration(1, viewModelSpasmAdapter);


                    if (viewModelSpasmAdapter != null) {
                        // read viewModel.spasmAdapter.get()
                        viewModelSpasmAdapterGet = viewModelSpasmAdapter.get();
                    }
            }
        }
        // The listeners never change after construction, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rippleButton.setOnClickListener(mCallback2);
            this.textView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or an empty observable, the text passed is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rippleButton, textViewModelButtonText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null adapter is passed when the view model or its adapter field is absent.
            this.recyclerView.setAdapter(viewModelSpasmAdapterGet);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Clicks that arrive while no view model is set are ignored by both cases.
        switch(sourceId) {
            case 1: {
                // viewModel.resetClick()
                com.dravelin.successfulpregnancy.features.spasmcounter.SpasmCounterViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetClick();
                }
                break;
            }
            case 2: {
                // viewModel.spasmActionClick()
                com.dravelin.successfulpregnancy.features.spasmcounter.SpasmCounterViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.spasmActionClick();
                }
                break;
            }
        }
    }
    /**
     * The all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonText
        flag 1 (0x2L): viewModel.spasmAdapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
