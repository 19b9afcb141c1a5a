/*
 * Dagger factory that creates a fresh ProfileUseCase on every get(), using the dao its Provider
 * returns. create is a static shorthand for the constructor.
 */
package app.domain.interactors;

import app.data.dao.PregnancyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileUseCase_Factory implements Factory<ProfileUseCase> {
    private final Provider<? extends PregnancyDao> provider;

    public ProfileUseCase_Factory(Provider<? extends PregnancyDao> provider) {
        this.provider = provider;
    }

    public static ProfileUseCase_Factory create(Provider<? extends PregnancyDao> provider) {
        return new ProfileUseCase_Factory(provider);
    }

    @Override
    public ProfileUseCase get() {
        return new ProfileUseCase(provider.get());
    }
}
