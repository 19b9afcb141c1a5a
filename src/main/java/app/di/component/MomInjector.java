/*
 * Injects MomFragment and exposes the GoingToTheDoctor, MomState, WeightGraphic and MotherWeight
 * sub-injectors.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.mom.MomFragment;

public interface MomInjector {
    void inject(MomFragment fragment);

    GoingToTheDoctorInjector getGoingToTheDoctorInjector();

    MomStateInjector getMomStateInjector();

    WeightGraphicInjector getWeightGraphicInjector();

    MotherWeightInjector getMotherWeightInjector();
}
