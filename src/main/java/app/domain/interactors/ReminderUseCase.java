package app.domain.interactors;

import app.data.dao.PregnancyDao;
import app.data.model.BagThing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Reminder queries map one-to-one onto the dao measurement methods named in each body, all
 * returning BagThing lists.
 */
public final class ReminderUseCase {

    private final PregnancyDao repository;

    public ReminderUseCase(PregnancyDao repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    public final /*suspend*/ Object getActiveReminders(Continuation<? super List<BagThing>> completion) {
        return repository.getCheckedBagThings(completion);
    }

    public final /*suspend*/ Object getPendingReminders(Continuation<? super List<BagThing>> completion) {
        return repository.getDischargeBagThings(completion);
    }

    public final /*suspend*/ Object getReminders(Continuation<? super List<BagThing>> completion) {
        return repository.getBabyBagThings(completion);
    }

    public final /*suspend*/ Object getExpiredReminders(Continuation<? super List<BagThing>> completion) {
        return repository.getMatherBagThings(completion);
    }

    public final /*suspend*/ Object getCompletedReminders(Continuation<? super List<BagThing>> completion) {
        return repository.getFatherBagThings(completion);
    }

    public final /*suspend*/ Object insertReminder(BagThing bagThing, Continuation<? super Unit> completion) {
        Object result = repository.updateBagThing(bagThing, completion);
        // Returns the suspension marker if the save suspended, else Unit once the save completed.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final /*suspend*/ Object deleteAllReminders(Continuation<? super Unit> completion) {
        // Removes everything clearAll covers, not only reminders; result handled like
        // insertReminder.
        Object result = repository.cleanBag(completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
