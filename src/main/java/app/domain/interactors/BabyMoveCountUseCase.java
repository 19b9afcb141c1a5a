/*
 * Wraps the dao for baby move counts with one save and one list read. Both take the caller's
 * Continuation and return either a result or the coroutine suspension marker.
 */
package app.domain.interactors;

import app.data.dao.PregnancyDao;
import app.data.model.BabyMoveCount;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BabyMoveCountUseCase {

    private final PregnancyDao repository;

    public BabyMoveCountUseCase(PregnancyDao repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    public final /*suspend*/ Object saveBabyMoveCount(BabyMoveCount babyMoveCount, Continuation<? super Unit> completion) {
        Object result = repository.saveBabyMoveCount(babyMoveCount, completion);
        // Passing the marker through lets the caller suspend. Any other dao result means the save
        // has finished, so Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final /*suspend*/ Object getBabyMoveCounts(Continuation<? super List<BabyMoveCount>> completion) {
        return repository.getBabyMoveCounts(completion);
    }

}
