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

/**
 * Term items and week descriptions are grouped by TermType; the dao does the filtering.
 */
public final class TermUseCase {

    private final PregnancyDao repository;

    public TermUseCase(PregnancyDao repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    public final /*suspend*/ Object insertTermItem(AnalysingTerm termItem, Continuation<? super Unit> completion) {
        Object saveAppointment = repository.saveAppointment(termItem, completion);
        // Forwards the suspension marker, or returns Unit once the save finished.
        return saveAppointment == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? saveAppointment : Unit.INSTANCE;
    }

    public final /*suspend*/ Object getTermItems(TermType termType, Continuation<? super List<AnalysingTerm>> completion) {
        return repository.getAppointmentsInRange(termType, completion);
    }

    public final /*suspend*/ Object getTerms(Continuation<? super List<Term>> completion) {
        // Returns Term rows through the dao's getAllNotes.
        return repository.getAllNotes(completion);
    }

    public final /*suspend*/ Object insertWeekDescription(WeekDescription weekDescription, Continuation<? super Unit> completion) {
        Object saveSymptomLog = repository.saveSymptomLog(weekDescription, completion);
        // Same suspension handling as insertTermItem.
        return saveSymptomLog == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? saveSymptomLog : Unit.INSTANCE;
    }

    public final /*suspend*/ Object getWeekDescriptions(TermType termType, Continuation<? super List<WeekDescription>> completion) {
        return repository.getSymptomLogsInRange(termType, completion);
    }

}
