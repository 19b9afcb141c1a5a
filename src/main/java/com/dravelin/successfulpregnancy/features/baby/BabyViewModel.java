/*
 * Drives the pregnancy-progress screen: it derives the current week, day and trimester from a
 * start time and the clock, then publishes them through LiveData together with the baby's size,
 * weight, image and estimated birth date. Per-week data is loaded from resource arrays once in the
 * constructor, and each list is indexed by zero-based week. onStart computes everything,
 * onWeekClick republishes the baby data for a chosen week, and onStop resets the shared calendar
 * to the current time for the next start. getCurrentWeekInfo has to read the calendar before
 * getEstimatedBirthDate moves it to the birth date.
 */
package com.dravelin.successfulpregnancy.features.baby;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.lifecycle.MutableLiveData;

import com.dravelin.successfulpregnancy.R;
import app.di.ComponentHolder;
import app.data.model.BabyInfo;
import app.data.model.BirthInfo;
import app.data.model.CurrentWeekInfo;
import app.data.model.UserInformation;
import app.data.model.Week;
import app.domain.interactors.UserInformationUseCase;
import com.dravelin.successfulpregnancy.features.base.BaseViewModel;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.ArraysKt;

public final class BabyViewModel extends BaseViewModel {

    private final Context context;
    private final UserInformationUseCase babyInteractor;

    private final Calendar calendar;
    /**
     * Pregnancy start in epoch milliseconds, set in onStart and read by both date computations.
     */
    private long startMillis;
    private List<Integer> babySizeImageIds;

    private List<Integer> babyWeightList;
    private List<Integer> babyHeightList;
    private String[] babySizeLike;
    private String[] babyState;

    private List<Week> weeks;
    private int selectedIndex;
    /**
     * Day within the current week, set by getCurrentWeekInfo and reused by updateTitle; onStop
     * resets it to 0.
     */
    private int currentDay;

    private final DecimalFormat df;

    private final MutableLiveData<List<Week>> liveDataWeek;
    private final MutableLiveData<BabyInfo> liveDataBabyInfo;
    private final MutableLiveData<BirthInfo> liveDataBirthInfo;
    private final MutableLiveData<CurrentWeekInfo> liveDataCurrentWeekInfo;

    private CurrentWeekInfo currentWeekInfo;
    private BirthInfo birthInfo;

    private boolean isTouchAnimation;

    @Inject
    public BabyViewModel(Context context, UserInformationUseCase babyInteractor) {
        super();
        this.context = context;
        this.babyInteractor = babyInteractor;
        calendar = Calendar.getInstance();
        babySizeImageIds = new ArrayList<>();
        weeks = new ArrayList<>();
        selectedIndex = -1;
        // With CEILING rounding, "#.##" rounds up to two decimals, so 1.231 formats as "1.24".
        df = new DecimalFormat("#.##");
        liveDataWeek = new MutableLiveData<>();
        liveDataBabyInfo = new MutableLiveData<>();
        liveDataBirthInfo = new MutableLiveData<>();
        liveDataCurrentWeekInfo = new MutableLiveData<>();
        isTouchAnimation = babyInteractor.isTouchAnimation();

        df.setRoundingMode(RoundingMode.CEILING);

        babyWeightList = ArraysKt.toList(context.getResources().getIntArray(R.array.baby_weight_list_in_milligrams));
        babyHeightList = ArraysKt.toList(context.getResources().getIntArray(R.array.baby_height_list_in_micrometers));
        babySizeLike = context.getResources().getStringArray(R.array.baby_size_like);
        babyState = context.getResources().getStringArray(R.array.baby_state);

        TypedArray imageArrayBitmap = context.getResources().obtainTypedArray(R.array.baby_sizes);
        int length = imageArrayBitmap.length();
        for (int i = 0; i < length; i++) {
            babySizeImageIds.add(imageArrayBitmap.getResourceId(i, 0));
        }
        imageArrayBitmap.recycle();
    }

    /**
     * With currentWeek 3, weeks 1 and 2 are enabled, week 3 is enabled, clicked and stored as
     * selectedIndex 2, and every later week stays disabled.
     */
    private void initWeeksArray(int currentWeek, int weeksCount) {
        weeks.clear();

        for (int i = 0; i < weeksCount; i++) {
            Week week = new Week(i + 1, false, false);
            if (i < currentWeek - 1) {
                week.setEnabled(true);
            } else if (i == currentWeek - 1) {
                week.setEnabled(true);
                week.setClicked(true);
                selectedIndex = i;
            }
            weeks.add(week);
        }
    }

    private String getCorrectHeightString(int height) {
        // Divides by 10000 and picks the string by size: 85000 gives 8.5 with main_millimeters,
        // while 160000 gives 16.0, which is divided again by 10 to 1.6 with main_centimeters.
        double result = height / 10000.0;
        if (result <= 9.99F) {
            return context.getString(R.string.main_millimeters, df.format(result));
        } else {
            return context.getString(R.string.main_centimeters, df.format(result / 10.0));
        }
    }

    private String getCorrectWeightString(int weight) {
        // Divides by 1000: 250000 gives 250 with main_grams, and 1500000 gives 1500, shown as 1.5
        // with kilograms.
        double result = weight / 1000.0;
        if (result <= 999) {
            return context.getString(R.string.main_grams, df.format(result));
        } else {
            return context.getString(R.string.kilograms, df.format(result / 1000.0));
        }
    }

    /**
     * Takes the 1-based week of a clicked position and publishes it, along with the day last
     * computed.
     */
    private void updateTitle(int currentWeek) {
        int trimester;
        // Same inclusive trimester ranges as in getCurrentWeekInfo; week 14 falls in the second
        // trimester.
        if (Trimester.FIRST_START.getValue() <= currentWeek && Trimester.FIRST_END.getValue() >= currentWeek) {
            trimester = 1;
        } else if (Trimester.SECOND_START.getValue() <= currentWeek && Trimester.SECOND_END.getValue() >= currentWeek) {
            trimester = 2;
        } else if (Trimester.THIRD_START.getValue() <= currentWeek && Trimester.THIRD_END.getValue() >= currentWeek || currentWeek > 42) {
            trimester = 3;
        } else {
            trimester = 1;
        }
        liveDataCurrentWeekInfo.setValue(new CurrentWeekInfo(currentWeek, currentDay, trimester));
    }

    private CurrentWeekInfo getCurrentWeekInfo() {
        long currentDateInMl = calendar.getTimeInMillis();
        long diffInMsec = currentDateInMl - startMillis;

        // Whole weeks elapsed plus one, clamped to 1..42; a 10-day difference gives week 2.
        int weeksNumber = (int) (diffInMsec / (7 * 24 * 60 * 60 * 1000L)) + 1;
        weeksNumber = weeksNumber > 42 ? 42 : weeksNumber < 1 ? 1 : weeksNumber;

        // Days past the start of that week, plus one; for 10 days this is (10 - 7) + 1 = day 4.
        long daysNumber = (diffInMsec - (weeksNumber - 1) * (7 * 24 * 60 * 60 * 1000L)) / (24 * 60 * 60 * 1000L) + 1;
        currentDay = (int) daysNumber;
        int trimester;
        if (Trimester.FIRST_START.getValue() <= weeksNumber && Trimester.FIRST_END.getValue() >= weeksNumber) {
            trimester = 1;
        } else if (Trimester.SECOND_START.getValue() <= weeksNumber && Trimester.SECOND_END.getValue() >= weeksNumber) {
            trimester = 2;
        } else if (Trimester.THIRD_START.getValue() <= weeksNumber && Trimester.THIRD_END.getValue() >= weeksNumber || weeksNumber > 42) {
            trimester = 3;
        } else {
            trimester = 1;
        }

        return new CurrentWeekInfo(weeksNumber, currentDay, trimester);
    }

    private BirthInfo getEstimatedBirthDate() {
        // 40 weeks after the pregnancy start
        long estimatedBirth = startMillis + 40 * 7 * 24 * 3600 * 1000L;
        // Reads the current time before the calendar is moved to the birth date below.
        long diffInSec = (estimatedBirth - calendar.getTimeInMillis()) / 1000;

        long diffDays = diffInSec / 3600 / 24;
        // Changes the shared calendar, which is why onStop resets it to the current time.
        calendar.setTime(new Date(estimatedBirth));
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // The last argument is the remaining days as a percentage of 294 (42 × 7) days; 147 days
        // left gives 50.
        return new BirthInfo(day, month + 1, year, (int) diffDays, (int) (diffDays * 100 / 294));
    }

    @Override
    public void onStart() {
        UserInformation info = babyInteractor.getUserInformation();
        // With no stored information, startMillis keeps its previous value.
        if (info != null) {
            Long lastMenstruationDay = info.getLastMenstruationDay();
            if (lastMenstruationDay == null) {
                // without the last menstruation start, count two weeks back from the impregnation
                startMillis = info.getImpregnation() - 14 * 24 * 3600 * 1000L;
            } else {
                startMillis = lastMenstruationDay;
            }
        }

        // Must run before getEstimatedBirthDate, which moves the calendar off the current time.
        currentWeekInfo = getCurrentWeekInfo();
        birthInfo = getEstimatedBirthDate();

        int weekNumber = currentWeekInfo.getWeekNumber();
        initWeeksArray(weekNumber, 42);

        liveDataWeek.setValue(weeks);
        liveDataBabyInfo.setValue(new BabyInfo(
                babySizeLike[weekNumber == 0 ? weekNumber : weekNumber - 1],
                babyState[weekNumber == 0 ? weekNumber : weekNumber - 1],
                getCorrectWeightString(babyWeightList.get(weekNumber == 0 ? weekNumber : weekNumber - 1)),
                babySizeImageIds.get(weekNumber == 0 ? weekNumber : weekNumber - 1),
                getCorrectHeightString(babyHeightList.get(weekNumber == 0 ? weekNumber : weekNumber - 1))
        ));

        liveDataBirthInfo.setValue(birthInfo);

        liveDataCurrentWeekInfo.setValue(currentWeekInfo);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Puts the calendar back on the current time, so the next onStart computes from now rather
        // than from the birth date.
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        currentDay = 0;
    }

    @Override
    public void clearComponent() {
        // Releases the baby injector held in ComponentHolder.
        ComponentHolder.INSTANCE.clearBabyInjector();
    }

    @Override
    public void onViewCreated() {

    }

    public final MutableLiveData<BabyInfo> getLiveDataBabyInfo() {
        return liveDataBabyInfo;
    }

    public final MutableLiveData<BirthInfo> getLiveDataBirthInfo() {
        return liveDataBirthInfo;
    }

    public final MutableLiveData<CurrentWeekInfo> getLiveDataCurrentWeekInfo() {
        return liveDataCurrentWeekInfo;
    }

    public final MutableLiveData<List<Week>> getLiveDataWeek() {
        return liveDataWeek;
    }

    public final boolean isTouchAnimation() {
        return isTouchAnimation;
    }

    public final void setTouchAnimation(boolean value) {
        isTouchAnimation = value;
        // Also saves the flag through the interactor, which the constructor reads it back from.
        babyInteractor.setTouchAnimation(value);
    }

    /**
     * Takes a zero-based position. Clicking the week that is already selected skips the baby-data
     * update, and the title is still republished.
     */
    public final void onWeekClick(int position) {
        if (!weeks.get(position).isClicked()) {
            weeks.get(position).setClicked(true);
            if (selectedIndex != -1) {
                // Clears the previous selection so that only one week stays clicked.
                weeks.get(selectedIndex).setClicked(false);
            }
            selectedIndex = position;
            liveDataBabyInfo.setValue(new BabyInfo(
                    babySizeLike[position],
                    babyState[position],
                    getCorrectWeightString(babyWeightList.get(position)),
                    babySizeImageIds.get(position),
                    getCorrectHeightString(babyHeightList.get(position))
            ));
        }
        // Converts the position to a 1-based week; the day shown is whatever currentDay last held.
        updateTitle(position + 1);
    }

    /**
     * Inclusive week bounds for each trimester, used in pairs by the trimester checks above.
     */
    public enum Trimester {
        FIRST_START(0),
        FIRST_END(13),
        SECOND_START(14),
        SECOND_END(27),
        THIRD_START(28),
        THIRD_END(42);

        private final int value;

        Trimester(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }
}
