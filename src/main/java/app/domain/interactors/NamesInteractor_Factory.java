/*
 * Dagger factory whose get() builds a new NamesInteractor each time, from the dao the Provider
 * supplies at that call. create is a static shorthand for the constructor.
 */
package app.domain.interactors;

import app.data.dao.PregnancyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NamesInteractor_Factory implements Factory<NamesInteractor> {
    private final Provider<? extends PregnancyDao> provider;

    public NamesInteractor_Factory(Provider<? extends PregnancyDao> provider) {
        this.provider = provider;
    }

    public static NamesInteractor_Factory create(Provider<? extends PregnancyDao> provider) {
        return new NamesInteractor_Factory(provider);
    }

    @Override
    public NamesInteractor get() {
        return new NamesInteractor(provider.get());
    }
}
