package com.dravelin.successfulpregnancy.features.main;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.di.ComponentHolder;

import com.dravelin.successfulpregnancy.features.baby.BabyFragment;
import com.dravelin.successfulpregnancy.features.base.BaseViewModel;
import com.dravelin.successfulpregnancy.features.base.Event;
import com.dravelin.successfulpregnancy.features.base.custom.FragmentData;
import com.dravelin.successfulpregnancy.features.birth.BirthFragment;
import com.dravelin.successfulpregnancy.features.calendar.CalendarFragment;
import com.dravelin.successfulpregnancy.features.mom.MomFragment;
import com.dravelin.successfulpregnancy.features.setting.editsettings.EditSettingsFragment;

import kotlin.Metadata;

@Metadata(d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0002\u0018\0 \u00112\u00020\u00012\u00020\u0002:\u0001\u0011B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0003J\b\u0010\n\u001a\u00020\u000bH\u0016J\b\u0010\f\u001a\u00020\u000bH\u0007J\b\u0010\r\u001a\u00020\u000bH\u0016J\u000e\u0010\u000e\u001a\u00020\u000b2\u0006\u0010\u000f\u001a\u00020\u0010R \u0010\u0004\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00060\u0005X\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\t\u00a8\u0006\u0012", d2 = {"Lcom/dravelin/successfulpregnancy/features/main/MainViewModel;", "Lcom/dravelin/successfulpregnancy/features/base/BaseViewModel;", "Landroidx/lifecycle/LifecycleObserver;", "()V", "showActivityWithResult", "Landroidx/lifecycle/MutableLiveData;", "Lcom/dravelin/successfulpregnancy/features/base/Event;", "Landroid/content/Intent;", "getShowActivityWithResult$presentation_release", "()Landroidx/lifecycle/MutableLiveData;", "clearComponent", "", "onCreateEvent", "onViewCreated", "openFragment", "position", "", "Companion", "presentation_release"}, mv = {1, 1, 16})
public final class MainViewModel extends BaseViewModel implements LifecycleObserver {
    private final MutableLiveData<Event<Intent>> showActivityWithResult = new MutableLiveData<>();

    static {
        // The companion has no members; its instance is not kept
        new Companion();
    }

    public MainViewModel() {
        LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void clearComponent() {
        ComponentHolder.INSTANCE.clearMainInjector();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
    }

    // Shows the screen for the given bottom bar position
    public final void openFragment(int position) {
        FragmentData fragmentData;
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        if (position == 4) {
                            fragmentData = new FragmentData(EditSettingsFragment.Companion.newInstance(), 0, true);
                        } else {
                            return;
                        }
                    } else {
                        fragmentData = new FragmentData(new CalendarFragment(), 0, true);
                    }
                } else {
                    fragmentData = new FragmentData(new BirthFragment(), 0, true);
                }
            } else {
                fragmentData = new FragmentData(new MomFragment(), 0, true);
            }
        } else {
            fragmentData = new FragmentData(new BabyFragment(), 0, true);
        }
        showFragment(fragmentData);
    }

    @Override
    public void onViewCreated() {
    }

    public final MutableLiveData<Event<Intent>> getShowActivityWithResult() {
        return this.showActivityWithResult;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreateEvent() {
        openFragment(0);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
