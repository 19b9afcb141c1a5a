/*
 * View model for the first-launch screen that holds one enabled flag and mirrors it into LiveData
 * whenever it is set or the view is created.
 */
package com.dravelin.successfulpregnancy.features.setting.firstlaunch;

import androidx.lifecycle.MutableLiveData;

import app.di.ComponentHolder;
import com.dravelin.successfulpregnancy.features.base.BaseViewModel;

public final class FirstLaunchViewModel extends BaseViewModel {
    private final MutableLiveData<Boolean> enabledLiveData;

    private boolean enabled;

    private final void postEnabled() {
        // setValue delivers synchronously and requires the main thread.
        enabledLiveData.setValue(enabled);
    }

    public FirstLaunchViewModel() {
        enabledLiveData = new MutableLiveData<>();
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        postEnabled();
    }

    @Override
    public void onViewCreated() {
        // Republishes the current flag for a newly created view; with no prior setEnabled call
        // that is false.
        postEnabled();
    }

    public final MutableLiveData<Boolean> getEnabledLiveData() {
        return enabledLiveData;
    }

    public final boolean getEnabled() {
        return enabled;
    }


    @Override
    public void clearComponent() {
        ComponentHolder.INSTANCE.clearFirstLaunchSettingInjector();
    }
}
