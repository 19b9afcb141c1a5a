/*
 * Loads a single note by id and inserts a note. Both are suspend calls that return the dao's
 * result or the suspension marker unchanged.
 */
package app.domain.interactors;

import app.data.dao.PregnancyDao;
import app.data.model.Note;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class NoteUseCase {

    private final PregnancyDao repository;

    public NoteUseCase(PregnancyDao repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    public final /*suspend*/ Object getNote(int noteId, Continuation<? super Note> completion) {
        return repository.getNoteById(noteId, completion);
    }

    /**
     * Returns the suspend result of insertNote for the note, typed as an Integer.
     */
    public final /*suspend*/ Object addNote(Note note, Continuation<? super Integer> completion) {
        return repository.insertNote(note, completion);
    }
}
