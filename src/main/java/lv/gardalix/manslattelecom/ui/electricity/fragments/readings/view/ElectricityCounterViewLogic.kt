package lv.gardalix.manslattelecom.ui.electricity.fragments.readings.view

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.model.common.AccountAccess
import lv.gardalix.manslattelecom.model.electricity.ElectricCounterReadingType
import lv.gardalix.manslattelecom.model.electricity.ElectricCounterZone
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Day-of-month bounds shared by the functions below. 27..31 is the end-of-month window and 1..3
 * the start-of-month window.
 */
const val FIRST_CHANGE_END_DATE = 31
const val SECOND_CHANGE_END_DATE = 3
const val SUBMIT_START_DATE = 27
const val SUBMIT_END_DATE = 3


fun getCounterIcon(readingType: ElectricCounterReadingType, counterZone: ElectricCounterZone): Int {
    Timber.d("Getting counter icon")

    return when (counterZone) {
        // Two-zone counters show the simple icon for USER readings and the smart icon for any
        // other reading type.
        ElectricCounterZone.DAY_NIGHT -> if (readingType == ElectricCounterReadingType.USER) R.drawable.el_counter_simple else R.drawable.el_counter_smart
        ElectricCounterZone.DAY -> R.drawable.el_counter_day
        ElectricCounterZone.NIGHT -> R.drawable.el_counter_night
        else -> R.drawable.el_counter_simple
    }
}

/** Checking if the selected access type have owner rights to submit readings. **/
fun hasOwnerRights(accessType: AccountAccess.AccessType): Boolean {
    Timber.d("Checking if user has owner rights to submit readings")

    return accessType == AccountAccess.AccessType.OWNER
}

/**
 *
 * Validating (current + last) readings submitting is allowed or not.
 *
 * A reading can only be changed within the month it was taken.
 *
 * If it was taken between the 27th and the end of the month, it can be changed on any day
 * of that month, otherwise only on the same day it was taken.
 *
 * You wont be able to proceed if the selected date is not in time.
 *
 * **/
fun isValidToChangeReading(
    takeOffDate: DateTime,
    todayDate: DateTime
): Boolean {
    Timber.d("Validating reading change period")

    val takeOffMonth = takeOffDate.monthOfYear
    val takeOffDay = takeOffDate.dayOfMonth

    val currentMonth = todayDate.monthOfYear
    val currentDay = todayDate.dayOfMonth

    // Only the month number is compared. For a reading taken on the 27th or later, any later day
    // of that month passes, because dayOfMonth never exceeds 31. For example, taken on the 28th
    // and checked on the 30th gives true. Taken on the 10th, it passes only on the 10th itself.
    return (takeOffMonth == currentMonth) && if (takeOffDay in SUBMIT_START_DATE..FIRST_CHANGE_END_DATE) {
        currentDay <= FIRST_CHANGE_END_DATE
    } else {
        currentDay == takeOffDay
    }
}

/** Checking if reading submit is allowed on the current day. **/
fun isValidReadingSubmitTime(dayIndex: Int): Boolean {
    Timber.d("Checking if is valid submit time")

    // The window wraps the month boundary, so the two ends are joined with OR. Day 2 and day 29
    // give true; day 15 gives false.
    return dayIndex <= SECOND_CHANGE_END_DATE || dayIndex >= SUBMIT_START_DATE
}

/**
 * Returning (text from resource) descriptions of the reading submit.
 *
 * There are 2 descriptions + basic one:
 * end of month (27th - 31st), start of month (1st - 3rd) and the basic one for the other days.
 * **/
fun getReadingEditPeriodText(takeOffDay: DateTime): Int {
    val reading = takeOffDay.dayOfMonth

    // The two ranges do not overlap, so the order of the branches does not change the result.
    return when (reading) {
        in SUBMIT_START_DATE..FIRST_CHANGE_END_DATE -> R.string.readings_submit_end_of_month_info_text
        in 1..SECOND_CHANGE_END_DATE -> R.string.readings_submit_start_of_month_info_text
        else -> R.string.readings_submit_base_info_text
    }
}
