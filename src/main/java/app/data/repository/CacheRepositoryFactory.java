package app.data.repository;

import app.factories.LocalCache;
import d.c.c_2;

/**
 * Creates a new CacheRepository on every get(). Nothing is cached here, so any sharing depends on
 * the provider and the caller.
 */
public final class CacheRepositoryFactory implements c_2<CacheRepository> {

    private final f.a.a<LocalCache> cacheProvider;

    public CacheRepositoryFactory(f.a.a<LocalCache> cacheProvider){
        this.cacheProvider = cacheProvider;
    }

    public static CacheRepositoryFactory create(f.a.a<LocalCache> cacheProvider){
        return new CacheRepositoryFactory(cacheProvider);
    }

    @Override
    public CacheRepository get() {
        // Reads the provider on each call, so every repository gets whatever LocalCache the
        // provider hands out at that moment.
        return new CacheRepository(cacheProvider.get());
    }
}
