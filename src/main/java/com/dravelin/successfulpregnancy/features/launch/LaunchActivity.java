package com.dravelin.successfulpregnancy.features.launch;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.di.ComponentHolder;

import com.dravelin.successfulpregnancy.features.base.BaseActivity;
import com.dravelin.successfulpregnancy.features.base.BaseViewModel;

import kotlin.Metadata;

@Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0004\u001a\u00020\u0005H\u0014J\b\u0010\u0006\u001a\u00020\u0005H\u0014J\u0012\u0010\u0007\u001a\u00020\u00052\b\u0010\b\u001a\u0004\u0018\u00010\tH\u0014\u00a8\u0006\n", d2 = {"Lcom/dravelin/successfulpregnancy/features/launch/LaunchActivity;", "Lcom/dravelin/successfulpregnancy/features/base/BaseActivity;", "Lcom/dravelin/successfulpregnancy/features/launch/LaunchViewModel;", "()V", "injectComponent", "", "injectViewModel", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "presentation_release"}, mv = {1, 1, 16})
public final class LaunchActivity extends BaseActivity<LaunchViewModel> {
    @Override
    protected void injectComponent() {
        ComponentHolder.INSTANCE.getLaunchInjector().inject(this);
    }

    @Override
    protected void injectViewModel() {
        ViewModel viewModel = ViewModelProviders.of(this, BaseActivity.obtainViewModelFactory(this)).get(LaunchViewModel.class);
        setViewModel((LaunchViewModel) viewModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the chosen start screen and closes the launcher
        getViewModel().getIntentLiveData().observe(this, new Observer<Intent>() {
            @Override
            public void onChanged(Intent intent) {
                startActivity(intent);
                finish();
            }
        });
    }
}
