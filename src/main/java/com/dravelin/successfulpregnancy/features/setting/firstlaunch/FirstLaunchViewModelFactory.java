/*
 * Stateless Dagger factory: create always returns the one shared instance, while get builds a new
 * FirstLaunchViewModel on every call and needs no dependencies.
 */
package com.dravelin.successfulpregnancy.features.setting.firstlaunch;

import dagger.internal.Factory;

public final class FirstLaunchViewModelFactory implements Factory<FirstLaunchViewModel> {
    private static final FirstLaunchViewModelFactory INSTANCE = new FirstLaunchViewModelFactory();

    public static FirstLaunchViewModelFactory create() {
        return INSTANCE;
    }

    @Override
    public FirstLaunchViewModel get() {
        return new FirstLaunchViewModel();
    }
}
