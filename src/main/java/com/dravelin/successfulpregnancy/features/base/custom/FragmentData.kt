package com.dravelin.successfulpregnancy.features.base.custom

import androidx.fragment.app.Fragment

/**
 * A screen to open: the fragment, the container it replaces (0 is the main container) and whether
 * back returns from it.
 */
data class FragmentData @JvmOverloads constructor(
    val fragment: Fragment,
    val container: Int = 0,
    val addToBackStack: Boolean = true
)
