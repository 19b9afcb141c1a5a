/*
 * Builds the app's object graph from one AppModule and hands out injectors that give each
 * activity, fragment or service its dependencies. The root constructor links a chain of cached
 * providers (context, Gson, preferences storage, database storage, local cache, repository), so
 * within one component each of these is created at most once. Nested injector classes are inner
 * classes: they read the fields of every enclosing level, create their own use case and view model
 * providers over the shared repository, and inject a ViewModelFactory whose map holds their own
 * view models plus those of their enclosing levels. The Builder must be given an AppModule and
 * built before any injector is used.
 */
package app.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.factories.LocalCache;
import app.factories.LocalCacheFactory;
import app.preferences.PreferencesStorage;
import app.preferences.PreferencesStorageFactory;
import app.data.repository.CacheRepository;
import app.data.repository.CacheRepositoryFactory;
import app.di.ViewModelFactory;
import app.di.module.AppModule;
import app.di.module.ContextFactory;
import app.di.module.DatabaseStorageFactory;
import app.di.module.SharedDependencyFactory;
import app.domain.interactors.BabyMoveCountUseCase;
import app.domain.interactors.BabyMoveCountUseCase_Factory;
import app.domain.interactors.MotherWeightInteractor;
import app.domain.interactors.NamesInteractor;
import app.domain.interactors.NoteListUseCase;
import app.domain.interactors.NoteListUseCase_Factory;
import app.domain.interactors.NoteUseCase;
import app.domain.interactors.NoteUseCase_Factory;
import app.domain.interactors.NotificationUseCase;
import app.domain.interactors.NotificationUseCase_Factory;
import app.domain.interactors.ProfileUseCase;
import app.domain.interactors.ProfileUseCase_Factory;
import app.domain.interactors.BagThingsUseCase;
import app.domain.interactors.BagThingsUseCase_Factory;
import app.domain.interactors.TermUseCase;
import app.domain.interactors.TermUseCase_Factory;
import app.domain.interactors.UserInformationReadUseCase;
import app.domain.interactors.UserInformationReadUseCase_Factory;
import app.domain.interactors.UserInformationUseCase;
import app.domain.interactors.UserInformationUseCase_Factory;
import app.domain.interactors.MotherWeightInteractor_Factory;
import app.domain.interactors.NamesInteractor_Factory;

import com.dravelin.successfulpregnancy.data.local.database.DatabaseStorage;
import com.dravelin.successfulpregnancy.features.addmotherweight.MotherWeightFragment;
import com.dravelin.successfulpregnancy.features.addmotherweight.MotherWeightViewModel;
import com.dravelin.successfulpregnancy.features.addmotherweight.MotherWeightViewModelFactory;
import com.dravelin.successfulpregnancy.features.addnote.AddNoteFragment;
import com.dravelin.successfulpregnancy.features.addnote.AddNoteViewModel;
import com.dravelin.successfulpregnancy.features.addnote.AddNoteViewModelFactory;
import com.dravelin.successfulpregnancy.features.baby.BabyFragment;
import com.dravelin.successfulpregnancy.features.baby.BabyViewModel;
import com.dravelin.successfulpregnancy.features.baby.BabyViewModelFactory;
import com.dravelin.successfulpregnancy.features.babymovements.BabyMoveCountFactory;
import com.dravelin.successfulpregnancy.features.babymovements.BabyMoveCountFragment;
import com.dravelin.successfulpregnancy.features.babymovements.BabyMoveCountViewModel;
import com.dravelin.successfulpregnancy.features.bagthings.BagThingsFragment;
import com.dravelin.successfulpregnancy.features.bagthings.BagThingsViewModelFactory;
import com.dravelin.successfulpregnancy.features.bagthings.BagThingsViewModel;
import com.dravelin.successfulpregnancy.features.bagthings.baby.BabyThingsFragment;
import com.dravelin.successfulpregnancy.features.bagthings.baby.BabyThingsViewModel;
import com.dravelin.successfulpregnancy.features.bagthings.baby.BabyThingsViewModelFactory;
import com.dravelin.successfulpregnancy.features.bagthings.dischargefromhospital.DischargeFromHospitalFragment;
import com.dravelin.successfulpregnancy.features.bagthings.dischargefromhospital.DischargeFromHospitalViewModel;
import com.dravelin.successfulpregnancy.features.bagthings.dischargefromhospital.DischargeFromHospitalViewModelFactory;
import com.dravelin.successfulpregnancy.features.bagthings.father.FartherThingsFragment;
import com.dravelin.successfulpregnancy.features.bagthings.father.FatherThingsViewModel;
import com.dravelin.successfulpregnancy.features.bagthings.father.FatherThingsViewModelFactory;
import com.dravelin.successfulpregnancy.features.bagthings.fullbag.FullBagFragment;
import com.dravelin.successfulpregnancy.features.bagthings.fullbag.FullBagViewModel;
import com.dravelin.successfulpregnancy.features.bagthings.fullbag.FullBagViewModelFactory;
import com.dravelin.successfulpregnancy.features.bagthings.mather.MatherThingsFragment;
import com.dravelin.successfulpregnancy.features.bagthings.mather.MatherThingsViewModel;
import com.dravelin.successfulpregnancy.features.bagthings.mather.MatherThingsViewModelFactory;
import com.dravelin.successfulpregnancy.features.base.BaseActivityMembersInjector;
import com.dravelin.successfulpregnancy.features.base.BaseDialogFragmentMembersInjector;
import com.dravelin.successfulpregnancy.features.base.BaseFragmentMembersInjector;
import com.dravelin.successfulpregnancy.features.birth.BirthFragment;
import com.dravelin.successfulpregnancy.features.birth.BirthViewModel;
import com.dravelin.successfulpregnancy.features.birth.BirthViewModelFactory;
import com.dravelin.successfulpregnancy.features.calendar.CalendarFragment;
import com.dravelin.successfulpregnancy.features.calendar.CalendarViewModel;
import com.dravelin.successfulpregnancy.features.calendar.CalendarViewModel_Factory;
import com.dravelin.successfulpregnancy.features.doctor.DoctorViewModel_Factory;
import com.dravelin.successfulpregnancy.features.doctor.GoingToTheDoctorFragment;
import com.dravelin.successfulpregnancy.features.doctor.GoingToTheDoctorViewModel;
import com.dravelin.successfulpregnancy.features.doctor.terminfo.TermInfoFragment;
import com.dravelin.successfulpregnancy.features.doctor.terminfo.TermInfoViewModel;
import com.dravelin.successfulpregnancy.features.doctor.terminfo.TermInfoViewModelFactory;
import com.dravelin.successfulpregnancy.features.doctor.terminfo.analysinglist.AnalysingListFragment;
import com.dravelin.successfulpregnancy.features.doctor.terminfo.analysinglist.AnalysingListViewModel;
import com.dravelin.successfulpregnancy.features.doctor.terminfo.analysinglist.AnalysingListViewModelFactory;
import com.dravelin.successfulpregnancy.features.doctor.terminfo.weekdescriptionlist.WeekDescriptionListFragment;
import com.dravelin.successfulpregnancy.features.doctor.terminfo.weekdescriptionlist.WeekDescriptionListViewModel;
import com.dravelin.successfulpregnancy.features.doctor.terminfo.weekdescriptionlist.WeekDescriptionListViewModelFactory;
import com.dravelin.successfulpregnancy.features.editmotherweight.EditMotherWeightFragment;
import com.dravelin.successfulpregnancy.features.editmotherweight.EditMotherWeightPresenter;
import com.dravelin.successfulpregnancy.features.editmotherweight.EditMotherWeightPresenterFactory;
import com.dravelin.successfulpregnancy.features.graphic.WeightGraphicViewModelFactory;
import com.dravelin.successfulpregnancy.features.graphic.WeightGraphicFragment;
import com.dravelin.successfulpregnancy.features.graphic.WeightGraphicViewModel;
import com.dravelin.successfulpregnancy.features.launch.LaunchActivity;
import com.dravelin.successfulpregnancy.features.launch.LaunchViewModel;
import com.dravelin.successfulpregnancy.features.launch.LaunchViewModel_Factory;
import com.dravelin.successfulpregnancy.features.main.MainActivity;
import com.dravelin.successfulpregnancy.features.main.MainViewModel;
import com.dravelin.successfulpregnancy.features.main.MainViewModel_Factory;
import com.dravelin.successfulpregnancy.features.mom.MomFragment;
import com.dravelin.successfulpregnancy.features.mom.MomViewModel;
import com.dravelin.successfulpregnancy.features.mom.MomViewModelFactory;
import com.dravelin.successfulpregnancy.features.momstate.MomStateFragment;
import com.dravelin.successfulpregnancy.features.momstate.MomStateViewModel;
import com.dravelin.successfulpregnancy.features.momstate.MomStateViewModelFactory;
import com.dravelin.successfulpregnancy.features.names.favourites.FavouritesFactory;
import com.dravelin.successfulpregnancy.features.names.favourites.FavouritesFragment;
import com.dravelin.successfulpregnancy.features.names.favourites.FavouritesNamesViewModel;
import com.dravelin.successfulpregnancy.features.names.list.NameListFactory;
import com.dravelin.successfulpregnancy.features.names.list.NamesListFragment;
import com.dravelin.successfulpregnancy.features.names.list.NamesListViewModel;
import com.dravelin.successfulpregnancy.features.note.NoteViewModelFactory;
import com.dravelin.successfulpregnancy.features.note.NoteFragment;
import com.dravelin.successfulpregnancy.features.note.NoteViewModel;
import com.dravelin.successfulpregnancy.features.setting.common.CommonSettingsFactory;
import com.dravelin.successfulpregnancy.features.setting.common.CommonSettingsFragment;
import com.dravelin.successfulpregnancy.features.setting.common.CommonSettingsViewModel;
import com.dravelin.successfulpregnancy.features.setting.editsettings.EditSettingsFragment;
import com.dravelin.successfulpregnancy.features.setting.editsettings.EditSettingsViewModel;
import com.dravelin.successfulpregnancy.features.setting.editsettings.EditSettingsViewModelFactory;
import com.dravelin.successfulpregnancy.features.setting.firstlaunch.FirstLaunchSettingActivity;
import com.dravelin.successfulpregnancy.features.setting.firstlaunch.FirstLaunchViewModel;
import com.dravelin.successfulpregnancy.features.setting.firstlaunch.FirstLaunchViewModelFactory;
import com.dravelin.successfulpregnancy.features.setting.ratingdialog.RatingDialogFragment;
import com.dravelin.successfulpregnancy.features.setting.ratingdialog.RatingDialogViewModel;
import com.dravelin.successfulpregnancy.features.setting.ratingdialog.RatingDialogViewModelFactory;
import com.dravelin.successfulpregnancy.features.setting.ratingdialog.di.RatingDialogComponent;
import com.dravelin.successfulpregnancy.features.spasmcounter.SpasmCounterFragment;
import com.dravelin.successfulpregnancy.features.spasmcounter.SpasmCounterViewModel;
import com.dravelin.successfulpregnancy.features.spasmcounter.SpasmCounterViewModelFactory;
import com.dravelin.successfulpregnancy.utils.service.RestartNotificationService;
import com.dravelin.successfulpregnancy.utils.service.RestartNotificationService_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the graph. The constructor is private, so an instance comes only from Builder.build(),
 * which has already checked the module. Every field below is assigned once in initialize and is
 * read, never reassigned, by the nested injector classes.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Cached context provider. It is passed to the preferences storage and to the launch, common
     * settings, calendar, add note, birth, spasm counter, mom, mom state, weight graphic, full bag
     * and baby view model factories.
     */
    private Provider<Context> contextProvider;
    /**
     * Cached Gson provider. In this component it is passed only to the preferences storage
     * factory.
     */
    private Provider<Gson> gsonProvider;
    /**
     * Cached preferences storage built from the context and Gson providers. Its one consumer here
     * is the local cache factory.
     */
    private Provider<PreferencesStorage> preferencesStorageProvider;
    /**
     * Cached database storage built from the module alone. It does not depend on the context or
     * Gson providers above.
     */
    private Provider<DatabaseStorage> databaseStorageProvider;
    /**
     * Cached local cache that combines the preferences storage and the database storage, and is
     * the sole input of the repository.
     */
    private Provider<LocalCache> localCacheProvider;
    /**
     * Cached CacheRepository. Every use case and interactor in this file is built over this one
     * provider, so within a component they all share the same repository object.
     */
    private Provider<CacheRepository> noteRepositoryProvider;
    /**
     * Provider of ProfileUseCase. It is not wrapped in DoubleCheck, so this component adds no
     * caching to it. It is shared by the common settings, mother weight, mom state, edit mother
     * weight and edit settings factories.
     */
    private Provider<ProfileUseCase> commonSettingsUseCaseProvider;
    /**
     * Provider of NoteListUseCase, read only by the calendar injector. The service injection path
     * builds its NoteListUseCase directly instead.
     */
    private Provider<NoteListUseCase> noteListUseCaseProvider;

    /**
     * Private, so the module's null check in Builder.build() always runs before this.
     */
    private DaggerAppComponent(AppModule appModule) {

        // All providers are linked here, before any injector can be requested. The nested
        // injectors read these fields when they are constructed and would capture nulls if they
        // could run earlier.
        initialize(appModule);
    }

    /**
     * Entry point: call appModule(...) and then build(). Calling build() with no module throws in
     * checkBuilderRequirement.
     */
    public static Builder builder() {
        return new Builder();
    }

    // Shared providers are wrapped in DoubleCheck so each instance is created only once.
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModule) {

        // DoubleCheck memoizes: the first get() asks the module's factory for the context and
        // stores it, and later calls return that stored object.
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModule));

        // Gson is cached the same way, so the preferences storage and any later reader share one
        // Gson instance.
        this.gsonProvider = DoubleCheck.provider(SharedDependencyFactory.create(appModule));

        // Each factory stores the provider references it is given at this moment. So the context
        // and Gson fields must already be assigned above, or null would be captured and
        // fail on the first get().
        this.preferencesStorageProvider = DoubleCheck.provider(PreferencesStorageFactory.create(contextProvider, gsonProvider));

        // Database storage depends only on the module, so its place in the order matters only in
        // that it must be set before the local cache line below captures it.
        this.databaseStorageProvider = DoubleCheck.provider(DatabaseStorageFactory.create(appModule));

        // The local cache captures the preferences and database providers, so both must already be
        // assigned. The raw cast drops the generic type argument so the call compiles whatever
        // provider type the factory declares.
        this.localCacheProvider = DoubleCheck.provider(LocalCacheFactory.create((Provider) preferencesStorageProvider, databaseStorageProvider));

        // Wrapped in DoubleCheck, so one repository is built on first use and shared by all use
        // cases created later, including those in subcomponents built long after startup.
        this.noteRepositoryProvider = DoubleCheck.provider(CacheRepositoryFactory.create(localCacheProvider));

        // No DoubleCheck wrap here, unlike the providers above. The raw cast lets the repository
        // provider be passed without a generic type check.
        this.commonSettingsUseCaseProvider = ProfileUseCase_Factory.create((Provider) noteRepositoryProvider);

        // Built the same way as the profile use case provider, over the same cached repository.
        this.noteListUseCaseProvider = NoteListUseCase_Factory.create((Provider) noteRepositoryProvider);
    }

    /**
     * Fills the service's two fields through the members injector. It must be called before the
     * service reads those fields.
     */
    @Override
    public void inject(RestartNotificationService notificationService) {
        injectRestartNotificationService(notificationService);
    }

    /**
     * Each call builds two new use cases, but both wrap the single cached repository. For example,
     * injecting two service instances gives four use case objects over one CacheRepository.
     */
    private RestartNotificationService injectRestartNotificationService(RestartNotificationService instance) {
        // The calendar interactor slot gets a NoteListUseCase.
        RestartNotificationService_MembersInjector.setCalendarInteractor(instance, createNoteListUseCase());
        // The settings interactor slot gets a ProfileUseCase, built by the helper below rather
        // than through commonSettingsUseCaseProvider.
        RestartNotificationService_MembersInjector.setSettingsInteractor(instance, createProfileUseCase());
        return instance;
    }

    /**
     * This builds the use case directly rather than through noteListUseCaseProvider, so every
     * call gives a new instance over the same repository.
     */
    private NoteListUseCase createNoteListUseCase() {
        return new NoteListUseCase(noteRepositoryProvider.get());
    }

    /**
     * Like the note list helper, this skips commonSettingsUseCaseProvider and calls the
     * constructor directly, giving a new ProfileUseCase over the shared repository on each call.
     */
    private ProfileUseCase createProfileUseCase() {
        return new ProfileUseCase(noteRepositoryProvider.get());
    }

    @Override
    public FirstLaunchSettingInjector getFirstLaunchInjector() {
        // Each call returns a new, stateless injector. Its only view model provider comes from
        // FirstLaunchViewModelFactory.create() and is fetched anew at each injection.
        return new FirstLaunchSubcomponentImpl();
    }

    @Override
    public CommonSettingsInjector getCommonSettingsInjector() {
        // A new injector per call. Its constructor builds the common settings view model provider
        // from the root profile use case and context providers.
        return new CommonSettingsSubcomponentImpl();
    }

    @Override
    public LaunchInjector getLaunchInjector() {
        // A new injector per call, with its own UserInformationReadUseCase and LaunchViewModel
        // providers built in its constructor.
        return new LaunchSubcomponentImpl();
    }

    @Override
    public RatingDialogComponent getRatingDialogInjector() {
        // A new rating dialog injector per call. It holds no fields.
        return new RatingDialogSubcomponentImpl();
    }

    @Override
    public MainInjector getMainInjector() {
        // A new main injector per call. The screen injectors it hands out are inner classes of it,
        // so they see both its members and the root fields.
        return new MainSubcomponentImpl();
    }

    /**
     * Collects the one required module. Several build() calls on the same or different builders
     * give separate components, each with its own DoubleCheck caches and so its own repository.
     */
    public static final class Builder {
        /**
         * Stays null until appModule(...) is called, and build() rejects it in that state.
         */
        private AppModule appModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming AppModule if the module was never set. Otherwise it
         * builds a new component each time it is called.
         */
        public AppComponent build() {
            // Checking here means the constructor and initialize never see a null module.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new DaggerAppComponent(appModule);
        }

        /**
         * Fails fast with NullPointerException on a null module instead of deferring the error to
         * build(). A second call replaces the earlier module.
         */
        public Builder appModule(AppModule appModule) {
            // The checked value is stored and the builder is returned for chaining.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }

    /**
     * Injector for the first launch settings activity. It holds no providers of its own, since its
     * one view model factory takes no dependencies.
     */
    private final class FirstLaunchSubcomponentImpl implements FirstLaunchSettingInjector {
        private FirstLaunchSubcomponentImpl() {
        }

        @Override
        public void inject(FirstLaunchSettingActivity instance) {
            injectFirstLaunchSettingActivity(instance);
        }

        private FirstLaunchSettingActivity injectFirstLaunchSettingActivity(FirstLaunchSettingActivity instance) {
            // The factory handed to the activity is new on each injection and holds a one-entry
            // map.
            BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            // A single immutable entry maps FirstLaunchViewModel to a provider. The double cast
            // through raw Provider lets Provider<FirstLaunchViewModel> stand in as
            // Provider<ViewModel>, because Java generics are invariant.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(FirstLaunchViewModel.class, (Provider) (Provider) FirstLaunchViewModelFactory.create());
        }

        private ViewModelFactory viewModelFactory() {
            // A fresh ViewModelFactory is built over a fresh map on every call, so nothing is
            // shared between two injected activities.
            return new ViewModelFactory(viewModelMap());
        }
    }

    /**
     * Injector for the common settings fragment. Its only provider is built once per injector
     * instance.
     */
    private final class CommonSettingsSubcomponentImpl implements CommonSettingsInjector {
        /**
         * Set in initialize from the root profile use case and context providers.
         */
        private Provider<CommonSettingsViewModel> commonSettingsViewModelProvider;

        private CommonSettingsSubcomponentImpl() {

            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

            // Reads the root fields directly, which works because the root initialize has already
            // run by the time any injector exists.
            this.commonSettingsViewModelProvider = CommonSettingsFactory.create(commonSettingsUseCaseProvider, contextProvider);
        }

        @Override
        public void inject(CommonSettingsFragment fragment) {
            injectCommonSettingsFragment(fragment);
        }

        private CommonSettingsFragment injectCommonSettingsFragment(CommonSettingsFragment instance) {
            // The base fragment members injector sets the factory on the fragment, so the fragment
            // can obtain its view model only after this call.
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            // One-entry map. A request for any class other than CommonSettingsViewModel has no
            // provider in it.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CommonSettingsViewModel.class, (Provider) (Provider) commonSettingsViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelMap());
        }
    }

    /**
     * Injector for the launch activity. It adds a read-only user information use case on top of
     * the shared repository.
     */
    private final class LaunchSubcomponentImpl implements LaunchInjector {
        /**
         * Built over the root repository provider with no DoubleCheck, so this component adds no
         * caching to it.
         */
        private Provider<UserInformationReadUseCase> userInformationReadUseCaseProvider;
        private Provider<LaunchViewModel> launchViewModelProvider;

        private LaunchSubcomponentImpl() {

            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

            // Assigned first because the launch view model factory on the next line captures this
            // field's value.
            this.userInformationReadUseCaseProvider = UserInformationReadUseCase_Factory.create(noteRepositoryProvider);

            // The launch view model receives the root context provider and this injector's user
            // information read provider.
            this.launchViewModelProvider = LaunchViewModel_Factory.create(contextProvider, userInformationReadUseCaseProvider);
        }

        @Override
        public void inject(LaunchActivity activity) {
            injectLaunchActivity(activity);
        }

        private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
            BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            // Only LaunchViewModel is registered for the launch activity.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LaunchViewModel.class, (Provider) (Provider) launchViewModelProvider);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelMap());
        }
    }

    /**
     * Injector for the rating dialog. It has no providers of its own and uses a dialog fragment
     * members injector rather than the fragment one.
     */
    private final class RatingDialogSubcomponentImpl implements RatingDialogComponent {
        private RatingDialogSubcomponentImpl() {
        }

        @Override
        public void inject(RatingDialogFragment fragment) {
            injectRatingDialogFragment(fragment);
        }

        private RatingDialogFragment injectRatingDialogFragment(RatingDialogFragment instance) {
            // The dialog variant of the members injector sets the factory on the dialog fragment.
            BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            // The rating dialog view model provider comes from a no-argument create(), so it
            // depends on nothing in this graph.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RatingDialogViewModel.class, (Provider) (Provider) RatingDialogViewModelFactory.create());
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelMap());
        }
    }

    /**
     * Injector for the main activity and parent of the calendar, birth, mom, edit settings and
     * baby injectors. Every map built below it starts with a MainViewModel entry.
     */
    private final class MainSubcomponentImpl implements MainInjector {
        private MainSubcomponentImpl() {
        }

        @Override
        public BabyInjector getBabyInjector() {
            // The baby injector is a direct child of main, so its map holds only the main and baby
            // view models.
            return new BabySubcomponentImpl();
        }

        @Override
        public void inject(MainActivity activity) {
            // Sets the factory on the main activity before it builds its view model.
            injectMainActivity(activity);
        }

        @Override
        public BirthInjector getBirthInjector() {
            // Each call makes a new birth injector. Its child injectors then read that instance's
            // birthViewModelProvider.
            return new BirthSubcomponentImpl();
        }

        @Override
        public MomInjector getMomInjector() {
            // Each call makes a new mom injector. The weight, doctor, mom state and graph
            // injectors obtained from it share its momViewModelProvider.
            return new MomSubcomponentImpl();
        }

        @Override
        public EditSettingsInjector getEditSettingsInjector() {
            // A new edit settings injector, whose map has the main and edit settings view models.
            return new EditSettingsSubcomponentImpl();
        }

        @Override
        public CalendarInjector getCalendarInjector() {
            // A new calendar injector. The note and add note injectors it returns reuse its
            // calendarViewModelProvider.
            return new CalendarSubcomponentImpl();
        }

        private MainActivity injectMainActivity(MainActivity instance) {
            BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            // MainViewModel_Factory.create() is called again each time a map is built, at this
            // level and in every descendant map.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainViewModel.class, (Provider) (Provider) MainViewModel_Factory.create());
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelMap());
        }

        /**
         * Injector for the calendar fragment. It also parents the note and add note injectors.
         */
        private final class CalendarSubcomponentImpl implements CalendarInjector {
            /**
             * Set once per calendar injector. Both child injectors put this same provider in their
             * maps.
             */
            private Provider<CalendarViewModel> calendarViewModelProvider;

            private CalendarSubcomponentImpl() {

                initialize();
            }

            @SuppressWarnings("unchecked")
            private void initialize() {

                // This reads the outer noteListUseCaseProvider, which must
                // already be set by the root initialize.
                this.calendarViewModelProvider = CalendarViewModel_Factory.create(contextProvider, noteListUseCaseProvider);
            }

            @Override
            public void inject(CalendarFragment fragment) {
                injectCalendarFragment(fragment);
            }

            @Override
            public NoteInjector getNoteInjector() {
                // The note injector is inner to this instance, so its map reads this calendar
                // injector's provider rather than building another.
                return new NoteSubcomponentImpl();
            }

            @Override
            public AddNoteInjector getAddNoteInjector() {
                // The add note injector also reads this instance's calendar provider.
                return new AddNoteSubcomponentImpl();
            }

            private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
                BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                return instance;
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                // The builder is sized for the two entries put: MainViewModel and
                // CalendarViewModel.
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainViewModel.class, (Provider) (Provider) MainViewModel_Factory.create()).put(CalendarViewModel.class, (Provider) (Provider) calendarViewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(viewModelMap());
            }

            /**
             * Injector for a single note fragment. Its map has three entries: main, calendar and
             * note view models.
             */
            private final class NoteSubcomponentImpl implements NoteInjector {
                /**
                 * A per-injector NoteUseCase provider over the shared repository. The add note
                 * injector builds a separate one of the same kind.
                 */
                private Provider<NoteUseCase> noteUseCaseProvider;
                private Provider<NoteViewModel> noteViewModelProvider;

                private NoteSubcomponentImpl() {

                    initialize();
                }

                @SuppressWarnings("unchecked")
                private void initialize() {

                    // This must come before the next line, which captures this field's value.
                    this.noteUseCaseProvider = NoteUseCase_Factory.create(noteRepositoryProvider);

                    // The note view model provider is built from the note use case provider alone,
                    // with no context.
                    this.noteViewModelProvider = NoteViewModelFactory.create(noteUseCaseProvider);
                }

                @Override
                public void inject(NoteFragment fragment) {
                    injectNoteFragment(fragment);
                }

                private NoteFragment injectNoteFragment(NoteFragment instance) {
                    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                    return instance;
                }

                private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                    // The calendar entry is taken explicitly from the enclosing calendar injector
                    // with CalendarSubcomponentImpl.this.
                    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, (Provider) (Provider) MainViewModel_Factory.create()).put(CalendarViewModel.class, (Provider) (Provider) CalendarSubcomponentImpl.this.calendarViewModelProvider).put(NoteViewModel.class, (Provider) (Provider) noteViewModelProvider).build();
                }

                private ViewModelFactory viewModelFactory() {
                    return new ViewModelFactory(viewModelMap());
                }
            }

            /**
             * Injector for the add note fragment. It has the same shape as the note injector, but
             * its view model also receives the context.
             */
            private final class AddNoteSubcomponentImpl implements AddNoteInjector {
                /**
                 * Distinct from the note injector's field of the same name. Both wrap the same
                 * root repository.
                 */
                private Provider<NoteUseCase> noteUseCaseProvider;
                private Provider<AddNoteViewModel> addNoteViewModelProvider;

                private AddNoteSubcomponentImpl() {

                    initialize();
                }

                @SuppressWarnings("unchecked")
                private void initialize() {

                    // Must be set before the next line, which passes its current value to the add
                    // note view model factory.
                    this.noteUseCaseProvider = NoteUseCase_Factory.create(noteRepositoryProvider);

                    // The add note view model gets the root context provider plus this injector's
                    // note use case provider.
                    this.addNoteViewModelProvider = AddNoteViewModelFactory.create(contextProvider, noteUseCaseProvider);
                }

                @Override
                public void inject(AddNoteFragment fragment) {
                    injectAddNoteFragment(fragment);
                }

                private AddNoteFragment injectAddNoteFragment(AddNoteFragment instance) {
                    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                    return instance;
                }

                private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                    // Three entries: main, the parent calendar view model, and AddNoteViewModel.
                    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, (Provider) (Provider) MainViewModel_Factory.create()).put(CalendarViewModel.class, (Provider) (Provider) CalendarSubcomponentImpl.this.calendarViewModelProvider).put(AddNoteViewModel.class, (Provider) (Provider) addNoteViewModelProvider).build();
                }

                private ViewModelFactory viewModelFactory() {
                    return new ViewModelFactory(viewModelMap());
                }
            }
        }

        /**
         * Injector for the birth fragment and parent of the baby move count, bag things,
         * favourites, spasm counter and names list injectors. Each child map includes the main and
         * birth entries.
         */
        private final class BirthSubcomponentImpl implements BirthInjector {
            /**
             * Built from the root context provider. Every child injector places this one provider
             * in its map.
             */
            private Provider<BirthViewModel> birthViewModelProvider;

            private BirthSubcomponentImpl() {

                initialize();
            }

            @SuppressWarnings("unchecked")
            private void initialize() {

                // The birth view model depends only on the context provider.
                this.birthViewModelProvider = BirthViewModelFactory.create(contextProvider);
            }

            @Override
            public BabyMoveCountInjector getBabyMoveCountInjector() {
                // A new baby move count injector bound to this birth injector.
                return new BabyMoveCountSubcomponentImpl();
            }

            @Override
            public void inject(BirthFragment fragment) {
                injectBirthFragment(fragment);
            }

            @Override
            public BagThingsInjector getBagThingsInjector() {
                return new BagThingsSubcomponentImpl();
            }

            @Override
            public FavouritesInjector getFavouritesInjector() {
                return new FavouritesSubcomponentImpl();
            }

            @Override
            public SpasmCounterInjector getSpasmCounterInjector() {
                return new SpasmCounterSubcomponentImpl();
            }

            @Override
            public NamesListInjector getNamesListInjector() {
                return new NamesListSubcomponentImpl();
            }

            private BirthFragment injectBirthFragment(BirthFragment instance) {
                BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                return instance;
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                // Two entries: MainViewModel and BirthViewModel.
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainViewModel.class, (Provider) (Provider) MainViewModel_Factory.create()).put(BirthViewModel.class, (Provider) (Provider) birthViewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(viewModelMap());
            }

            /**
             * Injector for the baby move count fragment, adding its own use case over the shared
             * repository.
             */
            private final class BabyMoveCountSubcomponentImpl implements BabyMoveCountInjector {
                private Provider<BabyMoveCountUseCase> babyMoveCountUseCaseProvider;
                private Provider<BabyMoveCountViewModel> babyMoveCountViewModelProvider;

                private BabyMoveCountSubcomponentImpl() {

                    initialize();
                }

                @SuppressWarnings("unchecked")
                private void initialize() {

                    // Assigned first because the view model factory below captures this provider.
                    this.babyMoveCountUseCaseProvider = BabyMoveCountUseCase_Factory.create(noteRepositoryProvider);

                    // The move count view model is built only from the use case provider.
                    this.babyMoveCountViewModelProvider = BabyMoveCountFactory.create(babyMoveCountUseCaseProvider);
                }

                @Override
                public void inject(BabyMoveCountFragment fragment) {
                    injectBabyMoveCountFragment(fragment);
                }

                private BabyMoveCountFragment injectBabyMoveCountFragment(BabyMoveCountFragment instance) {
                    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                    return instance;
                }

                private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                    // Three entries: main, the parent's birth view model, and
                    // BabyMoveCountViewModel.
                    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, (Provider) (Provider) MainViewModel_Factory.create()).put(BirthViewModel.class, (Provider) (Provider) BirthSubcomponentImpl.this.birthViewModelProvider).put(BabyMoveCountViewModel.class, (Provider) (Provider) babyMoveCountViewModelProvider).build();
                }

                private ViewModelFactory viewModelFactory() {
                    return new ViewModelFactory(viewModelMap());
                }
            }

            /**
             * One injector serves six bag screens. They share one use case provider, and any of
             * the six fragments receives a factory that knows all six bag view models.
             */
            private final class BagThingsSubcomponentImpl implements BagThingsInjector {
                private Provider<BagThingsUseCase> bagThingsUseCaseProvider;
                private Provider<MatherThingsViewModel> matherThingsViewModelProvider;
                private Provider<BabyThingsViewModel> babyThingsViewModelProvider;
                private Provider<FatherThingsViewModel> fatherThingsViewModelProvider;
                private Provider<DischargeFromHospitalViewModel> dischargeFromHospitalViewModelProvider;
                private Provider<BagThingsViewModel> bagThingsViewModelProvider;
                private Provider<FullBagViewModel> fullBagViewModelProvider;

                private BagThingsSubcomponentImpl() {

                    initialize();
                }

                @SuppressWarnings("unchecked")
                private void initialize() {

                    // All six view model providers below capture this single BagThingsUseCase
                    // provider. It must therefore be assigned first.
                    this.bagThingsUseCaseProvider = BagThingsUseCase_Factory.create(noteRepositoryProvider);

                    this.matherThingsViewModelProvider = MatherThingsViewModelFactory.create(bagThingsUseCaseProvider);

                    this.babyThingsViewModelProvider = BabyThingsViewModelFactory.create(bagThingsUseCaseProvider);

                    this.fatherThingsViewModelProvider = FatherThingsViewModelFactory.create(bagThingsUseCaseProvider);

                    this.dischargeFromHospitalViewModelProvider = DischargeFromHospitalViewModelFactory.create(bagThingsUseCaseProvider);

                    this.bagThingsViewModelProvider = BagThingsViewModelFactory.create(bagThingsUseCaseProvider);

                    // Only the full bag view model also takes the root context provider.
                    this.fullBagViewModelProvider = FullBagViewModelFactory.create(bagThingsUseCaseProvider, contextProvider);
                }

                /**
                 * Each of the six public inject methods forwards to a typed private helper. All
                 * the helpers set the same kind of factory.
                 */
                @Override
                public void injectBagThings(BagThingsFragment fragment) {
                    injectBagThingsFragment(fragment);
                }

                @Override
                public void injectBabyThings(BabyThingsFragment fragment) {
                    injectBabyThingsFragment(fragment);
                }

                @Override
                public void injectDischargeFromHospital(DischargeFromHospitalFragment fragment) {
                    injectDischargeFromHospitalFragment(fragment);
                }

                @Override
                public void injectFatherThings(FartherThingsFragment fragment) {
                    injectFartherThingsFragment(fragment);
                }

                @Override
                public void injectFullBag(FullBagFragment fragment) {
                    injectFullBagFragment(fragment);
                }

                @Override
                public void injectMatherThings(MatherThingsFragment fragment) {
                    injectMatherThingsFragment(fragment);
                }

                private BagThingsFragment injectBagThingsFragment(BagThingsFragment instance) {
                    // This and the five helpers below are identical apart from the fragment type.
                    // Each builds a new eight-entry factory.
                    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                    return instance;
                }

                private BabyThingsFragment injectBabyThingsFragment(BabyThingsFragment instance) {
                    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                    return instance;
                }

                private DischargeFromHospitalFragment injectDischargeFromHospitalFragment(DischargeFromHospitalFragment instance) {
                    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                    return instance;
                }

                private FartherThingsFragment injectFartherThingsFragment(FartherThingsFragment instance) {
                    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                    return instance;
                }

                private FullBagFragment injectFullBagFragment(FullBagFragment instance) {
                    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                    return instance;
                }

                private MatherThingsFragment injectMatherThingsFragment(MatherThingsFragment instance) {
                    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                    return instance;
                }

                private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                    // The builder is sized for the eight entries put: main, birth, and the six bag
                    // view models. The birth provider is read unqualified from the enclosing birth
                    // injector.
                    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8).put(MainViewModel.class, (Provider) (Provider) MainViewModel_Factory.create()).put(BirthViewModel.class, (Provider) (Provider) birthViewModelProvider).put(MatherThingsViewModel.class, (Provider) (Provider) matherThingsViewModelProvider).put(BabyThingsViewModel.class, (Provider) (Provider) babyThingsViewModelProvider).put(FatherThingsViewModel.class, (Provider) (Provider) fatherThingsViewModelProvider).put(DischargeFromHospitalViewModel.class, (Provider) (Provider) dischargeFromHospitalViewModelProvider).put(BagThingsViewModel.class, (Provider) (Provider) bagThingsViewModelProvider).put(FullBagViewModel.class, (Provider) (Provider) fullBagViewModelProvider).build();
                }

                private ViewModelFactory viewModelFactory() {
                    return new ViewModelFactory(viewModelMap());
                }
            }

            /**
             * Injector for the spasm counter fragment. It needs only the context.
             */
            private final class SpasmCounterSubcomponentImpl implements SpasmCounterInjector {
                private Provider<SpasmCounterViewModel> spasmCounterViewModelProvider;

                private SpasmCounterSubcomponentImpl() {

                    initialize();
                }

                @SuppressWarnings("unchecked")
                private void initialize() {

                    // The spasm counter view model is built from the root context provider and no
                    // use case.
                    this.spasmCounterViewModelProvider = SpasmCounterViewModelFactory.create(contextProvider);
                }

                @Override
                public void inject(SpasmCounterFragment fragment) {
                    injectSpasmCounterFragment(fragment);
                }

                private SpasmCounterFragment injectSpasmCounterFragment(SpasmCounterFragment instance) {
                    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                    return instance;
                }

                private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                    // Three entries: main, birth, and SpasmCounterViewModel.
                    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, (Provider) (Provider) MainViewModel_Factory.create()).put(BirthViewModel.class, (Provider) (Provider) BirthSubcomponentImpl.this.birthViewModelProvider).put(SpasmCounterViewModel.class, (Provider) (Provider) spasmCounterViewModelProvider).build();
                }

                private ViewModelFactory viewModelFactory() {
                    return new ViewModelFactory(viewModelMap());
                }
            }

            /**
             * Injector for the favourites fragment, with its own names interactor over the shared
             * repository.
             */
            private final class FavouritesSubcomponentImpl implements FavouritesInjector {
                private Provider<NamesInteractor> namesInteractorProvider;
                private Provider<FavouritesNamesViewModel> favouritesNamesViewModelProvider;

                private FavouritesSubcomponentImpl() {

                    initialize();
                }

                @SuppressWarnings("unchecked")
                private void initialize() {

                    // Must precede the favourites factory on the next line, which captures this
                    // field.
                    this.namesInteractorProvider = NamesInteractor_Factory.create(noteRepositoryProvider);

                    this.favouritesNamesViewModelProvider = FavouritesFactory.create(namesInteractorProvider);
                }

                @Override
                public void inject(FavouritesFragment fragment) {
                    injectFavouritesFragment(fragment);
                }

                private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
                    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                    return instance;
                }

                private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                    // Three entries: main, birth, and FavouritesNamesViewModel.
                    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, (Provider) (Provider) MainViewModel_Factory.create()).put(BirthViewModel.class, (Provider) (Provider) BirthSubcomponentImpl.this.birthViewModelProvider).put(FavouritesNamesViewModel.class, (Provider) (Provider) favouritesNamesViewModelProvider).build();
                }

                private ViewModelFactory viewModelFactory() {
                    return new ViewModelFactory(viewModelMap());
                }
            }

            /**
             * Injector for the names list fragment. It registers both the list and favourites view
             * models, both fed by one names interactor.
             */
            private final class NamesListSubcomponentImpl implements NamesListInjector {
                private Provider<NamesInteractor> namesInteractorProvider;
                private Provider<NamesListViewModel> namesListViewModelProvider;
                /**
                 * A favourites provider separate from the one in the favourites injector, but of
                 * the same kind, so the names list fragment can also get that view model.
                 */
                private Provider<FavouritesNamesViewModel> favouritesNamesViewModelProvider;

                private NamesListSubcomponentImpl() {

                    initialize();
                }

                @SuppressWarnings("unchecked")
                private void initialize() {

                    // Both view model providers below capture this one field, so it must be
                    // assigned before them.
                    this.namesInteractorProvider = NamesInteractor_Factory.create(noteRepositoryProvider);

                    this.namesListViewModelProvider = NameListFactory.create(namesInteractorProvider);

                    // Built from the same interactor provider as the list view model, so the two
                    // view models use one interactor provider.
                    this.favouritesNamesViewModelProvider = FavouritesFactory.create(namesInteractorProvider);
                }

                @Override
                public void inject(NamesListFragment fragment) {
                    injectNamesListFragment(fragment);
                }

                private NamesListFragment injectNamesListFragment(NamesListFragment instance) {
                    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                    return instance;
                }

                private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                    // Four entries: main, birth, NamesListViewModel and FavouritesNamesViewModel.
                    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(MainViewModel.class, (Provider) (Provider) MainViewModel_Factory.create()).put(BirthViewModel.class, (Provider) (Provider) BirthSubcomponentImpl.this.birthViewModelProvider).put(NamesListViewModel.class, (Provider) (Provider) namesListViewModelProvider).put(FavouritesNamesViewModel.class, (Provider) (Provider) favouritesNamesViewModelProvider).build();
                }

                private ViewModelFactory viewModelFactory() {
                    return new ViewModelFactory(viewModelMap());
                }
            }
        }

        /**
         * Injector for the mom fragment and parent of the mother weight, doctor, mom state and
         * weight graph injectors. Every child map includes the main and mom view models.
         */
        private final class MomSubcomponentImpl implements MomInjector {
            private Provider<MomViewModel> momViewModelProvider;

            private MomSubcomponentImpl() {

                initialize();
            }

            @SuppressWarnings("unchecked")
            private void initialize() {

                // The mom view model depends only on the context provider.
                this.momViewModelProvider = MomViewModelFactory.create(contextProvider);
            }

            @Override
            public MotherWeightInjector getMotherWeightInjector() {
                return new MotherWeightSubcomponentImpl();
            }

            @Override
            public void inject(MomFragment fragment) {
                injectMomFragment(fragment);
            }

            @Override
            public GoingToTheDoctorInjector getGoingToTheDoctorInjector() {
                return new GoingToTheDoctorSubcomponentImpl();
            }

            @Override
            public MomStateInjector getMomStateInjector() {
                return new MomStateSubcomponentImpl();
            }

            @Override
            public WeightGraphicInjector getWeightGraphicInjector() {
                return new WeightGraphicSubcomponentImpl();
            }

            private MomFragment injectMomFragment(MomFragment instance) {
                BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                return instance;
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                // Two entries: MainViewModel and MomViewModel.
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainViewModel.class, (Provider) (Provider) MainViewModel_Factory.create()).put(MomViewModel.class, (Provider) (Provider) momViewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(viewModelMap());
            }

            /**
             * Injector for the mother weight fragment. It combines a weight interactor with the
             * root profile use case.
             */
            private final class MotherWeightSubcomponentImpl implements MotherWeightInjector {
                private Provider<MotherWeightInteractor> motherWeightInteractorProvider;
                private Provider<MotherWeightViewModel> motherWeightViewModelProvider;

                private MotherWeightSubcomponentImpl() {

                    initialize();
                }

                @SuppressWarnings("unchecked")
                private void initialize() {

                    // This must be set before the view model factory below captures it.
                    this.motherWeightInteractorProvider = MotherWeightInteractor_Factory.create(noteRepositoryProvider);

                    // Reads commonSettingsUseCaseProvider from the root, so the profile use case
                    // here comes from the same provider as in the settings screens.
                    this.motherWeightViewModelProvider = MotherWeightViewModelFactory.create(motherWeightInteractorProvider, commonSettingsUseCaseProvider);
                }

                @Override
                public void inject(MotherWeightFragment fragment) {
                    injectMotherWeightFragment(fragment);
                }

                private MotherWeightFragment injectMotherWeightFragment(MotherWeightFragment instance) {
                    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                    return instance;
                }

                private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                    // Three entries: main, the parent's mom view model, and MotherWeightViewModel.
                    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, (Provider) (Provider) MainViewModel_Factory.create()).put(MomViewModel.class, (Provider) (Provider) MomSubcomponentImpl.this.momViewModelProvider).put(MotherWeightViewModel.class, (Provider) (Provider) motherWeightViewModelProvider).build();
                }

                private ViewModelFactory viewModelFactory() {
                    return new ViewModelFactory(viewModelMap());
                }
            }

            /**
             * Injector for the mom state fragment, which has its own MotherWeightInteractor
             * provider, separate from the mother weight injector's.
             */
            private final class MomStateSubcomponentImpl implements MomStateInjector {
                /**
                 * Created per mom state injector over the shared repository.
                 */
                private Provider<MotherWeightInteractor> motherWeightInteractorProvider;
                private Provider<MomStateViewModel> momStateViewModelProvider;

                private MomStateSubcomponentImpl() {

                    initialize();
                }

                @SuppressWarnings("unchecked")
                private void initialize() {

                    // This must precede the next line, which passes the field's current value to the
                    // view model factory.
                    this.motherWeightInteractorProvider = MotherWeightInteractor_Factory.create(noteRepositoryProvider);

                    // The mom state view model takes the context, profile use case and weight
                    // interactor providers in that order.
                    this.momStateViewModelProvider = MomStateViewModelFactory.create(contextProvider, commonSettingsUseCaseProvider, motherWeightInteractorProvider);
                }

                @Override
                public void inject(MomStateFragment fragment) {
                    injectMomStateFragment(fragment);
                }

                private MomStateFragment injectMomStateFragment(MomStateFragment instance) {
                    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                    return instance;
                }

                private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                    // Three entries: main, mom, and MomStateViewModel.
                    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, (Provider) (Provider) MainViewModel_Factory.create()).put(MomViewModel.class, (Provider) (Provider) MomSubcomponentImpl.this.momViewModelProvider).put(MomStateViewModel.class, (Provider) (Provider) momStateViewModelProvider).build();
                }

                private ViewModelFactory viewModelFactory() {
                    return new ViewModelFactory(viewModelMap());
                }
            }

            /**
             * Injector for the doctor visits fragment and parent of the term info injector. Its
             * term use case provider is also read by the analysis list and week description
             * injectors below it.
             */
            private final class GoingToTheDoctorSubcomponentImpl implements GoingToTheDoctorInjector {
                /**
                 * Read by this injector and by the two grandchild list injectors, which all use
                 * the provider of this one instance.
                 */
                private Provider<TermUseCase> termUseCaseProvider;
                private Provider<GoingToTheDoctorViewModel> goingToTheDoctorViewModelProvider;

                private GoingToTheDoctorSubcomponentImpl() {

                    initialize();
                }

                @SuppressWarnings("unchecked")
                private void initialize() {

                    this.termUseCaseProvider = TermUseCase_Factory.create(noteRepositoryProvider);

                    // This must run after the line above, as the doctor view model factory captures
                    // the term use-case provider.
                    this.goingToTheDoctorViewModelProvider = DoctorViewModel_Factory.create(termUseCaseProvider);
                }

                @Override
                public TermInfoInjector getTermInfoInjector() {
                    // The term info injector holds no state. It only carries this doctor
                    // injector's providers to its own children.
                    return new TermInfoSubcomponentImpl();
                }

                @Override
                public void inject(GoingToTheDoctorFragment fragment) {
                    injectGoingToTheDoctorFragment(fragment);
                }

                private GoingToTheDoctorFragment injectGoingToTheDoctorFragment(GoingToTheDoctorFragment instance) {
                    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                    return instance;
                }

                private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                    // Three entries: main, mom, and GoingToTheDoctorViewModel.
                    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, (Provider) (Provider) MainViewModel_Factory.create()).put(MomViewModel.class, (Provider) (Provider) MomSubcomponentImpl.this.momViewModelProvider).put(GoingToTheDoctorViewModel.class, (Provider) (Provider) goingToTheDoctorViewModelProvider).build();
                }

                private ViewModelFactory viewModelFactory() {
                    return new ViewModelFactory(viewModelMap());
                }

                /**
                 * Injector for the term info fragment. Its map extends the doctor map with a
                 * TermInfoViewModel entry taken from TermInfoViewModelFactory.getInstance().
                 */
                private final class TermInfoSubcomponentImpl implements TermInfoInjector {
                    private TermInfoSubcomponentImpl() {
                    }

                    @Override
                    public AnalysingListInjector getAnalysingListInjector() {
                        return new AnalysingListSubcomponentImpl();
                    }

                    @Override
                    public void inject(TermInfoFragment fragment) {
                        injectTermInfoFragment(fragment);
                    }

                    @Override
                    public WeekDescriptionListInjector getWeekDescriptionListInjector() {
                        return new WeekDescriptionListSubcomponentImpl();
                    }

                    private TermInfoFragment injectTermInfoFragment(TermInfoFragment instance) {
                        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                        return instance;
                    }

                    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                        // Four entries: main, mom, the doctor view model from the enclosing doctor
                        // injector, and TermInfoViewModel.
                        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(MainViewModel.class, (Provider) (Provider) MainViewModel_Factory.create()).put(MomViewModel.class, (Provider) (Provider) MomSubcomponentImpl.this.momViewModelProvider).put(GoingToTheDoctorViewModel.class, (Provider) (Provider) GoingToTheDoctorSubcomponentImpl.this.goingToTheDoctorViewModelProvider).put(TermInfoViewModel.class, (Provider) (Provider) TermInfoViewModelFactory.getInstance()).build();
                    }

                    private ViewModelFactory viewModelFactory() {
                        return new ViewModelFactory(viewModelMap());
                    }

                    /**
                     * Injector for the analysis list fragment. It sits four levels below main.
                     */
                    private final class AnalysingListSubcomponentImpl implements AnalysingListInjector {
                        private Provider<AnalysingListViewModel> analysingListViewModelProvider;

                        private AnalysingListSubcomponentImpl() {

                            initialize();
                        }

                        @SuppressWarnings("unchecked")
                        private void initialize() {

                            // termUseCaseProvider resolves to the field of the enclosing doctor
                            // injector, since neither this class nor the term info class declares
                            // one.
                            this.analysingListViewModelProvider = AnalysingListViewModelFactory.create(termUseCaseProvider);
                        }

                        @Override
                        public void inject(AnalysingListFragment fragment) {
                            injectAnalysingListFragment(fragment);
                        }

                        private AnalysingListFragment injectAnalysingListFragment(AnalysingListFragment instance) {
                            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                            return instance;
                        }

                        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                            // Five entries, one per level: main, mom, doctor, term info, and
                            // AnalysingListViewModel.
                            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5).put(MainViewModel.class, (Provider) (Provider) MainViewModel_Factory.create()).put(MomViewModel.class, (Provider) (Provider) MomSubcomponentImpl.this.momViewModelProvider).put(GoingToTheDoctorViewModel.class, (Provider) (Provider) GoingToTheDoctorSubcomponentImpl.this.goingToTheDoctorViewModelProvider).put(TermInfoViewModel.class, (Provider) (Provider) TermInfoViewModelFactory.getInstance()).put(AnalysingListViewModel.class, (Provider) (Provider) analysingListViewModelProvider).build();
                        }

                        private ViewModelFactory viewModelFactory() {
                            return new ViewModelFactory(viewModelMap());
                        }
                    }

                    /**
                     * Injector for the week description list fragment. It mirrors the analysis
                     * list injector.
                     */
                    private final class WeekDescriptionListSubcomponentImpl implements WeekDescriptionListInjector {
                        private Provider<WeekDescriptionListViewModel> weekDescriptionListViewModelProvider;

                        private WeekDescriptionListSubcomponentImpl() {

                            initialize();
                        }

                        @SuppressWarnings("unchecked")
                        private void initialize() {

                            // Also built from the grandparent doctor injector's term use case
                            // provider.
                            this.weekDescriptionListViewModelProvider = WeekDescriptionListViewModelFactory.create(termUseCaseProvider);
                        }

                        @Override
                        public void inject(WeekDescriptionListFragment fragment) {
                            injectWeekDescriptionListFragment(fragment);
                        }

                        private WeekDescriptionListFragment injectWeekDescriptionListFragment(WeekDescriptionListFragment instance) {
                            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                            return instance;
                        }

                        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                            // Five entries: main, mom, doctor, term info, and
                            // WeekDescriptionListViewModel.
                            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5).put(MainViewModel.class, (Provider) (Provider) MainViewModel_Factory.create()).put(MomViewModel.class, (Provider) (Provider) MomSubcomponentImpl.this.momViewModelProvider).put(GoingToTheDoctorViewModel.class, (Provider) (Provider) GoingToTheDoctorSubcomponentImpl.this.goingToTheDoctorViewModelProvider).put(TermInfoViewModel.class, (Provider) (Provider) TermInfoViewModelFactory.getInstance()).put(WeekDescriptionListViewModel.class, (Provider) (Provider) weekDescriptionListViewModelProvider).build();
                        }

                        private ViewModelFactory viewModelFactory() {
                            return new ViewModelFactory(viewModelMap());
                        }
                    }
                }
            }

            /**
             * Injector for the weight graph fragment and parent of the edit weight injector. That
             * child reuses this instance's weight interactor provider.
             */
            private final class WeightGraphicSubcomponentImpl implements WeightGraphicInjector {
                /**
                 * Shared with the edit mother weight injector created from this instance.
                 */
                private Provider<MotherWeightInteractor> motherWeightInteractorProvider;
                private Provider<UserInformationUseCase> userInformationUseCaseProvider;
                private Provider<WeightGraphicViewModel> weightGraphicViewModelProvider;

                private WeightGraphicSubcomponentImpl() {

                    initialize();
                }

                @SuppressWarnings("unchecked")
                private void initialize() {

                    // Both this interactor provider and the user-information provider below must
                    // be set before the graph view model factory captures them.
                    this.motherWeightInteractorProvider = MotherWeightInteractor_Factory.create(noteRepositoryProvider);

                    // A UserInformationUseCase provider over the shared repository. The baby
                    // injector builds its own provider of the same kind.
                    this.userInformationUseCaseProvider = UserInformationUseCase_Factory.create(noteRepositoryProvider);

                    // The graph view model takes context, weight and user-information providers.
                    this.weightGraphicViewModelProvider = WeightGraphicViewModelFactory.create(contextProvider, motherWeightInteractorProvider, userInformationUseCaseProvider);
                }

                @Override
                public EditMotherWeightInjector getEditMotherWeightInjector() {
                    // The edit injector reads this instance's motherWeightInteractorProvider and
                    // weightGraphicViewModelProvider.
                    return new EditMotherWeightSubcomponentImpl();
                }

                @Override
                public void inject(WeightGraphicFragment fragment) {
                    injectWeightGraphicFragment(fragment);
                }

                private WeightGraphicFragment injectWeightGraphicFragment(WeightGraphicFragment instance) {
                    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                    return instance;
                }

                private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                    // Three entries: main, mom, and WeightGraphicViewModel.
                    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, (Provider) (Provider) MainViewModel_Factory.create()).put(MomViewModel.class, (Provider) (Provider) MomSubcomponentImpl.this.momViewModelProvider).put(WeightGraphicViewModel.class, (Provider) (Provider) weightGraphicViewModelProvider).build();
                }

                private ViewModelFactory viewModelFactory() {
                    return new ViewModelFactory(viewModelMap());
                }

                /**
                 * Injector for the weight edit fragment. Its presenter uses the parent graph
                 * injector's weight interactor and the root profile use case.
                 */
                private final class EditMotherWeightSubcomponentImpl implements EditMotherWeightInjector {
                    private Provider<EditMotherWeightPresenter> editMotherWeightPresenterProvider;

                    private EditMotherWeightSubcomponentImpl() {

                        initialize();
                    }

                    @SuppressWarnings("unchecked")
                    private void initialize() {

                        // motherWeightInteractorProvider is the enclosing graph injector's field,
                        // so it must be set before this injector exists, which the graph
                        // injector's constructor ensures.
                        this.editMotherWeightPresenterProvider = EditMotherWeightPresenterFactory.create(motherWeightInteractorProvider, commonSettingsUseCaseProvider);
                    }

                    @Override
                    public void inject(EditMotherWeightFragment fragment) {
                        injectEditMotherWeightFragment(fragment);
                    }

                    private EditMotherWeightFragment injectEditMotherWeightFragment(EditMotherWeightFragment instance) {
                        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                        return instance;
                    }

                    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                        // Four entries: main, mom, weight graph, and EditMotherWeightPresenter.
                        // The Class<? extends ViewModel> key type means the presenter class must
                        // be a ViewModel subtype for this to compile.
                        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(MainViewModel.class, (Provider) (Provider) MainViewModel_Factory.create()).put(MomViewModel.class, (Provider) (Provider) MomSubcomponentImpl.this.momViewModelProvider).put(WeightGraphicViewModel.class, (Provider) (Provider) WeightGraphicSubcomponentImpl.this.weightGraphicViewModelProvider).put(EditMotherWeightPresenter.class, (Provider) (Provider) editMotherWeightPresenterProvider).build();
                    }

                    private ViewModelFactory viewModelFactory() {
                        return new ViewModelFactory(viewModelMap());
                    }
                }
            }
        }

        /**
         * The edit settings view model gets a NotificationUseCase provider of this subcomponent.
         */
        private final class EditSettingsSubcomponentImpl implements EditSettingsInjector {
            /**
             * Built over the shared repository, once per edit settings injector.
             */
            private Provider<NotificationUseCase> notificationUseCaseProvider;
            /**
             * Combines the root profile use case provider with this injector's notification use
             * case provider.
             */
            private Provider<EditSettingsViewModel> editSettingsViewModelProvider;

            private EditSettingsSubcomponentImpl() {

                initialize();
            }

            @SuppressWarnings("unchecked")
            private void initialize() {

                // Assigned before the view model factory on the next line captures it.
                this.notificationUseCaseProvider = NotificationUseCase_Factory.create(noteRepositoryProvider);

                // The profile use case comes from the root provider shared with the other settings
                // and weight screens.
                this.editSettingsViewModelProvider = EditSettingsViewModelFactory.create(commonSettingsUseCaseProvider, notificationUseCaseProvider);
            }

            @Override
            public void inject(EditSettingsFragment fragment) {
                injectEditSettingsFragment(fragment);
            }

            private EditSettingsFragment injectEditSettingsFragment(EditSettingsFragment instance) {
                BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                return instance;
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                // Two entries: MainViewModel and EditSettingsViewModel.
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainViewModel.class, (Provider) (Provider) MainViewModel_Factory.create()).put(EditSettingsViewModel.class, (Provider) (Provider) editSettingsViewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(viewModelMap());
            }
        }

        /**
         * Injector for the baby fragment. It is a direct child of main, with its own user
         * information use case.
         */
        private final class BabySubcomponentImpl implements BabyInjector {
            /**
             * Separate from the weight graph injector's provider of the same type. Both wrap the
             * one cached repository.
             */
            private Provider<UserInformationUseCase> userInformationUseCaseProvider;
            private Provider<BabyViewModel> babyViewModelProvider;

            private BabySubcomponentImpl() {

                initialize();
            }

            @SuppressWarnings("unchecked")
            private void initialize() {

                // This must be set before the next line, which captures it together with the shared
                // context provider.
                this.userInformationUseCaseProvider = UserInformationUseCase_Factory.create(noteRepositoryProvider);

                this.babyViewModelProvider = BabyViewModelFactory.create(contextProvider, userInformationUseCaseProvider);
            }

            @Override
            public void inject(BabyFragment fragment) {
                injectBabyFragment(fragment);
            }

            private BabyFragment injectBabyFragment(BabyFragment instance) {
                BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
                return instance;
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                // Two entries: MainViewModel and BabyViewModel.
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainViewModel.class, (Provider) (Provider) MainViewModel_Factory.create()).put(BabyViewModel.class, (Provider) (Provider) babyViewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(viewModelMap());
            }
        }
    }
}
