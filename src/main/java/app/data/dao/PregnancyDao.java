/*
 * Declares storage operations for notes, analysing terms, baby movement counts, bag checklist
 * items, mother weights, baby names, week descriptions and terms, along with a few settings flags
 * and the user information record. Methods that take a Continuation are Kotlin suspend functions
 * seen from Java. Each one either returns its result directly, or returns the suspension marker
 * and later delivers the value through the continuation. The flag and user-information accessors
 * take no continuation and return on the calling thread.
 */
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
 * Java callers of the Continuation methods cannot cast the returned Object straight to the
 * declared result type, because it may be the suspension marker instead.
 */
public interface PregnancyDao {

    /**
     * Year, month and day are matched as separate fields rather than as one timestamp.
     */
    Object getNotesByDate(int year, int month, int day, Continuation<? super List<Note>> continuation);

    /**
     * Matches on the year alone, unlike getNotesByDate, which also needs the month and day.
     */
    Object getNotesByYear(int year, Continuation<? super List<Note>> continuation);

    Object saveAnalysingTerm(AnalysingTerm analysingTerm, Continuation<? super Unit> continuation);

    Object saveBabyMoveCount(BabyMoveCount babyMoveCount, Continuation<? super Unit> continuation);

    Object updateBagThing(BagThing bagThing, Continuation<? super Unit> continuation);

    Object saveMotherWeight(MotherWeight motherWeight, Continuation<? super Unit> continuation);

    Object updateName(NameInfo nameInfo, Continuation<? super Unit> continuation);

    // Resolves to the id of the stored note
    Object insertNote(Note note, Continuation<? super Integer> continuation);

    Object getAnalysingTerms(TermType termType, Continuation<? super List<AnalysingTerm>> continuation);

    Object saveWeekDescription(WeekDescription weekDescription, Continuation<? super Unit> continuation);

    Object getFatherBagThings(Continuation<? super List<BagThing>> continuation);

    void setUserInformation(UserInformation userInformation);

    /**
     * Synchronous flag, paired with isFirstSaveSettings.
     */
    void setFirstSaveSettings(boolean firstSaveSettings);

    boolean isFirstSaveSettings();

    /**
     * Takes an id such as the one that insertNote resolves to.
     */
    Object getNoteById(int id, Continuation<? super Note> continuation);

    Object deleteMotherWeight(MotherWeight motherWeight, Continuation<? super Unit> continuation);

    /**
     * Takes the whole Note rather than its id, unlike getNoteById.
     */
    Object deleteNote(Note note, Continuation<? super Unit> continuation);

    /**
     * Filters by the same kind of TermType argument as getAnalysingTerms.
     */
    Object getWeekDescriptions(TermType termType, Continuation<? super List<WeekDescription>> continuation);

    Object getAllMotherWeights(Continuation<? super List<MotherWeight>> continuation);

    void setTouchAnimation(boolean touchAnimation);

    boolean isTouchAnimation();

    Object getTerms(Continuation<? super List<Term>> continuation);

    void setTouchAnimationMotherScreen(boolean touchAnimationMotherScreen);

    boolean isTouchAnimationMotherScreen();

    Object getAllNotes(Continuation<? super List<Note>> continuation);

    void setCalendarNotification(boolean calendarNotification);

    boolean isCalendarNotification();

    /**
     * Synchronous counterpart of setUserInformation: the record comes back directly, with no
     * continuation.
     */
    UserInformation getUserInformation();

    Object getBabyMoveCounts(Continuation<? super List<BabyMoveCount>> continuation);

    /**
     * Each bag's things: mother, baby, discharge and father (getFatherBagThings).
     */
    Object getMatherBagThings(Continuation<? super List<BagThing>> continuation);

    Object getFavouriteNames(Continuation<? super List<NameInfo>> continuation);

    Object getBabyBagThings(Continuation<? super List<BagThing>> continuation);

    Object getDischargeBagThings(Continuation<? super List<BagThing>> continuation);

    /**
     * Boy and girl names; getFavouriteNames gives the favourites of both.
     */
    Object getMaleNames(Continuation<? super List<NameInfo>> continuation);

    Object getCheckedBagThings(Continuation<? super List<BagThing>> continuation);

    Object getFemaleNames(Continuation<? super List<NameInfo>> continuation);

    /**
     * Completes with Unit only, so callers must query the bag lists again to see its effect.
     */
    Object cleanBag(Continuation<? super Unit> continuation);
}
