/*
 * Reloads a note by its id each time the screen starts, publishes it through currentNote, and
 * opens the edit screen for it on request. The note field must be assigned before onStart runs.
 */
package com.dravelin.successfulpregnancy.features.note

import androidx.lifecycle.MutableLiveData
import app.di.ComponentHolder
import app.data.model.Note
import app.domain.interactors.NoteUseCase
import com.dravelin.successfulpregnancy.features.addnote.AddNoteFragment
import com.dravelin.successfulpregnancy.features.base.BaseViewModel
import com.dravelin.successfulpregnancy.features.base.custom.FragmentData
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

class NoteViewModel(private val noteUseCase: NoteUseCase) : BaseViewModel() {
    internal lateinit var note: Note
    internal val currentNote = MutableLiveData<Note>()

    override fun clearComponent() {
        ComponentHolder.INSTANCE.clearNoteInjector()
    }

    override fun onStart() {
        super.onStart()
        launch {
            // The continuation is handed to getNote, and getNote's return value decides whether
            // the note is used at once or the coroutine waits to be resumed.
            val current = suspendCoroutineUninterceptedOrReturn<Note> { noteUseCase.getNote(note.id, it) }
            currentNote.value = current
            // Replacing note means a later edit opens the freshly loaded version.
            note = current
        }
    }

    override fun onViewCreated() {

    }

    fun showEditNoteFragment() {
        val fragment = AddNoteFragment.newInstanceForNote(note)
        showFragment(FragmentData(fragment))
    }
}
