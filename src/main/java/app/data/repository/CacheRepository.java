/*
 * Implements the PregnancyDao interface, whose methods are Kotlin suspend functions, by forwarding
 * every call to one LocalCache. Each suspend method takes a Continuation and returns Object, which
 * under Kotlin's calling convention is either the suspension marker or the finished result. Reads
 * return the cache's Object untouched. Writes whose result is Unit map any non-marker value to
 * Unit.INSTANCE before returning it. Settings flags and user information use plain synchronous
 * getters and setters with no continuation. The repository holds no state beyond the cache
 * reference, so caching, ordering and threading all depend on LocalCache.
 */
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
 * Final, and stateless apart from the cache, so two instances built on the same LocalCache behave
 * identically.
 */
public final class CacheRepository implements PregnancyDao {

    /**
     * Every method reads or writes through this reference, which is set once and never replaced.
     */
    private final LocalCache cache;

    public CacheRepository(LocalCache cache){
        // No null check is made here, so a null cache would only surface as a NullPointerException
        // on the first call.
        this.cache = cache;
    }

    @Override
    public Object getAllMotherWeights(Continuation<? super List<MotherWeight>> continuation) {
        // Returns whatever the cache returns, with no mapping. Getters here never compare with
        // the suspension marker.
        return cache.getAllMotherWeights(continuation);
    }

    @Override
    public Object saveMotherWeight(MotherWeight entity, Continuation<? super Unit> continuation) {
        Object obj = cache.saveMotherWeight(entity,continuation);
        // If the result is the suspension marker, it is passed back as is. Any other result,
        // including null, is replaced by Unit.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj: Unit.INSTANCE;
    }

    @Override
    public Object deleteMotherWeight(MotherWeight entity, Continuation<? super Unit> continuation) {
        Object obj = cache.deleteMotherWeight(entity,continuation);
        // Same rule as the save methods: only the suspension marker passes through, and everything
        // else becomes Unit.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj: Unit.INSTANCE;
    }

    @Override
    public Object getAllNotes(Continuation<? super List<Note>> continuation) {
        // The note getters pass their arguments through unchanged, so filtering by id, date or
        // year happens inside the cache and not here.
        return cache.getAllNotes(continuation);
    }

    @Override
    public Object getNoteById(int id, Continuation<? super Note> continuation) {
        // Whatever the cache yields for an id with no note, null included, reaches the caller as
        // is.
        return cache.getNoteById(id, continuation);
    }

    @Override
    public Object getNotesByDate(int year, int month, int day, Continuation<? super List<Note>> continuation) {
        // Arguments are forwarded in year, month, day order. Reordering them here would silently
        // query a different date.
        return cache.getNotesByDate(year, month, day, continuation);
    }

    @Override
    public Object getNotesByYear(int year, Continuation<? super List<Note>> continuation) {
        return cache.getNotesByYear(year, continuation);
    }

    @Override
    public Object deleteNote(Note entity, Continuation<? super Unit> continuation) {
        Object obj = cache.deleteNote(entity,continuation);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj: Unit.INSTANCE;
    }

    @Override
    public Object insertNote(Note entity, Continuation<? super Integer> continuation) {
        // Unlike the other writes, insertNote returns the cache's Object directly, so its Integer
        // result (or the marker) reaches the caller without being replaced by Unit.
        return cache.insertNote(entity, continuation);
    }

    @Override
    public Object getBabyMoveCounts(Continuation<? super List<BabyMoveCount>> continuation) {
        return cache.getBabyMoveCounts(continuation);
    }

    @Override
    public Object getWeekDescriptions(TermType termType, Continuation<? super List<WeekDescription>> continuation) {
        // termType is passed straight through, so each TermType selects its own list in the cache.
        return cache.getWeekDescriptions(termType, continuation);
    }

    @Override
    public Object saveBabyMoveCount(BabyMoveCount entity, Continuation<? super Unit> continuation) {
        Object obj = cache.saveBabyMoveCount(entity,continuation);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj: Unit.INSTANCE;
    }

    @Override
    public Object saveWeekDescription(WeekDescription weekDescription, Continuation<? super Unit> continuation) {
        Object obj = cache.saveWeekDescription(weekDescription,continuation);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj: Unit.INSTANCE;
    }

    @Override
    public Object getCheckedBagThings(Continuation<? super List<BagThing>> continuation) {
        // The five bag getters are separate cache calls, and what counts as checked or as part of
        // each group is decided by the cache.
        return cache.getCheckedBagThings(continuation);
    }

    @Override
    public Object getMatherBagThings(Continuation<? super List<BagThing>> continuation) {
        return cache.getMatherBagThings(continuation);
    }

    @Override
    public Object getDischargeBagThings(Continuation<? super List<BagThing>> continuation) {
        return cache.getDischargeBagThings(continuation);
    }

    @Override
    public Object getFatherBagThings(Continuation<? super List<BagThing>> continuation) {
        return cache.getFatherBagThings(continuation);
    }

    @Override
    public Object getBabyBagThings(Continuation<? super List<BagThing>> continuation) {
        return cache.getBabyBagThings(continuation);
    }

    @Override
    public Object updateBagThing(BagThing entity, Continuation<? super Unit> continuation) {
        Object obj = cache.updateBagThing(entity,continuation);
        // Apart from cleanBag, this is the only bag write, and it takes the same BagThing type
        // that the five getters return.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj: Unit.INSTANCE;
    }

    @Override
    public Object getFavouriteNames(Continuation<? super List<NameInfo>> continuation) {
        // The favourite, male and female name lists are separate cache calls, and updateName is
        // their single write path.
        return cache.getFavouriteNames(continuation);
    }

    @Override
    public Object getMaleNames(Continuation<? super List<NameInfo>> continuation) {
        return cache.getMaleNames(continuation);
    }

    @Override
    public Object getFemaleNames(Continuation<? super List<NameInfo>> continuation) {
        return cache.getFemaleNames(continuation);
    }

    @Override
    public Object updateName(NameInfo entity, Continuation<? super Unit> continuation) {
        Object obj = cache.updateName(entity,continuation);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj: Unit.INSTANCE;
    }

    @Override
    public Object getAnalysingTerms(TermType termType, Continuation<? super List<AnalysingTerm>> continuation) {
        // Analysing terms are selected by termType inside the cache, the same way as
        // getWeekDescriptions.
        return cache.getAnalysingTerms(termType, continuation);
    }

    @Override
    public Object saveAnalysingTerm(AnalysingTerm entity, Continuation<? super Unit> continuation) {
        Object obj = cache.saveAnalysingTerm(entity,continuation);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj: Unit.INSTANCE;
    }

    @Override
    public Object getTerms(Continuation<? super List<Term>> continuation) {
        return cache.getTerms(continuation);
    }

    @Override
    public Object cleanBag(Continuation<? super Unit> continuation) {
        // Same marker / Unit result rule as the saves.
        Object obj = cache.cleanBag(continuation);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj: Unit.INSTANCE;
    }

    @Override
    public boolean isFirstSaveSettings() {
        // From here on the methods are synchronous: there is no continuation and no marker check,
        // and the cache's value or side effect is the whole result.
        return cache.isFirstSaveSettings();
    }

    @Override
    public UserInformation getUserInformation() {
        return cache.getUserInformation();
    }

    @Override
    public void setUserInformation(UserInformation user) {
        // The UserInformation object goes to the cache as given, with no validation at this level.
        cache.setUserInformation(user);
    }

    @Override
    public void setTouchAnimation(boolean flag) {
        cache.setTouchAnimation(flag);
    }

    @Override
    public boolean isTouchAnimation() {
        return cache.isTouchAnimation();
    }

    @Override
    public void setFirstSaveSettings(boolean flag) {
        cache.setFirstSaveSettings(flag);
    }

    @Override
    public boolean isTouchAnimationMotherScreen() {
        return cache.isTouchAnimationMotherScreen();
    }

    @Override
    public void setTouchAnimationMotherScreen(boolean flag) {
        cache.setTouchAnimationMotherScreen(flag);
    }

    @Override
    public boolean isCalendarNotification() {
        return cache.isCalendarNotification();
    }

    /**
     * The calendar notification flag is read and written straight through the cache, like the
     * touch animation flags above.
     */
    @Override
    public void setCalendarNotification(boolean flag) {
        cache.setCalendarNotification(flag);
    }
}
