/*
 * Lets the user create a note for a given day or edit an existing one, with a title, description,
 * date, clock time and a reminder choice. Two factory methods put either three date ints or a
 * serialized Note into the arguments. onViewCreated hands those arguments to the view model, which
 * sends them back through currentDate or noteToEdit for the fragment to render. The time picker
 * and the spinner write the user's choices into view model fields. The confirm menu item passes
 * the typed text to onSaveNoteClick, and the fragment closes when finishFragment emits.
 */
package com.dravelin.successfulpregnancy.features.addnote

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.di.ComponentHolder
import app.data.model.Note
import com.dravelin.successfulpregnancy.R
import com.dravelin.successfulpregnancy.features.base.BaseFragment
import com.dravelin.successfulpregnancy.features.base.EventObserver
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar

/**
 * Implements DatePickerDialog.OnDateSetListener so the fragment itself can be passed as a date
 * picker callback.
 */
class AddNoteFragment : BaseFragment<AddNoteViewModel>(), DatePickerDialog.OnDateSetListener {

    /**
     * Month names from R.array.months_in_date, indexed by zero-based month. Reading it before
     * onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var months: Array<String>

    /**
     * Builds the date label from R.string.all_date_template. For example, day 3, month 0 and year
     * 2020 give the template filled with 3, months[0] and 2020.
     */
    private fun setCurrentDate(day: Int, month: Int, year: Int) {

        val dateText = requireView().findViewById<TextView>(R.id.textViewDate)

        dateText.text = context?.getString(
            R.string.all_date_template,
            day,
            months[month],
            year
        )
    }

    /**
     * Fills the edit fields and the date label from a note being edited, using the same date
     * template as setCurrentDate.
     */
    private fun setNoteInfo(note: Note) {
            val titleTextView = requireView().findViewById<EditText>(R.id.editTextTitle)
            val descriptionEditText = requireView().findViewById<EditText>(R.id.editTextDescription)
            val textViewDate = requireView().findViewById<TextView>(R.id.textViewDate)
            titleTextView.setText(note.title)
            descriptionEditText.setText(note.description)
            textViewDate.text = context?.getString(
                R.string.all_date_template,
                note.day,
                months[note.month],
                note.year
            )
    }

    private fun observeFinish() {
        // Called on each view creation; the view is the owner, so each view has one observer.
        viewModel.finishFragment.observe(viewLifecycleOwner, EventObserver {
            closeCurrentFragment()
        })
    }

    companion object {
        private const val DAY_EXTRA = "DAY_EXTRA"
        private const val MONTH_EXTRA = "MONTH_EXTRA"
        private const val YEAR_EXTRA = "YEAR_EXTRA"
        private const val NOTE_EXTRA = "NOTE_EXTRA"

        /**
         * The month is used as an index into months, so it must be zero-based (0..11) and in
         * range.
         */
        fun newInstanceForDate(day: Int, month: Int, year: Int): AddNoteFragment {
            return AddNoteFragment().apply {
                arguments = Bundle().apply {
                    putInt(DAY_EXTRA, day)
                    putInt(MONTH_EXTRA, month)
                    putInt(YEAR_EXTRA, year)
                }
            }
        }

        /**
         * The note travels through putSerializable, so Note must be Serializable. The presence of
         * NOTE_EXTRA is what getArgumentsIfNeed uses to choose the edit path.
         */
        fun newInstanceForNote(note: Note): AddNoteFragment {
           return  AddNoteFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(NOTE_EXTRA, note)

                }
            }
        }
    }

    /**
     * With no arguments, nothing is set up. If no note is stored, the date ints are read, and a
     * missing key reads as 0.
     */
    private fun getArgumentsIfNeed() {
        val args = arguments ?: return
        if (args.getSerializable(NOTE_EXTRA) == null) {
            val day = args.getInt(DAY_EXTRA)
            val month = args.getInt(MONTH_EXTRA)
            val year = args.getInt(YEAR_EXTRA)
            viewModel.setUpCurrentDate(day, month, year)
        } else {
            viewModel.setUpCurrentDate(args.getSerializable(NOTE_EXTRA) as Note)
        }
    }


    private fun initToolbar() {
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(requireView().findViewById(R.id.toolbar))
        setHasOptionsMenu(true)
    }

    private fun initViews() {
        // Opens a 24-hour time picker that starts at the view model's stored hour and minute.
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutClock).setOnClickListener {
            TimePickerDialog(
                requireContext(),
                object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
                        // Combines the view model's date with the picked hour and minute. Seconds
                        // and milliseconds keep the values of the current moment.
                        val calendar = Calendar.getInstance()
                        calendar.set(viewModel.year, viewModel.month, viewModel.day, hourOfDay, minute)
                        // For example, 9:05 is built as "9:" followed by padTwoDigits(5). The hour
                        // is not padded.
                        viewModel.currentClock.value =
                            "$hourOfDay:${viewModel.padTwoDigits(minute)}"
                        // A new clock time clears the reminder choice. This setSelection also
                        // reaches spinnerListener, which stores the reset position.
                        requireView().findViewById<Spinner>(R.id.spinner)
                            .setSelection(AddNoteViewModel.NotificationTime.EMPTY_TIME.code)
                        viewModel.hour = hourOfDay
                        viewModel.minute = minute
                        viewModel.time = calendar.timeInMillis
                    }

                },
                viewModel.hour,
                viewModel.minute,
                true
            ).show()
        }
        // The adapter is set before the listener, so selections caused by attaching the adapter go
        // through the listener only if it is already registered.
        requireView().findViewById<Spinner>(R.id.spinner).adapter= viewModel.spinnerAdapter
        requireView().findViewById<Spinner>(R.id.spinner).onItemSelectedListener=spinnerListener
    }

    override fun injectComponent() {
        ComponentHolder.INSTANCE.addNoteInjector
            .inject(this)
    }

    override fun injectViewModel() {
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        )[AddNoteViewModel::class.java]
    }

    /**
     * Inflates the toolbar menu that holds menu_item_confirm, which onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_note_toolbar_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return  inflater.inflate(R.layout.fragment_add_new_note, container, false)
    }

    /**
     * Resets the date underline to its default drawable and shows the picked date. month is
     * zero-based, as DatePicker reports it.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val underline = requireView().findViewById<View>(R.id.viewDateUnderline)
        underline.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.underline_default_edit_text,
            null
        )
        val dateText = requireView().findViewById<TextView>(R.id.textViewDate)
        val formattedDate =
            getString(
                R.string.all_date_template,
                dayOfMonth,
                months[month],
                year
            )
        dateText.text = formattedDate
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Home pops the back stack directly. Confirm does not close the fragment here: closing waits
     * for the view model's finishFragment event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                fragmentManager?.popBackStack()
            }
            R.id.menu_item_confirm -> {
                val title =
                    requireView().findViewById<EditText>(R.id.editTextTitle).text.toString()
                val description =
                    requireView().findViewById<EditText>(R.id.editTextDescription).text.toString()
                viewModel.onSaveNoteClick(
                    title,
                    description
                )
            }
        }
        // Both handled items still return the superclass result, not true.
        return super.onOptionsItemSelected(item)
    }

    private val spinnerListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Fires on the initial adapter attach and on programmatic setSelection calls as well
            // as on user picks. The position is kept first, so that a reminder refused as already
            // past (reset to the empty entry by setNotificationTime) stays refused.
            viewModel.adapterPosition = position
            viewModel.setNotificationTime(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    /**
     * Order matters. The toolbar must exist before the options menu is enabled, and the arguments
     * reach the view model before its LiveData is observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        getArgumentsIfNeed()
        observeFinish()
        initViews()
        // Loaded before the observers below, because their callbacks index months as soon as a
        // value is delivered.
        months = resources.getStringArray(R.array.months_in_date)
        // The Triple carries (day, month, year) in that order, matching setCurrentDate's
        // parameters.
        viewModel.currentDate.observe(viewLifecycleOwner, EventObserver {
            setCurrentDate(it.first,it.second,it.third)
        })
        viewModel.noteToEdit.observe(viewLifecycleOwner, EventObserver { setNoteInfo(it) })
        viewModel.currentClock.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.textViewClock).text = it
        })
        // The position is set on the spinner, which also triggers spinnerListener, and the
        // position is then stored again directly.
        viewModel.liveDataAdapterPosition.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<Spinner>(R.id.spinner).setSelection(it)
            viewModel.adapterPosition = it
        })
        // Shows a long Snackbar with a fixed message. Its text view is found by the Material
        // snackbar_text id so its colour can be set to defaultBackgroundColor.
        viewModel.snackBarEvent.observe(viewLifecycleOwner, EventObserver {
            val snackBar = Snackbar.make(
                view,
                "Ошибка времени",
                Snackbar.LENGTH_LONG
            )
            val snackbarTextId = R.id.snackbar_text
            val textView = snackBar.view.findViewById<View>(snackbarTextId) as TextView
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.defaultBackgroundColor))
            snackBar.show()
        })

    }

}
