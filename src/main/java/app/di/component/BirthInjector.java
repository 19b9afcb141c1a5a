/*
 * Injects BirthFragment and exposes the BabyMoveCount, SpasmCounter, BagThings, NamesList and
 * Favourites sub-injectors.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.birth.BirthFragment;

public interface BirthInjector {
    void inject(BirthFragment fragment);

    BabyMoveCountInjector getBabyMoveCountInjector();

    SpasmCounterInjector getSpasmCounterInjector();

    BagThingsInjector getBagThingsInjector();

    NamesListInjector getNamesListInjector();

    FavouritesInjector getFavouritesInjector();
}
