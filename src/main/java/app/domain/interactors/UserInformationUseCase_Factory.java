/*
 * Dagger factory for UserInformationUseCase. Each get() asks the Provider for a dao and builds a
 * separate use case around it, and create is a static shortcut for the constructor.
 */
package app.domain.interactors;

import app.data.dao.PregnancyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInformationUseCase_Factory implements Factory<UserInformationUseCase> {
    private final Provider<? extends PregnancyDao> provider;

    public UserInformationUseCase_Factory(Provider<? extends PregnancyDao> provider) {
        this.provider = provider;
    }

    public static UserInformationUseCase_Factory create(Provider<? extends PregnancyDao> provider) {
        return new UserInformationUseCase_Factory(provider);
    }

    @Override
    public UserInformationUseCase get() {
        return new UserInformationUseCase(provider.get());
    }
}
