package app.domain.interactors;

import app.data.dao.PregnancyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MotherWeightInteractor, not a type matching the class name; each get creates a new
 * instance.
 */
public final class WeekInfoUseCase_Factory implements Factory<MotherWeightInteractor> {
    private final Provider<? extends PregnancyDao> provider;

    public WeekInfoUseCase_Factory(Provider<? extends PregnancyDao> provider) {
        this.provider = provider;
    }

    public static WeekInfoUseCase_Factory create(Provider<? extends PregnancyDao> provider) {
        return new WeekInfoUseCase_Factory(provider);
    }

    @Override
    public MotherWeightInteractor get() {
        return new MotherWeightInteractor(provider.get());
    }
}
