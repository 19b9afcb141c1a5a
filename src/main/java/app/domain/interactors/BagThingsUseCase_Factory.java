/*
 * The provider is stored and not called until get, which takes a PregnancyDao from it on every
 * call and returns a fresh BagThingsUseCase each time. create is a static shortcut for the
 * constructor.
 */
package app.domain.interactors;

import app.data.dao.PregnancyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory creating a new BagThingsUseCase with a dao from the provider.
 */
public final class BagThingsUseCase_Factory implements Factory<BagThingsUseCase> {
    private final Provider<? extends PregnancyDao> provider;

    public BagThingsUseCase_Factory(Provider<? extends PregnancyDao> provider) {
        this.provider = provider;
    }

    public static BagThingsUseCase_Factory create(Provider<? extends PregnancyDao> provider) {
        return new BagThingsUseCase_Factory(provider);
    }

    @Override
    public BagThingsUseCase get() {
        return new BagThingsUseCase(provider.get());
    }
}
