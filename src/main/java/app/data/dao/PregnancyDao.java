package app.data.dao;

import app.data.model.AnalysingTerm;
import app.data.model.BabyMoveCount;
import app.data.model.BagThing;
import app.data.model.MotherWeight;
import app.data.model.NameInfo;
import app.data.model.Note;
import app.data.model.Term;
import app.data.model.TermType;
import app.data.model.UserInformation;
import app.data.model.WeekDescription;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Suspend-style DAO: each Object-returning method takes a Continuation and may return a suspension
 * marker instead of its result; the plain boolean and UserInformation accessors are synchronous.
 */
public interface PregnancyDao {

    /**
     * Day, month and year are matched as separate fields rather than as one timestamp.
     */
    Object getNotesByDate(int day, int month, int year, Continuation<? super List<Note>> continuation);

    Object getNotesByWeek(int week, Continuation<? super List<Note>> continuation);

    Object saveAnalysingTerm(AnalysingTerm analysingTerm, Continuation<? super Unit> continuation);

    Object saveBabyMoveCount(BabyMoveCount babyMoveCount, Continuation<? super Unit> continuation);

    Object saveBagThing(BagThing bagThing, Continuation<? super Unit> continuation);

    Object saveMotherWeight(MotherWeight motherWeight, Continuation<? super Unit> continuation);

    Object saveNameInfo(NameInfo nameInfo, Continuation<? super Unit> continuation);

    // Resolves to the id of the stored note
    Object insertNote(Note note, Continuation<? super Integer> continuation);

    /**
     * Results are restricted to the given term type.
     */
    Object getAnalysingTerms(TermType termType, Continuation<? super List<AnalysingTerm>> continuation);

    Object saveWeekDescription(WeekDescription weekDescription, Continuation<? super Unit> continuation);

    Object getAllBagThings(Continuation<? super List<BagThing>> continuation);

    /**
     * Synchronous, so it can be called without a coroutine.
     */
    void setUserInformation(UserInformation userInformation);

    /**
     * Synchronous flag, paired with isFirstLaunch.
     */
    void setFirstLaunch(boolean firstLaunch);

    boolean isFirstLaunch();

    Object getNoteById(int id, Continuation<? super Note> continuation);

    Object deleteMotherWeight(MotherWeight motherWeight, Continuation<? super Unit> continuation);

    Object deleteNote(Note note, Continuation<? super Unit> continuation);

    /**
     * Results are restricted to the given term type.
     */
    Object getWeekDescriptions(TermType termType, Continuation<? super List<WeekDescription>> continuation);

    Object getMotherWeights(Continuation<? super List<MotherWeight>> continuation);

    void setProfileFilled(boolean profileFilled);

    boolean isProfileFilled();

    Object getTerms(Continuation<? super List<Term>> continuation);

    void setNotificationsEnabled(boolean notificationsEnabled);

    boolean isNotificationsEnabled();

    Object getAllNotes(Continuation<? super List<Note>> continuation);

    void setTutorialShown(boolean tutorialShown);

    boolean isTutorialShown();

    UserInformation getUserInformation();

    Object getBabyMoveCounts(Continuation<? super List<BabyMoveCount>> continuation);

    /**
     * The mother, baby and document bag-thing queries are narrower views of getAllBagThings.
     */
    Object getMotherBagThings(Continuation<? super List<BagThing>> continuation);

    Object getAllNames(Continuation<? super List<NameInfo>> continuation);

    Object getBabyBagThings(Continuation<? super List<BagThing>> continuation);

    Object getDocumentBagThings(Continuation<? super List<BagThing>> continuation);

    /**
     * Boy and girl names are subsets of getAllNames.
     */
    Object getBoyNames(Continuation<? super List<NameInfo>> continuation);

    Object getCheckedBagThings(Continuation<? super List<BagThing>> continuation);

    Object getGirlNames(Continuation<? super List<NameInfo>> continuation);

    /**
     * Suspends until everything is cleared; the result carries no data.
     */
    Object clearAll(Continuation<? super Unit> continuation);
}
