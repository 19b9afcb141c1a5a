/*
 * Dagger factory that produces a new UserInformationReadUseCase on each get() from the Provider's
 * dao. The use case constructor throws if the Provider yields null, so that failure shows up at
 * get() rather than at create.
 */
package app.domain.interactors;

import app.data.dao.PregnancyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInformationReadUseCase_Factory implements Factory<UserInformationReadUseCase> {
    private final Provider<? extends PregnancyDao> provider;

    public UserInformationReadUseCase_Factory(Provider<? extends PregnancyDao> provider) {
        this.provider = provider;
    }

    public static UserInformationReadUseCase_Factory create(Provider<? extends PregnancyDao> provider) {
        return new UserInformationReadUseCase_Factory(provider);
    }

    @Override
    public UserInformationReadUseCase get() {
        return new UserInformationReadUseCase(provider.get());
    }
}
