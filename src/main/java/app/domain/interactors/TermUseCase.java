/*
 * Suspend-style access to term data. Analysing terms and week descriptions are saved one at a time
 * and read back filtered by TermType, while getTerms takes no filter. Writes turn a finished dao
 * call into Unit, and reads return the dao's value or the suspension marker unchanged.
 */
package app.domain.interactors;

import app.data.dao.PregnancyDao;
import app.data.model.AnalysingTerm;
import app.data.model.Term;
import app.data.model.TermType;
import app.data.model.WeekDescription;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TermUseCase {

    private final PregnancyDao repository;

    public TermUseCase(PregnancyDao repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    public final /*suspend*/ Object insertTermItem(AnalysingTerm termItem, Continuation<? super Unit> completion) {
        Object result = repository.saveAnalysingTerm(termItem, completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final /*suspend*/ Object getTermItems(TermType termType, Continuation<? super List<AnalysingTerm>> completion) {
        return repository.getAnalysingTerms(termType, completion);
    }

    public final /*suspend*/ Object getTerms(Continuation<? super List<Term>> completion) {
        return repository.getTerms(completion);
    }

    public final /*suspend*/ Object insertWeekDescription(WeekDescription weekDescription, Continuation<? super Unit> completion) {
        // As in insertTermItem, the marker is returned as-is so the caller suspends. Otherwise the
        // save has finished and Unit is returned.
        Object result = repository.saveWeekDescription(weekDescription, completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Applies the same TermType filter as getTermItems, here to week descriptions.
     */
    public final /*suspend*/ Object getWeekDescriptions(TermType termType, Continuation<? super List<WeekDescription>> completion) {
        return repository.getWeekDescriptions(termType, completion);
    }

}
