/*
 * Offers five list queries and two writes. Every method is a suspend function in
 * Continuation-passing form, so callers get either the value or COROUTINE_SUSPENDED and are
 * resumed through the Continuation.
 */
package app.domain.interactors;

import app.data.dao.PregnancyDao;
import app.data.model.BagThing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Bag thing queries and updates, each handed to the dao method of the same name; the queries
 * return BagThing lists.
 */
public final class BagThingsUseCase {

    /**
     * This one dao handles every query and write; the class keeps no other state.
     */
    private final PregnancyDao repository;

    public BagThingsUseCase(PregnancyDao repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    /**
     * Returns the dao's value unchanged, including the suspension marker, so list results need no
     * wrapping.
     */
    public final /*suspend*/ Object getCheckedBagThings(Continuation<? super List<BagThing>> completion) {
        return repository.getCheckedBagThings(completion);
    }

    public final /*suspend*/ Object getDischargeBagThings(Continuation<? super List<BagThing>> completion) {
        return repository.getDischargeBagThings(completion);
    }

    public final /*suspend*/ Object getBabyBagThings(Continuation<? super List<BagThing>> completion) {
        return repository.getBabyBagThings(completion);
    }

    public final /*suspend*/ Object getMatherBagThings(Continuation<? super List<BagThing>> completion) {
        return repository.getMatherBagThings(completion);
    }

    public final /*suspend*/ Object getFatherBagThings(Continuation<? super List<BagThing>> completion) {
        return repository.getFatherBagThings(completion);
    }

    public final /*suspend*/ Object updateBagThing(BagThing bagThing, Continuation<? super Unit> completion) {
        Object result = repository.updateBagThing(bagThing, completion);
        // A result other than the marker means the update is done. Unit replaces whatever the dao
        // returned, so callers see the declared Continuation<Unit> type.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final /*suspend*/ Object cleanBag(Continuation<? super Unit> completion) {
        // Unchecks every thing in every bag; result handled like
        // updateBagThing.
        Object result = repository.cleanBag(completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
