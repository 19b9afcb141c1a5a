package app.domain.interactors;

import app.data.dao.PregnancyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory creating a new BagUseCase per get call.
 */
public final class BagUseCase_Factory implements Factory<BagUseCase> {
    private final Provider<? extends PregnancyDao> provider;

    public BagUseCase_Factory(Provider<? extends PregnancyDao> provider) {
        this.provider = provider;
    }

    public static BagUseCase_Factory create(Provider<? extends PregnancyDao> provider) {
        return new BagUseCase_Factory(provider);
    }

    @Override
    public BagUseCase get() {
        return new BagUseCase(provider.get());
    }
}
