/*
 * Builds PreferencesStorage objects on demand from an injected Context and Gson. The providers are
 * stored at construction and queried only inside get(), which creates a fresh storage object each
 * time.
 */
package app.preferences;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesStorageFactory implements Factory<PreferencesStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public PreferencesStorageFactory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  public static PreferencesStorageFactory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new PreferencesStorageFactory(contextProvider, gsonProvider);
  }

  @Override
  public PreferencesStorage get() {
    // Each call runs the PreferencesStorage constructor again, which fetches the shared
    // preferences and builds new delegates, since nothing here caches the result.
    return new PreferencesStorage(contextProvider.get(), gsonProvider.get());
  }
}
