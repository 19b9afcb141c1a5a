/*
 * Supplies LocalCache instances for dependency injection by pairing a preferences store with
 * database storage. Each get() call pulls one value from each provider and hands them to a new
 * LocalCache, so this factory never holds a cache instance itself.
 */
package app.factories;

import app.preferences.PreferencesStore;

import com.dravelin.successfulpregnancy.data.local.database.DatabaseStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalCacheFactory implements Factory<LocalCache> {
  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<DatabaseStorage> databaseStorageProvider;

  public LocalCacheFactory(Provider<PreferencesStore> preferencesStoreProvider,
      Provider<DatabaseStorage> databaseStorageProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.databaseStorageProvider = databaseStorageProvider;
  }

  public static LocalCacheFactory create(
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<DatabaseStorage> databaseStorageProvider) {
    return new LocalCacheFactory(preferencesStoreProvider, databaseStorageProvider);
  }

  @Override
  public LocalCache get() {
    // A new LocalCache is built on every call, and the providers are consulted only here, not when
    // the factory is constructed.
    return new LocalCache(preferencesStoreProvider.get(), databaseStorageProvider.get());
  }
}
