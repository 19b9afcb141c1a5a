/*
 * Displays one note's title, date, time and description; the note is passed in as a Serializable
 * argument. The note is given to the view model when the view model is fetched. The view redraws
 * whenever currentNote changes, and the view model's onStart is called from this fragment's
 * onStart. The edit menu item asks the view model to open the editing screen.
 */
package com.dravelin.successfulpregnancy.features.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.data.model.Note
import app.di.ComponentHolder
import app.seed.DisplayUtils
import com.dravelin.successfulpregnancy.R
import com.dravelin.successfulpregnancy.features.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_note.*

/**
 * Shows a note; the edit item opens it in the note screen.
 */
class NoteFragment : BaseFragment<NoteViewModel>() {

    override fun injectComponent() = ComponentHolder.INSTANCE.noteInjector.inject(this)

    override fun injectViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(NoteViewModel::class.java)
        // Requires arguments as set by newInstance; without them the !! throws.
        viewModel.note = arguments!!.getSerializable(NOTE_EXTRA) as Note
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_note, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(toolbar, R.string.note_toolbar_title)
        // Bound to the view's lifecycle, so a destroyed view is not drawn into.
        viewModel.currentNote.observe(viewLifecycleOwner, Observer { showNote(it) })
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.note_toolbar_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_edit) {
            viewModel.showEditNoteFragment()
        }
        // The edit item is handled here yet still passed on for the base class's result.
        return super.onOptionsItemSelected(item)
    }

    private fun showNote(note: Note) {
        val months = resources.getStringArray(R.array.months_in_date)
        textViewNoteTitle.text = note.title
        // The month is used as an index into months_in_date, so it must be a valid position in
        // that array.
        textViewNoteDate.text = getString(R.string.all_date_template, note.day, months[note.month], note.year)
        textViewNoteTime.text = DisplayUtils.formatTime(note.time)
        textViewNoteDescription.text = note.description
    }

    companion object {
        private const val NOTE_EXTRA = "NOTE_EXTRA"

        /**
         * Puts the note under NOTE_EXTRA, which injectViewModel reads back.
         */
        fun newInstance(note: Note) = NoteFragment().apply {
            arguments = Bundle().apply { putSerializable(NOTE_EXTRA, note) }
        }
    }
}
