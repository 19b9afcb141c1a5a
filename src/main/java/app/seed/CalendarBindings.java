/*
 * Data-binding adapter for the app:calendar attribute that writes a date into a TextView. The text
 * is built from the day of month, a month name taken from a string array resource, and the year. A
 * null calendar shows a prompt string instead.
 */
package app.seed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.dravelin.successfulpregnancy.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class CalendarBindings {
    static {
        new CalendarBindings();
    }

    private CalendarBindings() {
    }

    // Shows "<day> <month name> <year>", or a prompt when no date is selected
    @SuppressLint("SetTextI18n")
    @BindingAdapter({"app:calendar"})
    public static final void setCalendarText(TextView textView, Calendar selectedCalendar) {
        String string;
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        if (selectedCalendar == null) {
            string = textView.getContext().getString(R.string.add_mother_weight_select_date);
        } else {
            int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);
            Context context = textView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "textView.context");
            String[] monthStrings = context.getResources().getStringArray(R.array.months_in_date);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(day);
            stringBuilder.append(' ');
            // Calendar.MONTH is zero-based, so January (0) indexes the array directly. The
            // months_in_date array needs twelve entries in calendar order, or December (11) would
            // fall outside it.
            stringBuilder.append(monthStrings[selectedCalendar.get(Calendar.MONTH)]);
            stringBuilder.append(' ');
            stringBuilder.append(selectedCalendar.get(Calendar.YEAR));
            string = stringBuilder.toString();
        }
        textView.setText(string);
    }
}
