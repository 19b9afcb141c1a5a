/*
 * Injects GoingToTheDoctorFragment and exposes the TermInfoInjector nested under it.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.doctor.GoingToTheDoctorFragment;

public interface GoingToTheDoctorInjector {
    void inject(GoingToTheDoctorFragment fragment);

    TermInfoInjector getTermInfoInjector();
}
