package app.data.repository;

import app.data.dao.PregnancyDao;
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
import app.factories.LocalCache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.List;

/**
 * Implements PregnancyDao by handing each call straight to the LocalCache. The suspending-style
 * methods take a continuation and return Object.
 */
public final class CacheRepository implements PregnancyDao {

    private final LocalCache cache;

    public CacheRepository(LocalCache cache){
        this.cache = cache;
    }

    @Override
    public Object getAllMotherWeights(Continuation<? super List<MotherWeight>> continuation) {
        // Returns whatever the cache returns, with no mapping. Getters here never compare with
        // the suspension marker.
        return cache.m(continuation);
    }

    @Override
    public Object saveMotherWeight(MotherWeight entity, Continuation<? super Unit> continuation) {
        // The cache overload is chosen by the entity's static type. MotherWeight and Note both go
        // to a b(..., continuation) overload.
        Object obj = cache.b(entity,continuation);
        // If the result is the suspension marker, it is passed back as is. Any other result,
        // including null, is replaced by Unit.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj: Unit.INSTANCE;
    }

    @Override
    public Object deleteMotherWeight(MotherWeight entity, Continuation<? super Unit> continuation) {
        Object obj = cache.a(entity,continuation);
        // Same rule as the save methods: only the suspension marker passes through, and everything
        // else becomes Unit.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj: Unit.INSTANCE;
    }

    @Override
    public Object getAllDailyLogs(Continuation<? super List<Note>> continuation) {
        return cache.b(continuation);
    }

    @Override
    public Object getDailyLogById(int id, Continuation<? super Note> continuation) {
        return cache.a(id, continuation);
    }

    @Override
    public Object getDailyLogsForDate(int year, int month, int day, Continuation<? super List<Note>> continuation) {
        // Arguments are forwarded in year, month, day order. Reordering them here would silently
        // query a different date.
        return cache.a(year, month, day, continuation);
    }

    @Override
    public Object getDailyLogsForWeek(int year, Continuation<? super List<Note>> continuation) {
        return cache.b(year, continuation);
    }

    @Override
    public Object deleteDailyLog(Note entity, Continuation<? super Unit> continuation) {
        Object obj = cache.b(entity,continuation);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj: Unit.INSTANCE;
    }

    @Override
    public Object countDailyLogs(Note entity, Continuation<? super Integer> continuation) {
        // The Integer result is not rewrapped, so the caller gets the cache's raw Object.
        return cache.a(entity, continuation);
    }

    @Override
    public Object getAllSymptoms(Continuation<? super List<BabyMoveCount>> continuation) {
        return cache.c(continuation);
    }

    @Override
    public Object getSymptomLogsInRange(TermType range, Continuation<? super List<WeekDescription>> continuation) {
        return cache.b(range, continuation);
    }

    @Override
    public Object saveSymptom(BabyMoveCount entity, Continuation<? super Unit> continuation) {
        // BabyMoveCount, WeekDescription, BagThing, NameInfo and AnalysingTerm all go to a(...)
        // overloads chosen by argument type. Changing a declared type changes which overload runs.
        Object obj = cache.a(entity,continuation);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj: Unit.INSTANCE;
    }

    @Override
    public Object saveSymptomLog(WeekDescription weekDescription, Continuation<? super Unit> continuation) {
        Object obj = cache.a(weekDescription,continuation);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj: Unit.INSTANCE;
    }

    @Override
    public Object getAllMeasurements(Continuation<? super List<BagThing>> continuation) {
        return cache.e(continuation);
    }

    @Override
    public Object getUnsyncedMeasurements(Continuation<? super List<BagThing>> continuation) {
        return cache.k(continuation);
    }

    @Override
    public Object getLatestMeasurements(Continuation<? super List<BagThing>> continuation) {
        return cache.f(continuation);
    }

    @Override
    public Object getPendingMeasurements(Continuation<? super List<BagThing>> continuation) {
        return cache.g(continuation);
    }

    @Override
    public Object getArchivedMeasurements(Continuation<? super List<BagThing>> continuation) {
        return cache.d(continuation);
    }

    @Override
    public Object saveMeasurement(BagThing entity, Continuation<? super Unit> continuation) {
        Object obj = cache.a(entity,continuation);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj: Unit.INSTANCE;
    }

    @Override
    public Object getAllReminders(Continuation<? super List<NameInfo>> continuation) {
        return cache.h(continuation);
    }

    @Override
    public Object getActiveReminders(Continuation<? super List<NameInfo>> continuation) {
        return cache.j(continuation);
    }

    @Override
    public Object getCompletedReminders(Continuation<? super List<NameInfo>> continuation) {
        return cache.i(continuation);
    }

    @Override
    public Object saveReminder(NameInfo entity, Continuation<? super Unit> continuation) {
        Object obj = cache.a(entity,continuation);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj: Unit.INSTANCE;
    }

    @Override
    public Object getAppointmentsInRange(TermType range, Continuation<? super List<AnalysingTerm>> continuation) {
        return cache.a(range, continuation);
    }

    @Override
    public Object saveAppointment(AnalysingTerm entity, Continuation<? super Unit> continuation) {
        Object obj = cache.a(entity,continuation);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj: Unit.INSTANCE;
    }

    @Override
    public Object getAllNotes(Continuation<? super List<Term>> continuation) {
        return cache.l(continuation);
    }

    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        // Clears through the one-argument a(continuation), using the same marker / Unit result
        // rule as the saves.
        Object obj = cache.a(continuation);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj: Unit.INSTANCE;
    }

    @Override
    public boolean isFirstLaunch() {
        // The plain accessors below are synchronous and return at once, with no continuation.
        return cache.c();
    }

    @Override
    public UserInformation getProfile() {
        return cache.a();
    }

    @Override
    public void setProfile(UserInformation user) {
        cache.a(user);
    }

    @Override
    public void setSynced(boolean flag) {
        cache.d(flag);
    }

    @Override
    public boolean isSynced() {
        return cache.d();
    }

    @Override
    public void setFirstLaunch(boolean flag) {
        cache.c(flag);
    }

    @Override
    public boolean isNotificationsEnabled() {
        return cache.e();
    }

    @Override
    public void setNotificationsEnabled(boolean flag) {
        cache.b(flag);
    }

    @Override
    public boolean isDarkMode() {
        return cache.b();
    }

    @Override
    public void setDarkMode(boolean flag) {
        cache.a(flag);
    }
}
