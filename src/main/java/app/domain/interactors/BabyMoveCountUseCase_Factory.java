/*
 * Keeps the DAO provider passed to create or to the constructor. get asks that provider for a
 * PregnancyDao on every call, so whether the DAO is shared depends on the provider, not on this
 * class.
 */
package app.domain.interactors;

import app.data.dao.PregnancyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory creating a new BabyMoveCountUseCase per get call.
 */
public final class BabyMoveCountUseCase_Factory implements Factory<BabyMoveCountUseCase> {
    private final Provider<? extends PregnancyDao> provider;

    public BabyMoveCountUseCase_Factory(Provider<? extends PregnancyDao> provider) {
        this.provider = provider;
    }

    public static BabyMoveCountUseCase_Factory create(Provider<? extends PregnancyDao> provider) {
        return new BabyMoveCountUseCase_Factory(provider);
    }

    @Override
    public BabyMoveCountUseCase get() {
        return new BabyMoveCountUseCase(provider.get());
    }
}
