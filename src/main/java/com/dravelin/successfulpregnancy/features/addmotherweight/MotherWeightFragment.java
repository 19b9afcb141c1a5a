/*
 * Lets the user enter the mother's weight for a chosen date. The weight field, date label and save
 * button send input to MotherWeightViewModel, and three LiveData streams from it set the date
 * text, the button's enabled state and the weight error. Views are fetched through a per-view
 * cache that onDestroyView empties. The date picker's latest allowed date is measured from the
 * user's last menstruation day, or from the impregnation date when that is absent, and the chosen
 * date goes back to the view model as epoch millis.
 */
package com.dravelin.successfulpregnancy.features.addmotherweight;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import app.di.ComponentHolder;
import app.seed.TextViewExtensionsKt;

import com.dravelin.successfulpregnancy.R;
import com.dravelin.successfulpregnancy.customviews.NoChangingBackgroundTextInputLayout;
import com.dravelin.successfulpregnancy.customviews.RippleButton;
import com.dravelin.successfulpregnancy.features.base.BaseFragment;

import kotlin.Unit;

import java.util.Calendar;
import java.util.HashMap;

public final class MotherWeightFragment extends BaseFragment<MotherWeightViewModel>
        implements DatePickerDialog.OnDateSetListener {

    public static final Companion Companion = new Companion();
    private HashMap<Integer, View> viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_mother_weight, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        ((Toolbar) findCachedViewById(R.id.toolbar)).setNavigationOnClickListener(view -> closeCurrentFragment());
        ((TextView) findCachedViewById(R.id.textDateMotherWeight)).setOnClickListener(view -> showDatePickerDialog());

        // A stored weight of zero or less counts as no weight, so the field is emptied instead of
        // showing 0.
        if (getViewModel().getWeight() > 0) {
            ((EditText) findCachedViewById(R.id.editTextWeight)).setText(String.valueOf(getViewModel().getWeight()));
        } else {
            ((EditText) findCachedViewById(R.id.editTextWeight)).getText().clear();
        }

        // Every edit is passed to the view model as typed; the lambda returns Unit.INSTANCE
        // because the helper takes a Kotlin function that returns Unit.
        TextViewExtensionsKt.afterTextChanged((EditText) findCachedViewById(R.id.editTextWeight), it -> {
            getViewModel().setWeight(it);
            return Unit.INSTANCE;
        });

        ((RippleButton) findCachedViewById(R.id.buttonSaveMotherWeight)).setOnClickListener(view -> getViewModel().saveWeight());

        MotherWeightViewModel viewModel = getViewModel();
        // Observers are tied to the view's lifecycle, so they stop when the view is destroyed and
        // are added again on the next onViewCreated.
        viewModel.getDateLiveData().observe(getViewLifecycleOwner(), it ->
                ((TextView) findCachedViewById(R.id.textDateMotherWeight)).setText(formatDate(it)));
        viewModel.getSaveWeightStatusLiveData().observe(getViewLifecycleOwner(), it ->
                ((RippleButton) findCachedViewById(R.id.buttonSaveMotherWeight)).setEnabled(it));
        // The message text is set on every emission, but it is shown only while the emitted flag
        // is true, and false hides it.
        viewModel.getWeightStatusLiveData().observe(getViewLifecycleOwner(), it -> {
            // allowed weight range is 35 to 150
            ((NoChangingBackgroundTextInputLayout) findCachedViewById(R.id.textInputLayoutWeight)).setError(
                    requireContext().getString(R.string.invalid_weight,
                            String.valueOf(35.0F), String.valueOf(150.0F)));
            ((NoChangingBackgroundTextInputLayout) findCachedViewById(R.id.textInputLayoutWeight)).setErrorEnabled(it);
        });
    }

    @Override
    protected void injectComponent() {
        ComponentHolder.INSTANCE.getMotherWeightInjector().inject(this);
    }

    @Override
    protected void injectViewModel() {
        // The view model is scoped to this fragment and built by the factory that BaseFragment
        // supplies, so it outlives configuration changes.
        setViewModel(ViewModelProviders.of(this, BaseFragment.getViewModelFactory(this))
                .get(MotherWeightViewModel.class));
    }

    @Override
    public void onDestroyView() {
        // Cached views belong to the destroyed hierarchy, and clearing them keeps a recreated view
        // from receiving stale references.
        super.onDestroyView();
        clearViewCache();
    }

    // views are looked up once and kept until the view is destroyed
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A missing key and a stored null both count as a miss, so an id that is not in the layout
        // is searched again on every call.
        if (view == null) {
            View root = getView();
            // With no root view yet, or none left, null is returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    private String formatDate(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Calendar.MONTH is zero-based, so it indexes the months array directly: MONTH 2 picks the
        // third entry. The result is the day, the month name and the year, separated by spaces.
        String month = getResources().getStringArray(R.array.months_in_date)[calendar.get(Calendar.MONTH)];
        return calendar.get(Calendar.DAY_OF_MONTH) + " " + month + " " + calendar.get(Calendar.YEAR);
    }

    private void showDatePickerDialog() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                requireContext(),
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        Long lastMenstruation = getViewModel().getUserInformation().getLastMenstruationDay();
        if (lastMenstruation == null) {
            lastMenstruation = getViewModel().getUserInformation().getImpregnation();
        }
        // latest selectable date is 301 days after the reference date
        datePickerDialog.getDatePicker().setMaxDate(lastMenstruation + 301 * 24 * 60 * 60 * 1000L);
        datePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Only the date fields are set, so the stored millis keep the current time of day; month
        // is zero-based in both the picker and Calendar.
        calendar.set(year, month, dayOfMonth);
        getViewModel().setDate(calendar.getTimeInMillis());
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Creates the fragment with no arguments bundle, since its state comes from the view
         * model.
         */
        public final MotherWeightFragment newInstance() {
            return new MotherWeightFragment();
        }
    }

}
