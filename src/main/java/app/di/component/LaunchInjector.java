/*
 * Declares the single inject call that fills a LaunchActivity's dependencies.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.launch.LaunchActivity;

public interface LaunchInjector {
    void inject(LaunchActivity activity);
}
