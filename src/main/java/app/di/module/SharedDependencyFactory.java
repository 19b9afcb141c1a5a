/*
 * Supplies Gson through Dagger's Factory interface. Both get() and the static helper delegate to
 * the module, and create() is the static way to build the factory.
 */
package app.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the Gson binding, taken from AppModule.provideGson.
 */
@SuppressWarnings("all")
public final class SharedDependencyFactory implements Factory<Gson> {
  private final AppModule module;

  public SharedDependencyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideSharedDependency(module);
  }

  public static SharedDependencyFactory create(AppModule module) {
    return new SharedDependencyFactory(module);
  }

  public static Gson provideSharedDependency(AppModule instance) {
    // checkNotNull turns a null Gson from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
