/*
 * Chooses the app's start screen. A null result from the user-information interactor selects the
 * first-launch setting screen; anything else selects the main screen. onViewCreated stores the
 * chosen Intent in intentLiveData, which the launch screen observes, and then posts a finish event
 * through the inherited finishActivity. The stored context is used only to build these intents.
 */
package com.dravelin.successfulpregnancy.features.launch;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.di.ComponentHolder;
import app.domain.interactors.UserInformationReadUseCase;

import com.dravelin.successfulpregnancy.features.base.BaseViewModel;
import com.dravelin.successfulpregnancy.features.base.Event;
import com.dravelin.successfulpregnancy.features.main.MainActivity;
import com.dravelin.successfulpregnancy.features.setting.firstlaunch.FirstLaunchSettingActivity;

import kotlin.Unit;

public final class LaunchViewModel extends BaseViewModel {
    private final Context context;
    private final UserInformationReadUseCase launchInteractor;
    /**
     * Stays empty until onViewCreated sets the start Intent.
     */
    private final MutableLiveData<Intent> intentLiveData = new MutableLiveData<>();

    public LaunchViewModel(Context context, UserInformationReadUseCase launchInteractor) {
        this.context = context;
        this.launchInteractor = launchInteractor;
    }

    // First launch while the interactor has nothing to return
    private final boolean isFirstLaunch() {
        return this.launchInteractor.getUserInformation() == null;
    }

    @Override
    public void clearComponent() {
        ComponentHolder.INSTANCE.clearLaunchInjector();
    }

    @Override
    public void onViewCreated() {
        // In both branches the intent is set before the finish event. For example, a null
        // interactor result gives the first-launch setting intent.
        if (isFirstLaunch()) {
            this.intentLiveData.setValue(FirstLaunchSettingActivity.Companion.createIntent(this.context));
            getFinishActivity().setValue(new Event(Unit.INSTANCE));
            return;
        }
        this.intentLiveData.setValue(MainActivity.Companion.createIntent(this.context));
        getFinishActivity().setValue(new Event(Unit.INSTANCE));
    }

    public final MutableLiveData<Intent> getIntentLiveData() {
        return this.intentLiveData;
    }
}
