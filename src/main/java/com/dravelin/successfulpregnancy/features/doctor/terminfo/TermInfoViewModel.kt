package com.dravelin.successfulpregnancy.features.doctor.terminfo

import app.data.model.TermType
import app.di.ComponentHolder
import com.dravelin.successfulpregnancy.features.base.BaseViewModel

/**
 * Holds the trimester the screen shows, so its tabs keep it across view recreation.
 */
class TermInfoViewModel : BaseViewModel() {

    internal var termType: TermType? = null

    override fun onViewCreated() {
    }

    override fun clearComponent() {
        ComponentHolder.INSTANCE.clearTermInfoInjector()
    }
}
