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
     * Year, month and day are matched as separate fields rather than as one timestamp.
     */
    Object getDailyLogsForDate(int year, int month, int day, Continuation<? super List<Note>> continuation);

    Object getDailyLogsForWeek(int year, Continuation<? super List<Note>> continuation);

    Object saveAppointment(AnalysingTerm analysingTerm, Continuation<? super Unit> continuation);

    Object saveSymptom(BabyMoveCount babyMoveCount, Continuation<? super Unit> continuation);

    Object saveMeasurement(BagThing bagThing, Continuation<? super Unit> continuation);

    Object saveMotherWeight(MotherWeight motherWeight, Continuation<? super Unit> continuation);

    Object saveReminder(NameInfo nameInfo, Continuation<? super Unit> continuation);

    // Resolves to the id of the stored note
    Object countDailyLogs(Note note, Continuation<? super Integer> continuation);

    /**
     * Results are restricted to the given term type.
     */
    Object getAppointmentsInRange(TermType termType, Continuation<? super List<AnalysingTerm>> continuation);

    Object saveSymptomLog(WeekDescription weekDescription, Continuation<? super Unit> continuation);

    Object getPendingMeasurements(Continuation<? super List<BagThing>> continuation);

    /**
     * Synchronous, so it can be called without a coroutine.
     */
    void setProfile(UserInformation userInformation);

    /**
     * Synchronous flag, paired with isFirstLaunch.
     */
    void setFirstLaunch(boolean firstLaunch);

    boolean isFirstLaunch();

    Object getDailyLogById(int id, Continuation<? super Note> continuation);

    Object deleteMotherWeight(MotherWeight motherWeight, Continuation<? super Unit> continuation);

    Object deleteDailyLog(Note note, Continuation<? super Unit> continuation);

    /**
     * Results are restricted to the given term type.
     */
    Object getSymptomLogsInRange(TermType termType, Continuation<? super List<WeekDescription>> continuation);

    Object getAllMotherWeights(Continuation<? super List<MotherWeight>> continuation);

    void setSynced(boolean synced);

    boolean isSynced();

    Object getAllNotes(Continuation<? super List<Term>> continuation);

    void setNotificationsEnabled(boolean notificationsEnabled);

    boolean isNotificationsEnabled();

    Object getAllDailyLogs(Continuation<? super List<Note>> continuation);

    void setDarkMode(boolean darkMode);

    boolean isDarkMode();

    UserInformation getProfile();

    Object getAllSymptoms(Continuation<? super List<BabyMoveCount>> continuation);

    /**
     * Each bag's things: mother, baby, discharge and father (getPendingMeasurements).
     */
    Object getUnsyncedMeasurements(Continuation<? super List<BagThing>> continuation);

    Object getAllReminders(Continuation<? super List<NameInfo>> continuation);

    Object getArchivedMeasurements(Continuation<? super List<BagThing>> continuation);

    Object getLatestMeasurements(Continuation<? super List<BagThing>> continuation);

    /**
     * Boy and girl names; getAllReminders gives the favourites of both.
     */
    Object getActiveReminders(Continuation<? super List<NameInfo>> continuation);

    Object getAllMeasurements(Continuation<? super List<BagThing>> continuation);

    Object getCompletedReminders(Continuation<? super List<NameInfo>> continuation);

    /**
     * Suspends until everything is cleared; the result carries no data.
     */
    Object clearAll(Continuation<? super Unit> continuation);
}
