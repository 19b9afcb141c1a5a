/*
 * Runs the first-launch setup screen: it hosts CommonSettingsFragment in frameMainContent, keeps a
 * terms switch and FirstLaunchViewModel.enabled in sync, and mirrors enabledLiveData onto the
 * Begin button's enabled state. On Begin, it asks the hosted fragment, through SettingToggle,
 * whether it is enabled and only then opens MainActivity as a fresh task. initSwitch and
 * initButton both read viewModel, so it must already be assigned when onCreate calls them.
 */
package com.dravelin.successfulpregnancy.features.setting.firstlaunch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.di.ComponentHolder
import com.dravelin.successfulpregnancy.R
import com.dravelin.successfulpregnancy.features.base.BaseActivity
import com.dravelin.successfulpregnancy.features.main.MainActivity
import com.dravelin.successfulpregnancy.features.setting.common.CommonSettingsFragment
import com.dravelin.successfulpregnancy.features.setting.common.SettingToggle
import kotlinx.android.synthetic.main.activity_first_launch_setting.*

class FirstLaunchSettingActivity : BaseActivity<FirstLaunchViewModel>() {

    // Shows the settings fragment on the first create (a recreated activity keeps the restored
    // one) and links the Begin button's enabled state to the terms switch.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_launch_setting)
        if (savedInstanceState == null) showCommonFragment()
        initSwitch()
        initButton()
        initPrivatePolice()
    }

    override fun injectViewModel() {
        // ViewModelProviders keys the model to this activity, so the same FirstLaunchViewModel and
        // its enabled flag survive a configuration change.
        viewModel = ViewModelProviders.of(
            this, BaseActivity.obtainViewModelFactory(this))
            .get(FirstLaunchViewModel::class.java)
    }

    override fun injectComponent() {
        ComponentHolder.INSTANCE.firstLaunchSettingInjector
            .inject(this)
    }

    private fun initButton() {
        rippleButtonBegin.setOnClickListener{tryToSaveUserData()}
        // The activity is the lifecycle owner, so button updates stop once it is destroyed; the
        // button follows the view model, never the switch directly.
        viewModel.enabledLiveData.observe(this, Observer {
            rippleButtonBegin.isEnabled = it
        })
    }

    private fun initPrivatePolice() {
        // LinkMovementMethod makes the link spans in the terms text respond to taps.
        textTermsFirstLaunch.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initSwitch() {
        // The checked state is set before the listener is attached, so setting it does not write
        // back into the view model.
        switchTermsFirstLaunch.isChecked = viewModel.enabled
        switchTermsFirstLaunch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.enabled = isChecked
        }
    }

    private fun showCommonFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frameMainContent, CommonSettingsFragment.newInstance())
            .commit()
    }

    private fun tryToSaveUserData() {
        // The cast throws if the fragment in frameMainContent does not implement
        // SettingToggle.
        val fragment = supportFragmentManager.findFragmentById(R.id.frameMainContent) as SettingToggle
        // When the fragment reports disabled, the click does nothing and the user stays on this
        // screen.
        if (fragment.isEnabled) {
            val intent = (MainActivity.Companion).createIntent(this)
            // NEW_TASK together with CLEAR_TASK drops this activity and everything beneath it, so
            // Back from MainActivity does not return to setup.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    companion object {

        fun createIntent(context: Context) =
            Intent(context, FirstLaunchSettingActivity::class.java)
    }
}
