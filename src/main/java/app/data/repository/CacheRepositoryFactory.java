/*
 * Dagger factory for CacheRepository: create() wraps a LocalCache provider, and each get() asks
 * that provider for a cache and builds a new repository from it, with no instance reuse at this
 * level.
 */
package app.data.repository;

import app.factories.LocalCache;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheRepositoryFactory implements Factory<CacheRepository> {

    private final Provider<LocalCache> cacheProvider;

    public CacheRepositoryFactory(Provider<LocalCache> cacheProvider){
        this.cacheProvider = cacheProvider;
    }

    public static CacheRepositoryFactory create(Provider<LocalCache> cacheProvider){
        return new CacheRepositoryFactory(cacheProvider);
    }

    @Override
    public CacheRepository get() {
        return new CacheRepository(cacheProvider.get());
    }
}
