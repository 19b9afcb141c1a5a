/*
 * Declares the single inject call that fills a FavouritesFragment's dependencies.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.names.favourites.FavouritesFragment;

public interface FavouritesInjector {
    void inject(FavouritesFragment fragment);
}
