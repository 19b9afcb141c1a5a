/*
 * Suspend-style access to notes: all notes, the notes for one calendar date or one year, and
 * removal of a note. Reads return the dao's value or the suspension marker as-is. removeNote turns
 * a finished delete into Unit.
 */
package app.domain.interactors;

import app.data.dao.PregnancyDao;
import app.data.model.Note;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NoteListUseCase {

    private final PregnancyDao repository;

    public NoteListUseCase(PregnancyDao repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    public final /*suspend*/ Object getAllNotes(Continuation<? super List<Note>> completion) {
        return repository.getAllNotes(completion);
    }

    /**
     * year, month and day go to the dao unchanged, so callers must use the same month numbering
     * the notes were saved with.
     */
    public final /*suspend*/ Object getNotesByDate(int year, int month, int day, Continuation<? super List<Note>> completion) {
        return repository.getNotesByDate(year, month, day, completion);
    }

    public final /*suspend*/ Object getNotesByYear(int year, Continuation<? super List<Note>> completion) {
        // Only a year is passed, to getNotesByYear.
        return repository.getNotesByYear(year, completion);
    }

    public final /*suspend*/ Object removeNote(Note note, Continuation<? super Unit> completion) {
        Object result = repository.deleteNote(note, completion);
        // The marker passes through so the caller suspends until the delete completes.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

}
