package com.dravelin.successfulpregnancy.features.doctor.terminfo;

import dagger.internal.Factory;

/**
 * TermInfoViewModel has no dependencies, so one factory instance serves every component.
 */
public final class TermInfoViewModelFactory implements Factory<TermInfoViewModel> {
    private static final TermInfoViewModelFactory instance = new TermInfoViewModelFactory();

    public static TermInfoViewModelFactory getInstance() {
        return instance;
    }

    @Override
    public TermInfoViewModel get() {
        return new TermInfoViewModel();
    }
}
