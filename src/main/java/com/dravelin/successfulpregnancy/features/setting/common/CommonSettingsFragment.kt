/*
 * Binds a settings layout to CommonSettingsViewModel and turns its signals into UI: events open a
 * date picker or an info dialog, and two observable booleans set or clear error text on the title
 * and value input layouts. A picked date goes back as a Calendar through setDate, and then the
 * function from dateSetListener is invoked. initViews runs in onViewCreated, and the two property
 * callbacks it registers are removed again in onDestroyView. The event observers need no removal
 * because they are tied to viewLifecycleOwner.
 */
package com.dravelin.successfulpregnancy.features.setting.common

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProviders
import com.dravelin.successfulpregnancy.R
import app.databinding.SettingBinding
import app.di.ComponentHolder
import com.dravelin.successfulpregnancy.features.base.BaseBindingFragment
import com.dravelin.successfulpregnancy.features.base.EventObserver
import com.dravelin.successfulpregnancy.utils.dialog.AdditionalInfoDialogFragment
import java.util.Calendar

/**
 * Settings screen whose date picker opens on the view model's date picker event; isEnabled
 * reports the view model's enabled state to the caller.
 */
class CommonSettingsFragment : BaseBindingFragment<CommonSettingsViewModel, SettingBinding>(),
    DatePickerDialog.OnDateSetListener, SettingToggle {

    companion object {
        fun newInstance(): CommonSettingsFragment {
            return CommonSettingsFragment()
        }
    }

    /**
     * Assigned in initViews and read in onDestroyView, so onDestroyView depends on initViews
     * having run for the same view.
     */
    private lateinit var heightErrorCallback: Observable.OnPropertyChangedCallback
    private lateinit var weightErrorCallback: Observable.OnPropertyChangedCallback

    private fun initViews() {

        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed
        // and not when the fragment is.
        viewModel.datePickerEvent().observe(viewLifecycleOwner, EventObserver {
            showDatePickerDialog()
        })

        heightErrorCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A true value sets the message; a false value clears it.
                if ((sender as ObservableBoolean).get()) {
                    // The format arguments come from integer literals, so the message gets "70"
                    // and "250".
                    binding.titleLayout.error = getString(R.string.invalid_height, 70.toString(), 250.toString())
                } else {
                    binding.titleLayout.error = null
                }
            }
        }
        viewModel.heightError().addOnPropertyChangedCallback(heightErrorCallback)

        weightErrorCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if ((sender as ObservableBoolean).get()) {
                    // Float literals turn into "35.0" and "150.0" here, unlike the whole numbers
                    // in the height message.
                    binding.valueLayout.error = getString(R.string.invalid_weight, 35f.toString(), 150f.toString())
                } else {
                    binding.valueLayout.error = null
                }
            }
        }
        viewModel.weightError().addOnPropertyChangedCallback(weightErrorCallback)

        // Each event shows a new info dialog on childFragmentManager with no tag.
        viewModel.menstruationErrorEvent().observe(viewLifecycleOwner, EventObserver {
            (AdditionalInfoDialogFragment.Companion)
                    .newInstance(requireContext().getString(R.string.menstruation_error))
                    .show(childFragmentManager, null)
        })
    }

    private fun showDatePickerDialog() {
        // The same Calendar gives today's date as the initial selection and also sets the upper
        // bound below.
        val currentCalendar = Calendar.getInstance()

        val datePicker = DatePickerDialog(
                requireActivity(),
                this,
                currentCalendar.get(Calendar.YEAR),
                currentCalendar.get(Calendar.MONTH),
                currentCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // Dates in the future cannot be picked
        datePicker.datePicker.also {
            // The bound is the current moment in milliseconds, so today itself can still be
            // picked.
            it.maxDate = currentCalendar.timeInMillis
        }
        datePicker.show()
    }

    /**
     * Reports whatever the view model says for the SettingToggle contract.
     */
    override fun isEnabled(): Boolean = viewModel.isEnabled()

    override fun injectComponent() {
        ComponentHolder.INSTANCE.commonSettingsInjector
                .inject(this)
    }

    override fun injectViewModel() {
        // ViewModelProviders scopes the view model to this fragment, so a recreated view gets the
        // same instance while the fragment lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[CommonSettingsViewModel::class.java]
    }

    override fun initLayout(): Int = R.layout.fragment_common_settings

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // getInstance starts from now and set replaces only the year, month and day, so the
        // current time of day is kept. The month is zero-based in both DatePicker and Calendar, so
        // 2 means March in each.
        val calendar = Calendar.getInstance().apply {
            set(year, month, dayOfMonth)
        }

        viewModel.setDate(calendar)
        // The listener runs only after setDate has received the new calendar.
        viewModel.dateSetListener().invoke()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews uses viewLifecycleOwner, which is only available once the view has been
        // created.
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives this view (a turned screen), so its callbacks go with the view.
        viewModel.heightError().removeOnPropertyChangedCallback(heightErrorCallback)
        viewModel.weightError().removeOnPropertyChangedCallback(weightErrorCallback)
    }
}
