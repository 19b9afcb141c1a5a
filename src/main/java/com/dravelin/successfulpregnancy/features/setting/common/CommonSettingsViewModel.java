/*
 * Holds the profile form's state in observable fields, fills it from the saved profile, and
 * recomputes the due date whenever one of the two days changes. A day is set in two steps. First,
 * pickLastMenstruationDay or pickImpregnationDay stores a listener and fires datePickerEvent. Then
 * the date given to setDate must be in place before dateSetListener() is run, since the listener
 * reads it. The listener writes that date into one day field, clears the other and recomputes the
 * due date. isEnabled validates the typed values and writes the profile only when height, weight
 * and a day all pass.
 */
package com.dravelin.successfulpregnancy.features.setting.common;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.data.model.UserInformation;
import app.di.ComponentHolder;
import app.domain.interactors.ProfileUseCase;
import app.domain.validation.Validators;

import com.dravelin.successfulpregnancy.R;
import com.dravelin.successfulpregnancy.features.base.BaseViewModel;
import com.dravelin.successfulpregnancy.features.base.Event;

import java.util.Arrays;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The profile form: child's sex, height, weight, and the last menstruation day or the
 * impregnation day, from which the due date is shown. SettingBinding reads it through the short
 * accessors below; isEnabled() checks the form and saves it.
 */
public final class CommonSettingsViewModel extends BaseViewModel {
    private final ProfileUseCase profileUseCase;

    private final ObservableField<String> height = new ObservableField<>();
    private final ObservableField<String> weight = new ObservableField<>();
    private final ObservableBoolean heightError = new ObservableBoolean();
    private final ObservableBoolean weightError = new ObservableBoolean();
    private final ObservableField<TitleDropDownAdapter> genderAdapter = new ObservableField<>();
    /**
     * After any pick at most one of the two days is kept; birthDay follows whichever is set.
     */
    private final ObservableField<Calendar> lastMenstruationDay = new ObservableField<>();
    private final ObservableField<Calendar> impregnationDay = new ObservableField<>();
    private final ObservableField<Calendar> birthDay = new ObservableField<>();
    private final MutableLiveData<Event<Unit>> datePickerEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<Unit>> menstruationErrorEvent = new MutableLiveData<>();

    /**
     * Index of the chosen entry in the child_sex list.
     */
    private int genderId;
    /**
     * The last date given by setDate; the pick listener copies it into a field when it runs.
     */
    private Calendar date;
    // Set by the click that opened the picker: which of the two days the picked date fills.
    private Function0<Unit> dateSetListener;

    private final AdapterView.OnItemSelectedListener genderListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The row position becomes the stored sex id.
            genderId = position;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    public CommonSettingsViewModel(ProfileUseCase profileUseCase, Context context) {
        this.profileUseCase = profileUseCase;
        // The choices come from the child_sex array in resource order, so positions match
        // genderId.
        genderAdapter.set(new TitleDropDownAdapter(context,
                Arrays.asList(context.getResources().getStringArray(R.array.child_sex)), R.layout.item_gender));
        // The form opens on the saved profile, if there is one.
        UserInformation userInformation = profileUseCase.getUserInformation();
        if (userInformation != null) {
            genderId = userInformation.getGenderId();
            // Numbers are shown as text; for example, height 165 becomes "165".
            height.set(String.valueOf(userInformation.getHeight()));
            weight.set(String.valueOf(userInformation.getWeight()));
            lastMenstruationDay.set(toCalendar(userInformation.getLastMenstruationDay()));
            impregnationDay.set(toCalendar(userInformation.getImpregnation()));
            updateBirthDay();
        }
    }

    /**
     * Null in, null out; otherwise returns a Calendar at the stored instant in the default time
     * zone.
     */
    private static Calendar toCalendar(Long millis) {
        if (millis == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    private static Long toMillis(Calendar calendar) {
        return calendar == null ? null : calendar.getTimeInMillis();
    }

    // 280 days after the last menstruation day, or 266 days after the impregnation day.
    private void updateBirthDay() {
        // The menstruation day wins when both are set.
        Calendar start = lastMenstruationDay.get() != null ? lastMenstruationDay.get() : impregnationDay.get();
        if (start == null) {
            birthDay.set(null);
            return;
        }
        // Cloned so adding days does not move the stored start.
        Calendar birth = (Calendar) start.clone();
        // DAY_OF_YEAR rolls into the next year as needed. For example, 280 days after the
        // menstruation day is 40 weeks on, and 266 days after impregnation is 38 weeks on.
        birth.add(Calendar.DAY_OF_YEAR, lastMenstruationDay.get() != null ? 280 : 266);
        birthDay.set(birth);
    }

    private void pickDay(final ObservableField<Calendar> picked, final ObservableField<Calendar> other) {
        dateSetListener = () -> {
            // Reads date when the listener runs, not when it was made, so setDate must come first.
            picked.set(date);
            // Clearing the other day leaves a single source for the due date and for the saved
            // profile.
            other.set(null);
            updateBirthDay();
            return Unit.INSTANCE;
        };
        datePickerEvent.setValue(new Event<>(Unit.INSTANCE));
    }

    private static int parseHeight(String text) {
        try {
            // Surrounding spaces are ignored; null or non-numeric text gives 0, which is then
            // passed to the height validator.
            return Integer.parseInt(text.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    private static float parseWeight(String text) {
        try {
            // A decimal comma is accepted: "61,5" parses as 61.5; null or bad text gives 0.
            return Float.parseFloat(text.trim().replace(',', '.'));
        } catch (NullPointerException | NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * Checks the form, shows what is wrong and saves the profile when all is right.
     */
    public final boolean isEnabled() {
        UserInformation userInformation = new UserInformation(genderId, toMillis(lastMenstruationDay.get()),
                toMillis(impregnationDay.get()), parseHeight(height.get()), parseWeight(weight.get()));
        // Both error flags are set before any return, so every wrong field is flagged at once.
        heightError.set(!Validators.isHeightValid(userInformation));
        weightError.set(!Validators.isWeightValid(userInformation));
        // One valid day of either kind is enough.
        boolean dayValid = Validators.isLastMenstruationDayValid(userInformation)
                || Validators.isImpregnationDayValid(userInformation);
        if (!dayValid) {
            menstruationErrorEvent.setValue(new Event<>(Unit.INSTANCE));
        }
        if (heightError.get() || weightError.get() || !dayValid) {
            return false;
        }
        // Saved only after every check has passed.
        profileUseCase.saveUserInformation(userInformation);
        return true;
    }

    public final void setDate(Calendar date) {
        this.date = date;
    }

    /**
     * Null until one of the pick methods has run.
     */
    public final Function0<Unit> dateSetListener() {
        return dateSetListener;
    }

    /**
     * Opens the date picker.
     */
    public final LiveData<Event<Unit>> datePickerEvent() {
        return datePickerEvent;
    }

    public final LiveData<Event<Unit>> menstruationErrorEvent() {
        return menstruationErrorEvent;
    }

    public final ObservableBoolean heightError() {
        return heightError;
    }

    public final ObservableBoolean weightError() {
        return weightError;
    }

    /** Height text. */
    public final ObservableField<String> height() {
        return height;
    }

    /** Weight text. */
    public final ObservableField<String> weight() {
        return weight;
    }

    /** Child's sex choices. */
    public final ObservableField<TitleDropDownAdapter> genderAdapter() {
        return genderAdapter;
    }

    /** Chosen child's sex. */
    public final int genderId() {
        return genderId;
    }

    public final AdapterView.OnItemSelectedListener genderListener() {
        return genderListener;
    }

    /** Last menstruation day. */
    public final ObservableField<Calendar> lastMenstruationDay() {
        return lastMenstruationDay;
    }

    /** Impregnation day. */
    public final ObservableField<Calendar> impregnationDay() {
        return impregnationDay;
    }

    /** Due date. */
    public final ObservableField<Calendar> birthDay() {
        return birthDay;
    }

    /** Picks the last menstruation day. */
    public final void pickLastMenstruationDay() {
        // A picked date here clears the impregnation day.
        pickDay(lastMenstruationDay, impregnationDay);
    }

    /** Picks the impregnation day. */
    public final void pickImpregnationDay() {
        // A picked date here clears the last menstruation day.
        pickDay(impregnationDay, lastMenstruationDay);
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void clearComponent() {
        ComponentHolder.INSTANCE.clearCommonSettingsInjector();
    }
}
