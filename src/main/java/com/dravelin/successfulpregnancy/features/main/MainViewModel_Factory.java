/*
 * Supplies MainViewModel for injection through one shared factory instance. Each get() still
 * constructs a new view model, which registers itself with the process lifecycle.
 */
package com.dravelin.successfulpregnancy.features.main;

import dagger.internal.Factory;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
    private static final MainViewModel_Factory instance = new MainViewModel_Factory();

    public static MainViewModel_Factory create() {
        return instance;
    }

    @Override
    public MainViewModel get() {
        return new MainViewModel();
    }
}
