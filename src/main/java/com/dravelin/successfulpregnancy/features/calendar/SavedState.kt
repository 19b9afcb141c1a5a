/*
 * Carries the shown month page's position through the view's saved state. writeToParcel appends
 * the position after the parent's state, the parcel constructor reads it back in that same order,
 * and CREATOR rebuilds the state from a parcel.
 */
package com.dravelin.successfulpregnancy.features.calendar

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * The calendar view's state: the position of the month page it shows.
 */
class SavedState : View.BaseSavedState {
    var currentMonthRecyclerPosition = 0

    constructor(superState: Parcelable?) : super(superState)

    private constructor(source: Parcel) : super(source) {
        currentMonthRecyclerPosition = source.readInt()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(currentMonthRecyclerPosition)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedState> {
            override fun createFromParcel(source: Parcel) = SavedState(source)

            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }
    }
}
