/*
 * Runs the storage chain under Robolectric against real database and preference files, through the
 * same use cases the app calls. Each test builds its chain with repository() and calls suspending
 * methods through await. Before reading seeded data, a test first waits with awaitSeeded. The
 * tests cover seeding, bag things, notes, names and favourites, mother weights, the profile with
 * four flags, and opening an old database file.
 */
package app.di.module;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.data.model.AnalysingTerm;
import app.data.model.BagThing;
import app.data.model.MotherWeight;
import app.data.model.NameInfo;
import app.data.model.NameSectionsInfo;
import app.data.model.Note;
import app.data.model.TermType;
import app.data.model.UserInformation;
import app.data.repository.CacheRepository;
import app.data.repository.CacheRepositoryFactory;
import app.domain.interactors.BabyMoveCountUseCase;
import app.domain.interactors.MotherWeightInteractor;
import app.domain.interactors.NamesInteractor;
import app.domain.interactors.NoteListUseCase;
import app.domain.interactors.NoteUseCase;
import app.domain.interactors.NotificationUseCase;
import app.domain.interactors.ProfileUseCase;
import app.domain.interactors.BagThingsUseCase;
import app.domain.interactors.TermUseCase;
import app.domain.interactors.UserInformationUseCase;
import app.factories.LocalCacheFactory;
import app.preferences.PreferencesStorageFactory;

import dagger.internal.DoubleCheck;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The storage chain as the program joins it: use case, CacheRepository, LocalCache, Room and
 * SharedPreferences, built the way DaggerAppComponent builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    /**
     * The application context Robolectric supplies, used for the database path and for resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** A Java call of a continuation-style method, run to its end. */
    interface Suspending {
        Object call(Continuation<Object> continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Suspending suspending) throws InterruptedException {
        // runBlocking hands its coroutine's continuation to the Java call, so a suspending method
        // either returns at once or resumes later, while the test thread waits. The cast yields
        // the type the caller assigns the result to.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> suspending.call((Continuation<Object>) continuation));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private CacheRepository repository() {
        AppModule appModule = new AppModule(context);
        Provider<Context> contextProvider = DoubleCheck.provider(ContextFactory.create(appModule));
        Provider gsonProvider = DoubleCheck.provider(SharedDependencyFactory.create(appModule));
        Provider settings = DoubleCheck.provider(PreferencesStorageFactory.create(contextProvider, gsonProvider));
        Provider database = DoubleCheck.provider(DatabaseStorageFactory.create(appModule));
        Provider cache = DoubleCheck.provider(LocalCacheFactory.create(settings, database));
        return (CacheRepository) DoubleCheck.provider(CacheRepositoryFactory.create(cache)).get();
    }

    /** The seeding runs in the background after the database opens; analyses come last. */
    private static List<AnalysingTerm> awaitSeeded(TermUseCase terms) throws InterruptedException {
        // Polls up to 200 times, 50 ms apart, so about 10 seconds, before failing.
        for (int i = 0; i < 200; i++) {
            List<AnalysingTerm> analyses = await(c -> terms.getTermItems(TermType.THE_THIRD_TERM, c));
            if (!analyses.isEmpty()) {
                return analyses;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("database not seeded");
    }

    @Test
    public void aNewDatabaseIsSeeded() throws Exception {
        CacheRepository repository = repository();
        TermUseCase terms = new TermUseCase(repository);
        // The third term has 3 analyses once seeded.
        assertEquals(3, awaitSeeded(terms).size());

        // There are three terms, and three week descriptions for the second term.
        assertEquals(3, ((List<?>) await(terms::getTerms)).size());
        assertEquals(3, ((List<?>) await(c -> terms.getWeekDescriptions(TermType.THE_SECOND_TERM, c))).size());
        List<AnalysingTerm> first = await(c -> terms.getTermItems(TermType.THE_FIRST_TERM, c));
        // Exactly two first-term analyses are additional, and no third-term one is.
        int additional = 0;
        for (AnalysingTerm analysing : first) {
            additional += analysing.isAdditional() ? 1 : 0;
        }
        assertEquals(2, additional);
        for (AnalysingTerm analysing : awaitSeeded(terms)) {
            assertFalse(analysing.isAdditional());
        }
        BagThingsUseCase bag = new BagThingsUseCase(repository);
        // The father's bag holds one thing per father_bag resource entry.
        assertEquals(context.getResources().getStringArray(com.dravelin.successfulpregnancy.R.array.father_bag).length,
                ((List<?>) await(bag::getFatherBagThings)).size());
    }

    @Test
    public void aTickedBagThingIsPackedAndClearingUnticksIt() throws Exception {
        CacheRepository repository = repository();
        // Waits for seeding, which ends with the analyses, so the bag lists are filled before
        // index 1 is read.
        awaitSeeded(new TermUseCase(repository));
        BagThingsUseCase bag = new BagThingsUseCase(repository);

        List<BagThing> mother = await(bag::getMatherBagThings);
        // The mother's second bag thing is ticked and written back.
        BagThing thing = mother.get(1);
        thing.setFavourite(true);
        await(c -> bag.updateBagThing(thing, c));

        // The tick is read back from storage, and the packed list holds only that thing.
        assertTrue(((List<BagThing>) await(bag::getMatherBagThings)).get(1).isFavourite());
        List<BagThing> packed = await(bag::getCheckedBagThings);
        assertEquals(1, packed.size());
        assertEquals(thing.getThingName(), packed.get(0).getThingName());

        // Clearing empties the packed list and unticks the thing in the mother's list.
        await(bag::cleanBag);
        assertTrue(((List<?>) await(bag::getCheckedBagThings)).isEmpty());
        assertFalse(((List<BagThing>) await(bag::getMatherBagThings)).get(1).isFavourite());
    }

    @Test
    public void aNoteReadsBackByIdAndDateAndIsGoneAfterDelete() throws Exception {
        CacheRepository repository = repository();
        NoteUseCase notes = new NoteUseCase(repository);
        NoteListUseCase list = new NoteListUseCase(repository);
        Note note = new Note(0, 2024, 4, 17, "Doctor", "Blood test", 0L, 1713340800000L);

        // addNote returns the stored note's id, which every later lookup uses.
        int id = await(c -> notes.addNote(note, c));
        assertEquals("Doctor", ((Note) await(c -> notes.getNote(id, c))).getTitle());
        // Notes are found by year, month and day; the following day holds none.
        List<Note> ofDay = await(c -> list.getNotesByDate(2024, 4, 17, c));
        assertEquals(1, ofDay.size());
        assertEquals(id, ofDay.get(0).getId());
        assertTrue(((List<?>) await(c -> list.getNotesByDate(2024, 4, 18, c))).isEmpty());

        await(c -> list.removeNote(ofDay.get(0), c));
        // After removal the note reads back as null, and the full list is empty.
        assertNull(await(c -> notes.getNote(id, c)));
        assertTrue(((List<?>) await(list::getAllNotes)).isEmpty());
    }

    @Test
    public void namesComeApartSortedAndALikedOneIsAFavourite() throws Exception {
        CacheRepository repository = repository();
        awaitSeeded(new TermUseCase(repository));
        NamesInteractor names = new NamesInteractor(repository);

        NameSectionsInfo boys = await(names::getMaleNames);
        NameSectionsInfo girls = await(names::getFemaleNames);
        List<NameInfo> allBoys = new ArrayList<>();
        boys.getSplittedNameInfos().forEach(allBoys::addAll);
        // Names across all the boys' sections must rise strictly, so none repeats and the sections
        // follow letter order.
        for (int i = 1; i < allBoys.size(); i++) {
            assertTrue(allBoys.get(i - 1).getName().compareTo(allBoys.get(i).getName()) < 0);
        }
        // There is one letter per section.
        assertEquals(boys.getAlphabetChars().size(), boys.getSplittedNameInfos().size());
        for (List<NameInfo> section : girls.getSplittedNameInfos()) {
            for (NameInfo girl : section) {
                assertEquals("FEMALE", girl.getGender());
            }
        }

        // The first boy in sorted order is liked.
        NameInfo liked = allBoys.get(0);
        liked.setFavourite(true);
        await(c -> names.updateNameInfo(liked, c));
        // Favourites come as two lists, boys first and then girls; liking one boy fills only the
        // first.
        List<List<NameInfo>> favourites = await(names::getFavouritesNames);
        assertEquals(1, favourites.get(0).size());
        assertEquals(liked.getName(), favourites.get(0).get(0).getName());
        assertTrue(favourites.get(1).isEmpty());
    }

    @Test
    public void aMotherWeightIsSavedThenDeleted() throws Exception {
        CacheRepository repository = repository();
        new ProfileUseCase(repository).saveUserInformation(new UserInformation(0, 1700000000000L, null, 165, 58f));
        MotherWeightInteractor weights = new MotherWeightInteractor(repository);

        await(c -> weights.saveWeight(new MotherWeight(0, 1702000000000L, 60.5f), c));
        List<MotherWeight> list = await(weights::weightList);
        // One saved weight makes 2 entries: the profile's 58 comes first and the saved 60.5
        // second.
        assertEquals(2, list.size());
        assertEquals(58f, list.get(0).getWeight(), 0f);
        assertEquals(60.5f, list.get(1).getWeight(), 0f);

        // Removing the saved entry leaves only the profile's.
        await(c -> weights.removeWeight(list.get(1), c));
        assertEquals(1, ((List<?>) await(weights::weightList)).size());
    }

    @Test
    public void theProfileAndEachFlagReadBackFromTheirOwnKeys() {
        CacheRepository repository = repository();
        ProfileUseCase profile = new ProfileUseCase(repository);
        NotificationUseCase notification = new NotificationUseCase(repository);
        UserInformationUseCase baby = new UserInformationUseCase(repository);
        MotherWeightInteractor mother = new MotherWeightInteractor(repository);

        // A fresh store holds no profile.
        assertNull(profile.getUserInformation());
        profile.saveUserInformation(new UserInformation(2, null, 1700000000000L, 170, 61.5f));

        boolean[] flags = {profile.isSetupCompleted(), notification.isNotificationEnabled(),
                baby.isTouchAnimation(), mother.isMotherTouchAnimation()};
        // Each flag is flipped from whatever it holds, and all four are read again after every
        // write, so a write landing on another flag's key would show.
        flags[0] = !flags[0];
        profile.setSetupCompleted(flags[0]);
        assertArrayEquals(flags, new boolean[]{profile.isSetupCompleted(), notification.isNotificationEnabled(),
                baby.isTouchAnimation(), mother.isMotherTouchAnimation()});
        flags[1] = !flags[1];
        notification.setNotificationEnabled(flags[1]);
        assertArrayEquals(flags, new boolean[]{profile.isSetupCompleted(), notification.isNotificationEnabled(),
                baby.isTouchAnimation(), mother.isMotherTouchAnimation()});
        flags[2] = !flags[2];
        baby.setTouchAnimation(flags[2]);
        assertArrayEquals(flags, new boolean[]{profile.isSetupCompleted(), notification.isNotificationEnabled(),
                baby.isTouchAnimation(), mother.isMotherTouchAnimation()});
        flags[3] = !flags[3];
        // This last write is checked only through the second chain below.
        mother.saveMotherTouchAnimation(flags[3]);

        // A second chain over the same files shows that every flag and the profile were written to
        // storage, not only held in memory.
        CacheRepository again = repository();
        assertArrayEquals(flags, new boolean[]{new ProfileUseCase(again).isSetupCompleted(),
                new NotificationUseCase(again).isNotificationEnabled(),
                new UserInformationUseCase(again).isTouchAnimation(),
                new MotherWeightInteractor(again).isMotherTouchAnimation()});
        UserInformation back = new ProfileUseCase(again).getUserInformation();
        assertEquals(2, back.getGenderId());
        assertEquals(Long.valueOf(1700000000000L), back.getImpregnation());
        // A null menstruation day comes back as null.
        assertNull(back.getLastMenstruationDay());
        assertEquals(170, back.getHeight());
        assertEquals(61.5f, back.getWeight(), 0f);
    }

    @Test
    public void aVersionOneFileOpensMigratedToVersionFour() throws Exception {
        // Version 1 had the tables that no migration creates: names, notes, BagThing, MotherWeight.
        File file = context.getDatabasePath("database_successful_pregnancy");
        // The database directory may not exist yet on a fresh file system.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE `names` (`name` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        old.execSQL("CREATE TABLE `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `noticeTime` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `BagThing` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bagType` TEXT NOT NULL, `thingName` TEXT NOT NULL, `isFavourite` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `MotherWeight` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `weight` REAL NOT NULL)");
        old.execSQL("INSERT INTO `notes` (`year`, `month`, `day`, `title`, `description`, `noticeTime`, `time`) VALUES (?, ?, ?, ?, ?, ?, ?)",
                new Object[]{2019, 3, 8, "Kept", "From version 1", 0L, 0L});
        // Marked as version 1, so opening it runs the migrations up to version 4.
        old.setVersion(1);
        // Closed so that the repository's open is the first to see the file.
        old.close();

        CacheRepository repository = repository();
        // The note written before the migration survives.
        List<Note> notes = await(new NoteListUseCase(repository)::getAllNotes);
        assertEquals(1, notes.size());
        assertEquals("Kept", notes.get(0).getTitle());
        BabyMoveCountUseCase moves = new BabyMoveCountUseCase(repository);
        // The baby move count table exists after the migration and starts empty.
        assertTrue(((List<?>) await(moves::getBabyMoveCounts)).isEmpty());
        // Seeding still runs on a migrated file.
        assertEquals(3, awaitSeeded(new TermUseCase(repository)).size());
    }
}
