/*
 * Shows the settings screen. It places the common settings form in the activity's frameMainContent
 * container, keeps a notification switch in step with the view model, and requires the terms to be
 * accepted before moving on to the baby screen. The begin button runs tryToSaveUserData, which
 * treats the hosted form as a SettingToggle and opens the agreement dialog while setup is not
 * completed. That dialog calls back into onAgreeWithTermsClick. Both paths reach the host through
 * the listener captured in onAttach. A rating dialog reports its score to onRatingSelected, which
 * sends low scores to email and the rest to the store.
 */
package com.dravelin.successfulpregnancy.features.setting.editsettings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dravelin.successfulpregnancy.R
import app.databinding.TermsFirstLaunchBinding
import app.di.ComponentHolder
import com.dravelin.successfulpregnancy.features.base.BaseBindingFragment
import com.dravelin.successfulpregnancy.features.setting.common.CommonSettingsFragment
import com.dravelin.successfulpregnancy.features.setting.common.SettingToggle
import com.dravelin.successfulpregnancy.features.setting.ratingdialog.RatingDialogFragment
import kotlinx.android.synthetic.main.fragment_edit_settings.*

class EditSettingsFragment : BaseBindingFragment<EditSettingsViewModel, TermsFirstLaunchBinding>(),
    AgreeWithTermsDialogFragment.OnAgreeWithTermsClickListener, RatingDialogFragment.OnRatingListener {

    // Implemented by the host activity; called once the settings are saved and the baby screen can be shown.
    interface OnBabyScreenListener {
        fun showBabyScreen()
    }

    companion object {
        fun newInstance(): EditSettingsFragment {
            return EditSettingsFragment()
        }
    }

    // Used by tryToSaveUserData and onAgreeWithTermsClick to hand control to the host activity.
    private lateinit var onBabyScreenListener: OnBabyScreenListener

    override fun injectComponent() {
        ComponentHolder.INSTANCE.editSettingsInjector.inject(this)
    }

    override fun injectViewModel() {
        // Because the view model is scoped to this fragment, the same instance comes back after
        // the fragment is recreated.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(EditSettingsViewModel::class.java)
    }

    override fun initLayout(): Int {
        return R.layout.fragment_edit_settings
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement OnBabyScreenListener.
        onBabyScreenListener = context as OnBabyScreenListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // a recreated screen keeps the restored settings fragment and what was typed in it
        if (savedInstanceState == null) showCommonFragment()
        initToolbar()
        initButton()
        initSwitch()
        initPrivatePolice()

        // Setting isChecked to the value it already has does not fire the checked-change listener
        // from initSwitch, so the two-way link stops after one round instead of looping.
        viewModel.notificationEnabled.observe(this,
                Observer { enabled ->
                    switchTermsFirstLaunch.isChecked = enabled!!
                })

        binding.linearLayoutToRateApplication.setOnClickListener {
            RatingDialogFragment.newInstance().show(childFragmentManager, null)
        }


    }

    private fun initButton() {
        rippleButtonBegin.setOnClickListener { tryToSaveUserData() }
    }

    private fun initPrivatePolice() {
        // LinkMovementMethod makes the links inside the terms text respond to taps.
        textTermsFirstLaunch.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initSwitch() {
        switchTermsFirstLaunch.setOnCheckedChangeListener { _, isChecked -> viewModel.notificationEnabled.value = isChecked }
    }

    private fun initToolbar() {
        binding.toolbar.navigationIcon = null
        binding.toolbar.title = requireContext().getString(R.string.settings_screen_title)
    }

    private fun showCommonFragment() {
        // Uses the activity's fragment manager rather than childFragmentManager, so
        // frameMainContent is looked up in the activity layout. When the fragment is detached,
        // activity is null and nothing is placed.
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null) {
            val transaction = fragmentManager.beginTransaction()
            // replace removes any fragment already in the container before adding the new form.
            transaction.replace(R.id.frameMainContent, CommonSettingsFragment.newInstance())
            transaction.commit()
        }
    }

    // Terms must be accepted first; otherwise the agreement dialog is shown instead of proceeding.
    private fun tryToSaveUserData() {
        val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.frameMainContent)
        // The cast throws if the container holds no SettingToggle, including when the
        // fragment is detached and activity is null, so this relies on showCommonFragment having
        // placed CommonSettingsFragment there.
        val userDataController = fragment as SettingToggle
        // Declining terms leaves the user here; onAgreeWithTermsClick continues the flow from the dialog.
        if (!viewModel.isSetupCompleted) {
            AgreeWithTermsDialogFragment.newInstance()
                    .show(childFragmentManager,
                            AgreeWithTermsDialogFragment::class.java.toString())
        } else if (userDataController.isEnabled) {
            onBabyScreenListener.showBabyScreen()
        }

        // Runs on every tap, whichever branch was taken, so the switch state is saved even when
        // the dialog is shown or the form is not enabled.
        viewModel.setCalendarNotification(switchTermsFirstLaunch.isChecked)
    }

    // Called from the agreement dialog. Unlike tryToSaveUserData, it calls enableSettings before
    // showing the baby screen, and it does nothing when the form is not enabled.
    override fun onAgreeWithTermsClick() {
        val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.frameMainContent)
        val userDataController = fragment as SettingToggle

        if (userDataController.isEnabled) {
            viewModel.enableSettings()
            onBabyScreenListener.showBabyScreen()
        }
    }

    override fun onRatingSelected(rating: Int) {
        // A rating of 3 opens an email chooser with an empty subject, while a rating of 4 or 5
        // opens the store listing.
        if(rating < 4) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "feedback@support.example", null))
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            startActivity(Intent.createChooser(intent, null))
        } else {
            // The market scheme throws ActivityNotFoundException when no installed app handles it,
            // so the catch opens the web page of the same listing instead.
            try {
                val intent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.dravelin.successfulpregnancy"))
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val intent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.dravelin.successfulpregnancy"))
                startActivity(intent)
            }
        }
    }
}
