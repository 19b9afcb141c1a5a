/*
 * Dagger factory for DatabaseStorage. Each get() calls provideDatabase on the held AppModule, so
 * whether the same instance comes back depends on that method.
 */
package app.di.module;

import com.dravelin.successfulpregnancy.data.local.database.DatabaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DatabaseStorageFactory implements Factory<DatabaseStorage> {
  private final AppModule module;

  public DatabaseStorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DatabaseStorage get() {
    return provideDatabaseStorage(module);
  }

  public static DatabaseStorageFactory create(AppModule module) {
    return new DatabaseStorageFactory(module);
  }

  public static DatabaseStorage provideDatabaseStorage(AppModule instance) {
    // A null from provideDatabase becomes a NullPointerException carrying this message instead of
    // a null binding.
    return Preconditions.checkNotNull(instance.provideDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
