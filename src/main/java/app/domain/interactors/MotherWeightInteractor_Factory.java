/*
 * create and the constructor only store the provider. Each get reads a PregnancyDao from it at
 * that moment, so a provider that hands out different DAOs yields interactors bound to different
 * ones.
 */
package app.domain.interactors;

import app.data.dao.PregnancyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MotherWeightInteractor from the dao; each get creates a new instance.
 */
public final class MotherWeightInteractor_Factory implements Factory<MotherWeightInteractor> {
    private final Provider<? extends PregnancyDao> provider;

    public MotherWeightInteractor_Factory(Provider<? extends PregnancyDao> provider) {
        this.provider = provider;
    }

    public static MotherWeightInteractor_Factory create(Provider<? extends PregnancyDao> provider) {
        return new MotherWeightInteractor_Factory(provider);
    }

    @Override
    public MotherWeightInteractor get() {
        return new MotherWeightInteractor(provider.get());
    }
}
