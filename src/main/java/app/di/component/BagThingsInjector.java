/*
 * Injection entry points for the bag-things screen and its per-group fragments, with one
 * separately named method per fragment type instead of an overloaded inject. Each call site
 * therefore names its method explicitly. This injector is reached through
 * BirthInjector.getBagThingsInjector.
 */
package app.di.component;

import com.dravelin.successfulpregnancy.features.bagthings.BagThingsFragment;
import com.dravelin.successfulpregnancy.features.bagthings.baby.BabyThingsFragment;
import com.dravelin.successfulpregnancy.features.bagthings.dischargefromhospital.DischargeFromHospitalFragment;
import com.dravelin.successfulpregnancy.features.bagthings.father.FartherThingsFragment;
import com.dravelin.successfulpregnancy.features.bagthings.fullbag.FullBagFragment;
import com.dravelin.successfulpregnancy.features.bagthings.mather.MatherThingsFragment;

public interface BagThingsInjector {
    void injectBagThings(BagThingsFragment fragment);

    void injectMatherThings(MatherThingsFragment fragment);

    void injectBabyThings(BabyThingsFragment fragment);

    void injectFatherThings(FartherThingsFragment fragment);

    void injectDischargeFromHospital(DischargeFromHospitalFragment fragment);

    void injectFullBag(FullBagFragment fragment);
}
