/*
 * Builds the app's Dagger component once and hands out subcomponents from it, creating each on
 * first request and caching it in a static field until its clear method nulls it. The
 * subcomponents form a tree. The app component yields the launch, main, first-launch,
 * common-settings and rating-dialog parts. Main yields baby, birth, calendar, edit-settings and
 * mom. Birth, mom, calendar, weight-graphic, going-to-the-doctor and term-info yield the rest.
 * Each getter reads its parent's cached field directly rather than calling the parent's getter, so
 * init and then every ancestor's getter must run before a child is requested. Callers reach
 * everything through INSTANCE.
 */
package app.di;

import android.app.Application;

import app.di.component.AddNoteInjector;
import app.di.component.AnalysingListInjector;
import app.di.component.AppComponent;
import app.di.component.BabyInjector;
import app.di.component.BabyMoveCountInjector;
import app.di.component.BagThingsInjector;
import app.di.component.BirthInjector;
import app.di.component.CalendarInjector;
import app.di.component.CommonSettingsInjector;
import app.di.component.DaggerAppComponent;
import app.di.component.EditMotherWeightInjector;
import app.di.component.EditSettingsInjector;
import app.di.component.FavouritesInjector;
import app.di.component.FirstLaunchSettingInjector;
import app.di.component.GoingToTheDoctorInjector;
import app.di.component.LaunchInjector;
import app.di.component.MainInjector;
import app.di.component.MomInjector;
import app.di.component.MomStateInjector;
import app.di.component.MotherWeightInjector;
import app.di.component.NamesListInjector;
import app.di.component.NoteInjector;
import app.di.component.SpasmCounterInjector;
import app.di.component.TermInfoInjector;
import app.di.component.WeekDescriptionListInjector;
import app.di.component.WeightGraphicInjector;
import app.di.module.AppModule;

import com.dravelin.successfulpregnancy.features.setting.ratingdialog.di.RatingDialogComponent;

/**
 * Keeps the app component and lazily creates and caches its subcomponents.
 */
public final class ComponentHolder {
    /**
     * Set only by init; every top-level getter calls through it, so calling one before init throws
     * a NullPointerException.
     */
    private static AppComponent appComponent;
    private static LaunchInjector launchInjector;
    private static MainInjector mainInjector;
    private static FirstLaunchSettingInjector firstLaunchSettingInjector;
    private static CommonSettingsInjector commonSettingsInjector;
    private static BabyInjector babyInjector;
    private static BirthInjector birthInjector;
    private static NamesListInjector namesListInjector;
    private static MomInjector momInjector;
    private static EditSettingsInjector editSettingsInjector;
    private static CalendarInjector calendarInjector;
    private static WeightGraphicInjector weightGraphicInjector;
    private static EditMotherWeightInjector editMotherWeightInjector;
    private static MomStateInjector momStateInjector;
    private static AddNoteInjector addNoteInjector;
    private static NoteInjector noteInjector;
    private static FavouritesInjector favouritesInjector;
    private static SpasmCounterInjector spasmCounterInjector;
    private static MotherWeightInjector motherWeightInjector;
    private static BagThingsInjector bagThingsInjector;
    private static BabyMoveCountInjector babyMoveCountInjector;
    private static GoingToTheDoctorInjector goingToTheDoctorInjector;
    private static TermInfoInjector termInfoInjector;
    private static WeekDescriptionListInjector weekDescriptionListInjector;
    private static AnalysingListInjector analysingListInjector;
    private static RatingDialogComponent ratingDialogComponent;
    /**
     * All fields are static, so the state is shared process-wide; the private constructor leaves
     * INSTANCE as the only instance.
     */
    public static final ComponentHolder INSTANCE = new ComponentHolder();

    private ComponentHolder() {}

    /**
     * Needs momInjector already cached by getMomInjector, or the call on the null field throws a
     * NullPointerException; later calls return the same object until clearMotherWeightInjector.
     */
    public final MotherWeightInjector getMotherWeightInjector() {
        MotherWeightInjector injector = motherWeightInjector;
        // The check and store use no locking, so two threads arriving together can each build a
        // subcomponent, and the last store wins.
        if (injector == null) {
            injector = momInjector.getMotherWeightInjector();
            motherWeightInjector = injector;
        }
        return injector;
    }

    /**
     * Needs calendarInjector, which getCalendarInjector fills.
     */
    public final AddNoteInjector getAddNoteInjector() {
        AddNoteInjector injector = addNoteInjector;
        if (injector == null) {
            injector = calendarInjector.getAddNoteInjector();
            addNoteInjector = injector;
        }
        return injector;
    }

    /**
     * Two levels deep: getGoingToTheDoctorInjector and then getTermInfoInjector must have run
     * first.
     */
    public final AnalysingListInjector getAnalysingListInjector() {
        AnalysingListInjector injector = analysingListInjector;
        if (injector == null) {
            injector = termInfoInjector.getAnalysingListInjector();
            analysingListInjector = injector;
        }
        return injector;
    }

    /**
     * Needs getMainInjector to have run after init.
     */
    public final BabyInjector getBabyInjector() {
        BabyInjector injector = babyInjector;
        if (injector == null) {
            injector = mainInjector.getBabyInjector();
            babyInjector = injector;
        }
        return injector;
    }

    /**
     * Needs getBirthInjector first.
     */
    public final BabyMoveCountInjector getBabyMoveCountInjector() {
        BabyMoveCountInjector injector = babyMoveCountInjector;
        if (injector == null) {
            injector = birthInjector.getBabyMoveCountInjector();
            babyMoveCountInjector = injector;
        }
        return injector;
    }

    /**
     * Needs getBirthInjector first.
     */
    public final BagThingsInjector getBagThingsInjector() {
        BagThingsInjector injector = bagThingsInjector;
        if (injector == null) {
            injector = birthInjector.getBagThingsInjector();
            bagThingsInjector = injector;
        }
        return injector;
    }

    /**
     * The cached birth injector is parent to five subcomponents; those already cached keep the old
     * parent's instances until each is cleared on its own.
     */
    public final BirthInjector getBirthInjector() {
        BirthInjector injector = birthInjector;
        if (injector == null) {
            injector = mainInjector.getBirthInjector();
            birthInjector = injector;
        }
        return injector;
    }

    /**
     * Parent of the add-note and note subcomponents.
     */
    public final CalendarInjector getCalendarInjector() {
        CalendarInjector injector = calendarInjector;
        if (injector == null) {
            injector = mainInjector.getCalendarInjector();
            calendarInjector = injector;
        }
        return injector;
    }

    /**
     * Built straight from appComponent, so only init is needed beforehand.
     */
    public final CommonSettingsInjector getCommonSettingsInjector() {
        CommonSettingsInjector injector = commonSettingsInjector;
        if (injector == null) {
            injector = appComponent.getCommonSettingsInjector();
            commonSettingsInjector = injector;
        }
        return injector;
    }

    /**
     * Needs getWeightGraphicInjector, which in turn needs getMomInjector.
     */
    public final EditMotherWeightInjector getEditMotherWeightInjector() {
        EditMotherWeightInjector injector = editMotherWeightInjector;
        if (injector == null) {
            injector = weightGraphicInjector.getEditMotherWeightInjector();
            editMotherWeightInjector = injector;
        }
        return injector;
    }

    /**
     * Needs getMainInjector first.
     */
    public final EditSettingsInjector getEditSettingsInjector() {
        EditSettingsInjector injector = editSettingsInjector;
        if (injector == null) {
            injector = mainInjector.getEditSettingsInjector();
            editSettingsInjector = injector;
        }
        return injector;
    }

    /**
     * Needs getBirthInjector first.
     */
    public final FavouritesInjector getFavouritesInjector() {
        FavouritesInjector injector = favouritesInjector;
        if (injector == null) {
            injector = birthInjector.getFavouritesInjector();
            favouritesInjector = injector;
        }
        return injector;
    }

    /**
     * Built by appComponent.getFirstLaunchInjector; only init is needed first.
     */
    public final FirstLaunchSettingInjector getFirstLaunchSettingInjector() {
        FirstLaunchSettingInjector injector = firstLaunchSettingInjector;
        if (injector == null) {
            injector = appComponent.getFirstLaunchInjector();
            firstLaunchSettingInjector = injector;
        }
        return injector;
    }

    /**
     * Needs getMomInjector first; this is the parent that getTermInfoInjector reads.
     */
    public final GoingToTheDoctorInjector getGoingToTheDoctorInjector() {
        GoingToTheDoctorInjector injector = goingToTheDoctorInjector;
        if (injector == null) {
            injector = momInjector.getGoingToTheDoctorInjector();
            goingToTheDoctorInjector = injector;
        }
        return injector;
    }

    /**
     * Built straight from appComponent; only init is needed first.
     */
    public final LaunchInjector getLaunchInjector() {
        LaunchInjector injector = launchInjector;
        if (injector == null) {
            injector = appComponent.getLaunchInjector();
            launchInjector = injector;
        }
        return injector;
    }

    /**
     * Five getters read the field this fills, so it must run after init and before them.
     */
    public final MainInjector getMainInjector() {
        MainInjector injector = mainInjector;
        if (injector == null) {
            injector = appComponent.getMainInjector();
            mainInjector = injector;
        }
        return injector;
    }

    /**
     * Needs getMainInjector first; parent of the mother-weight, going-to-the-doctor, mom-state and
     * weight-graphic subcomponents.
     */
    public final MomInjector getMomInjector() {
        MomInjector injector = momInjector;
        if (injector == null) {
            injector = mainInjector.getMomInjector();
            momInjector = injector;
        }
        return injector;
    }

    /**
     * Needs getMomInjector first.
     */
    public final MomStateInjector getMomStateInjector() {
        MomStateInjector injector = momStateInjector;
        if (injector == null) {
            injector = momInjector.getMomStateInjector();
            momStateInjector = injector;
        }
        return injector;
    }

    /**
     * Needs getBirthInjector first.
     */
    public final NamesListInjector getNamesListInjector() {
        NamesListInjector injector = namesListInjector;
        if (injector == null) {
            injector = birthInjector.getNamesListInjector();
            namesListInjector = injector;
        }
        return injector;
    }

    /**
     * Needs getCalendarInjector first.
     */
    public final NoteInjector getNoteInjector() {
        NoteInjector injector = noteInjector;
        if (injector == null) {
            injector = calendarInjector.getNoteInjector();
            noteInjector = injector;
        }
        return injector;
    }

    /**
     * Comes from appComponent.getRatingDialogInjector and is held as a RatingDialogComponent.
     */
    public final RatingDialogComponent getRatingDialogComponent() {
        RatingDialogComponent component = ratingDialogComponent;
        if (component == null) {
            component = appComponent.getRatingDialogInjector();
            ratingDialogComponent = component;
        }
        return component;
    }

    /**
     * Needs getBirthInjector first.
     */
    public final SpasmCounterInjector getSpasmCounterInjector() {
        SpasmCounterInjector injector = spasmCounterInjector;
        if (injector == null) {
            injector = birthInjector.getSpasmCounterInjector();
            spasmCounterInjector = injector;
        }
        return injector;
    }

    /**
     * Needs getGoingToTheDoctorInjector first; parent of the analysing-list and
     * week-description-list subcomponents.
     */
    public final TermInfoInjector getTermInfoInjector() {
        TermInfoInjector injector = termInfoInjector;
        if (injector == null) {
            injector = goingToTheDoctorInjector.getTermInfoInjector();
            termInfoInjector = injector;
        }
        return injector;
    }

    /**
     * Needs getTermInfoInjector first.
     */
    public final WeekDescriptionListInjector getWeekDescriptionListInjector() {
        WeekDescriptionListInjector injector = weekDescriptionListInjector;
        if (injector == null) {
            injector = termInfoInjector.getWeekDescriptionListInjector();
            weekDescriptionListInjector = injector;
        }
        return injector;
    }

    /**
     * Needs getMomInjector first; parent that getEditMotherWeightInjector reads.
     */
    public final WeightGraphicInjector getWeightGraphicInjector() {
        WeightGraphicInjector injector = weightGraphicInjector;
        if (injector == null) {
            injector = momInjector.getWeightGraphicInjector();
            weightGraphicInjector = injector;
        }
        return injector;
    }

    /**
     * Clearing only drops the cache; the next getMotherWeightInjector asks momInjector for a new
     * one.
     */
    public final void clearMotherWeightInjector() {
        motherWeightInjector = null;
    }

    /**
     * Calling this again replaces the app component, but subcomponents already cached stay until
     * cleared.
     */
    public final void init(Application application) {
        /* "Builder pattern" using dagger's helper DaggerAppComponent.Builder object,
                  which creates component and stores in variable */
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(application))
                .build();
    }

    public final void clearAddNoteInjector() {
        addNoteInjector = null;
    }

    public final void clearAnalysingListInjector() {
        analysingListInjector = null;
    }

    public final void clearBabyInjector() {
        babyInjector = null;
    }

    public final void clearBabyMoveCountInjector() {
        babyMoveCountInjector = null;
    }

    public final void clearBagThingsInjector() {
        bagThingsInjector = null;
    }

    /**
     * Cached children of the birth injector are left in place; clear them as well to have them
     * rebuilt from a new parent.
     */
    public final void clearBirthInjector() {
        birthInjector = null;
    }

    public final void clearCalendarInjector() {
        calendarInjector = null;
    }

    public final void clearCommonSettingsInjector() {
        commonSettingsInjector = null;
    }

    public final void clearEditMotherWeightInjector() {
        editMotherWeightInjector = null;
    }

    public final void clearEditSettingsInjector() {
        editSettingsInjector = null;
    }

    public final void clearFavouritesInjector() {
        favouritesInjector = null;
    }

    public final void clearFirstLaunchSettingInjector() {
        firstLaunchSettingInjector = null;
    }

    public final void clearGoingToTheDoctorInjector() {
        goingToTheDoctorInjector = null;
    }

    public final void clearLaunchInjector() {
        launchInjector = null;
    }

    /**
     * The five subcomponents cached from main stay in place; clear them too for a full rebuild.
     */
    public final void clearMainInjector() {
        mainInjector = null;
    }

    /**
     * The four subcomponents cached from mom stay in place when this is cleared.
     */
    public final void clearMomInjector() {
        momInjector = null;
    }

    public final void clearMomStateInjector() {
        momStateInjector = null;
    }

    public final void clearNamesListInjector() {
        namesListInjector = null;
    }

    public final void clearNoteInjector() {
        noteInjector = null;
    }

    public final void clearRatingDialogComponent() {
        ratingDialogComponent = null;
    }

    public final void clearSpasmCounterInjector() {
        spasmCounterInjector = null;
    }

    public final void clearTermInfoInjector() {
        termInfoInjector = null;
    }

    public final void clearWeekDescriptionListInjector() {
        weekDescriptionListInjector = null;
    }

    public final void clearWeightGraphicInjector() {
        weightGraphicInjector = null;
    }

    /**
     * Returns null until init has run.
     */
    public final AppComponent getComponent() {
        return appComponent;
    }
}
