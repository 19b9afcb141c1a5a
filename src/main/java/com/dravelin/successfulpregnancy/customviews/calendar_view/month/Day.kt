package com.dravelin.successfulpregnancy.customviews.calendar_view.month

import java.util.Date

/**
 * One day shown in a month page.
 */
data class Day(val date: Date)
