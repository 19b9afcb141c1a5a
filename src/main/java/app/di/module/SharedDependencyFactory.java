package app.di.module;

import c.d.b.f_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the f_2 binding, taken from AppModule.provideGson.
 */
@SuppressWarnings("all")
public final class SharedDependencyFactory implements Factory<f_2> {
  private final AppModule module;

  public SharedDependencyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public f_2 get() {
    return provideSharedDependency(module);
  }

  public static SharedDependencyFactory create(AppModule module) {
    return new SharedDependencyFactory(module);
  }

  public static f_2 provideSharedDependency(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
