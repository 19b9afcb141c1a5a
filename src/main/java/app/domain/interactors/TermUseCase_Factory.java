/*
 * Dagger factory whose get() builds a new TermUseCase around the dao the Provider returns at that
 * call. create is a static alias for the constructor.
 */
package app.domain.interactors;

import app.data.dao.PregnancyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermUseCase_Factory implements Factory<TermUseCase> {
    private final Provider<? extends PregnancyDao> provider;

    public TermUseCase_Factory(Provider<? extends PregnancyDao> provider) {
        this.provider = provider;
    }

    public static TermUseCase_Factory create(Provider<? extends PregnancyDao> provider) {
        return new TermUseCase_Factory(provider);
    }

    @Override
    public TermUseCase get() {
        return new TermUseCase(provider.get());
    }
}
