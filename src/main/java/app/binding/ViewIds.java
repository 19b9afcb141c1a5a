package app.binding;

import com.dravelin.successfulpregnancy.R;

/**
 * The view ids the code reads, under the names of R.id.
 */
public final class ViewIds {
    public static final int animationViewFavourite = R.id.animationViewFavourite;
    public static final int bottomBar = R.id.bottomBar;
    public static final int bottomLineView = R.id.bottomLineView;
    public static final int bottom_wrapper = R.id.bottom_wrapper;
    public static final int buttonSaveMotherWeight = R.id.buttonSaveMotherWeight;
    public static final int cardView = R.id.cardView;
    public static final int constraintLayoutClock = R.id.constraintLayoutClock;
    public static final int constraintLayoutTop = R.id.constraintLayoutTop;
    public static final int editTextDescription = R.id.editTextDescription;
    public static final int editTextTitle = R.id.editTextTitle;
    public static final int editTextWeight = R.id.editTextWeight;
    public static final int frameLayoutContainer = R.id.frameLayoutContainer;
    public static final int imageViewBabySize = R.id.imageViewBabySize;
    public static final int lineChart = R.id.lineChart;
    public static final int recyclerViewBabyThing = R.id.recyclerViewBabyThing;
    public static final int recyclerViewDischargeFromHospitalThing = R.id.recyclerViewDischargeFromHospitalThing;
    public static final int recyclerViewFatherThing = R.id.recyclerViewFatherThing;
    public static final int recyclerViewListWeight = R.id.recyclerViewListWeight;
    public static final int recyclerViewMatherThings = R.id.recyclerViewMatherThings;
    public static final int recyclerViewNames = R.id.recyclerViewNames;
    public static final int rippleButtonBegin = R.id.rippleButtonBegin;
    public static final int rootLayout = R.id.rootLayout;
    public static final int spinner = R.id.spinner;
    public static final int tabLayout = R.id.tabLayout;
    public static final int textDateMotherWeight = R.id.textDateMotherWeight;
    public static final int textInputLayoutWeight = R.id.textInputLayoutWeight;
    public static final int textView = R.id.textView;
    public static final int textViewClock = R.id.textViewClock;
    public static final int textViewCount = R.id.textViewCount;
    public static final int textViewCurrentWeight = R.id.textViewCurrentWeight;
    public static final int textViewData = R.id.textViewData;
    public static final int textViewDataWeight = R.id.textViewDataWeight;
    public static final int textViewDate = R.id.textViewDate;
    public static final int textViewDay = R.id.textViewDay;
    public static final int textViewDescription = R.id.textViewDescription;
    public static final int textViewName = R.id.textViewName;
    public static final int textViewNameDescription = R.id.textViewNameDescription;
    public static final int textViewPeriodOfPregnancy = R.id.textViewPeriodOfPregnancy;
    public static final int textViewPlusWeight = R.id.textViewPlusWeight;
    public static final int textViewShortDescription = R.id.textViewShortDescription;
    public static final int textViewTime = R.id.textViewTime;
    public static final int textViewTitle = R.id.textViewTitle;
    public static final int textViewToolbarTitle = R.id.textViewToolbarTitle;
    public static final int textViewWeek = R.id.textViewWeek;
    public static final int textViewWeekLength = R.id.textViewWeekLength;
    public static final int textViewWeightRecommended = R.id.textViewWeightRecommended;
    public static final int toolbar = R.id.toolbar;
    public static final int trimTitle = R.id.trimTitle;
    public static final int viewDateUnderline = R.id.viewDateUnderline;
    public static final int viewPager = R.id.viewPager;

    private ViewIds() {
    }
}
