/*
 * Declares the single inject call that fills a NamesListFragment's dependencies.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.names.list.NamesListFragment;

public interface NamesListInjector {
    void inject(NamesListFragment fragment);
}
