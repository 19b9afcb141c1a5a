/*
 * Shows a screen for editing or deleting one recorded mother weight, handed in through arguments
 * by newInstance and stored on the retained presenter. The weight field, Save and Delete buttons
 * and a date label forward user input to the presenter. Its LiveData (weight, date, isInputValid,
 * weightError) drives what the views show. The date picker's range is bounded by the user's last
 * menstruation day or impregnation date from the presenter.
 */
package com.dravelin.successfulpregnancy.features.editmotherweight

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.dravelin.successfulpregnancy.R
import app.di.ComponentHolder
import app.data.model.MotherWeight
import app.seed.afterTextChanged
import com.dravelin.successfulpregnancy.features.base.BaseFragment
import app.domain.validation.Validators.isWeightInRange
import com.dravelin.successfulpregnancy.utils.dialog.AdditionalInfoDialogFragment

import kotlinx.android.synthetic.main.fragment_edit_mother_weight.*

import java.util.Calendar

class EditMotherWeightFragment : BaseFragment<EditMotherWeightPresenter>(),
    DatePickerDialog.OnDateSetListener {

    /**
     * Aliases the base class's viewModel, so reads and writes go straight to that field.
     */
    private var presenter: EditMotherWeightPresenter
        get() = viewModel
        set(value) {
            viewModel = value
        }

    companion object {
        fun newInstance(motherWeight: MotherWeight): EditMotherWeightFragment {
            val args = Bundle()
            // The key "MATHER_WEIGHT_KEY" must match the one read in onViewCreated.
            args.putSerializable("MATHER_WEIGHT_KEY", motherWeight)
            val fragment = EditMotherWeightFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun injectComponent() {
        ComponentHolder.INSTANCE.getEditMotherWeightInjector()
            .inject(this)
    }

    override fun injectViewModel() {
        // Reads viewModelFactory, which this class never assigns, so it must already be set when
        // this runs.
        presenter =
            ViewModelProviders.of(this, viewModelFactory)
                .get(EditMotherWeightPresenter::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_edit_mother_weight, container, false)
    }

    /**
     * Calendar.MONTH is zero-based, so it indexes months_in_date directly: month index 2 picks the
     * array's third entry, giving e.g. "5 <third entry> <year>".
     */
    private fun parseTimeToString(time: Long): String {
        val dateForDisplay = Calendar.getInstance()
        dateForDisplay.timeInMillis = time
        return "${dateForDisplay.get(Calendar.DAY_OF_MONTH)} ${resources.getStringArray(
            R.array.months_in_date
        )[dateForDisplay.get(Calendar.MONTH)]} ${dateForDisplay.get(Calendar.YEAR)}"
    }

    private fun initViews() {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { closeCurrentFragment() }

        textDateMotherWeight.setOnClickListener { showDatePickerDialog() }

        buttonEditMotherWeight.setOnClickListener {
            // Out-of-range weights show a dialog and return early, so onWeightChanged only ever
            // receives values isWeightInRange accepts.
            if (!isWeightInRange(editTextWeight.text.toString().toFloat())) {
                // allowed weight range: 35 to 150
                val errorDescription = requireContext().getString(R.string.invalid_weight,
                    35.0f.toString(), 150.0f.toString())
                AdditionalInfoDialogFragment.newInstance(errorDescription).show(childFragmentManager, null)
                return@setOnClickListener
            }
            presenter.onWeightChanged(editTextWeight.text.toString().toFloat())
        }

        buttonDeleteMotherWeight.setOnClickListener {
            presenter.deleteMotherWeight()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The presenter outlives configuration changes, so the argument is copied only once and a
        // recreated view keeps the presenter's state; arguments!! throws if the fragment was not
        // built with newInstance.
        if (presenter.motherWeight == null) {
            presenter.motherWeight = arguments!!.get("MATHER_WEIGHT_KEY") as MotherWeight
        }
        editTextWeight.afterTextChanged {
            // Empty text marks input invalid, which the observer below turns into disabling both
            // Save and Delete.
            presenter.isInputValid.value = it.isNotEmpty()
        }
        presenter.isInputValid.observe(
            viewLifecycleOwner,
            Observer { valid ->
                buttonDeleteMotherWeight.isEnabled = valid
                buttonEditMotherWeight.isEnabled = valid
            })
        presenter.weight.observe(
            viewLifecycleOwner,
            Observer { weight ->
                editTextWeight.setText(SpannableStringBuilder(weight.toString()))
            })
        presenter.date.observe(
            viewLifecycleOwner,
            Observer { date ->
                textDateMotherWeight.text = parseTimeToString(date)
            })
        // The message text is always the same range string; only its visibility follows the
        // emitted boolean.
        presenter.weightError.observe(
            viewLifecycleOwner,
            Observer { validationError ->
                textInputLayoutWeight.error =
                    requireContext().getString(
                        R.string.invalid_weight,
                        35.0f.toString(), 150.0f.toString()
                    )
                textInputLayoutWeight.isErrorEnabled = validationError
            })
    }

    private fun showDatePickerDialog() {
        // The picker opens on today's date.
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            requireContext(), this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        with(datePickerDialog) {
            // 301 days after the last menstruation day, or 14 + 287 days after impregnation
            val maxDate = if (presenter.userInformation()!!.lastMenstruationDay != null) {
                // 301 days × 86 400 000 ms per day = 26 006 400 000 ms.
                presenter.userInformation()!!.lastMenstruationDay!! + 26006400000L
            } else {
                // 14 days are 1 209 600 000 ms and 287 days are 24 796 800 000 ms, together 301
                // days.
                presenter.userInformation()!!.impregnation!! + 1209600000L + 24796800000L
            }
            datePicker.maxDate = maxDate
            // The lower bound is the last menstruation day, or 14 days before impregnation when
            // only impregnation is set.
            datePicker.minDate = presenter.userInformation()!!.lastMenstruationDay
                ?: presenter.userInformation()!!.impregnation!! - 1209600000L
        }
        datePickerDialog.show()
    }

    /**
     * DatePicker months are zero-based like Calendar's, so they pass through unchanged.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        // set only replaces year, month and day, so the timestamp keeps the current time of day.
        calendar.set(year, month, dayOfMonth)
        presenter.onDateChanged(calendar.timeInMillis)
    }

}
