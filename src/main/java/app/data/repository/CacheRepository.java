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

import g.a0;
import g.f0.c_2;
import g.f0.h.b_2;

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
    public Object getAllMotherWeights(c_2<? super List<MotherWeight>> continuation) {
        // Returns whatever the cache returns, with no mapping. Getters here never compare with
        // b_2.a().
        return cache.m(continuation);
    }

    @Override
    public Object saveMotherWeight(MotherWeight entity, c_2<? super a0> continuation) {
        // The cache overload is chosen by the entity's static type. MotherWeight and Note both go
        // to a b(..., continuation) overload.
        Object obj = cache.b(entity,continuation);
        // If the result is the very object b_2.a() returns, it is passed back as is. Any other
        // result, including null, is replaced by a0.a.
        return obj == b_2.a() ? obj: a0.a;
    }

    @Override
    public Object deleteMotherWeight(MotherWeight entity, c_2<? super a0> continuation) {
        Object obj = cache.a(entity,continuation);
        // Same rule as the save methods: only the b_2.a() marker passes through, and everything
        // else becomes a0.a.
        return obj == b_2.a() ? obj: a0.a;
    }

    @Override
    public Object getAllDailyLogs(c_2<? super List<Note>> continuation) {
        return cache.b(continuation);
    }

    @Override
    public Object getDailyLogById(int id, c_2<? super Note> continuation) {
        return cache.a(id, continuation);
    }

    @Override
    public Object getDailyLogsForDate(int week, int day, int year, c_2<? super List<Note>> continuation) {
        // Arguments are forwarded in week, day, year order. Reordering them here would silently
        // query a different date.
        return cache.a(week, day, year, continuation);
    }

    @Override
    public Object getDailyLogsForWeek(int week, c_2<? super List<Note>> continuation) {
        return cache.b(week, continuation);
    }

    @Override
    public Object saveDailyLog(Note entity, c_2<? super a0> continuation) {
        Object obj = cache.b(entity,continuation);
        return obj == b_2.a() ? obj: a0.a;
    }

    @Override
    public Object countDailyLogs(Note entity, c_2<? super Integer> continuation) {
        // The Integer result is not rewrapped, so the caller gets the cache's raw Object.
        return cache.a(entity, continuation);
    }

    @Override
    public Object getAllSymptoms(c_2<? super List<BabyMoveCount>> continuation) {
        return cache.c(continuation);
    }

    @Override
    public Object getSymptomLogsInRange(TermType range, c_2<? super List<WeekDescription>> continuation) {
        return cache.b(range, continuation);
    }

    @Override
    public Object saveSymptom(BabyMoveCount entity, c_2<? super a0> continuation) {
        // BabyMoveCount, WeekDescription, BagThing, NameInfo and AnalysingTerm all go to a(...)
        // overloads chosen by argument type. Changing a declared type changes which overload runs.
        Object obj = cache.a(entity,continuation);
        return obj == b_2.a() ? obj: a0.a;
    }

    @Override
    public Object saveSymptomLog(WeekDescription weekDescription, c_2<? super a0> continuation) {
        Object obj = cache.a(weekDescription,continuation);
        return obj == b_2.a() ? obj: a0.a;
    }

    @Override
    public Object getAllMeasurements(c_2<? super List<BagThing>> continuation) {
        return cache.e(continuation);
    }

    @Override
    public Object getUnsyncedMeasurements(c_2<? super List<BagThing>> continuation) {
        return cache.k(continuation);
    }

    @Override
    public Object getLatestMeasurements(c_2<? super List<BagThing>> continuation) {
        return cache.f(continuation);
    }

    @Override
    public Object getPendingMeasurements(c_2<? super List<BagThing>> continuation) {
        return cache.g(continuation);
    }

    @Override
    public Object getArchivedMeasurements(c_2<? super List<BagThing>> continuation) {
        return cache.d(continuation);
    }

    @Override
    public Object saveMeasurement(BagThing entity, c_2<? super a0> continuation) {
        Object obj = cache.a(entity,continuation);
        return obj == b_2.a() ? obj: a0.a;
    }

    @Override
    public Object getAllReminders(c_2<? super List<NameInfo>> continuation) {
        return cache.h(continuation);
    }

    @Override
    public Object getActiveReminders(c_2<? super List<NameInfo>> continuation) {
        return cache.j(continuation);
    }

    @Override
    public Object getCompletedReminders(c_2<? super List<NameInfo>> continuation) {
        return cache.i(continuation);
    }

    @Override
    public Object saveReminder(NameInfo entity, c_2<? super a0> continuation) {
        Object obj = cache.a(entity,continuation);
        return obj == b_2.a() ? obj: a0.a;
    }

    @Override
    public Object getAppointmentsInRange(TermType range, c_2<? super List<AnalysingTerm>> continuation) {
        return cache.a(range, continuation);
    }

    @Override
    public Object saveAppointment(AnalysingTerm entity, c_2<? super a0> continuation) {
        Object obj = cache.a(entity,continuation);
        return obj == b_2.a() ? obj: a0.a;
    }

    @Override
    public Object getAllNotes(c_2<? super List<Term>> continuation) {
        return cache.l(continuation);
    }

    @Override
    public Object clearAll(c_2<? super a0> continuation) {
        // Clears through the one-argument a(continuation), using the same b_2.a() / a0.a result
        // rule as the saves.
        Object obj = cache.a(continuation);
        return obj == b_2.a() ? obj: a0.a;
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
