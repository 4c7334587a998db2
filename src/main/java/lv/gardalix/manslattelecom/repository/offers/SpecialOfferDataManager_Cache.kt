/*
 * Decides whether cached special offers must be reloaded, keeping timestamps in the default
 * SharedPreferences under keys prefixed with the active customer number or "guest".
 * isSpecialOffersDataOutdated first seeds the morning and midday markers. It then reports stale
 * data when nothing was downloaded, when the last download is over a minute old, or when a daily
 * window at 9:30 or 14:30 has opened and its marker is not from today. A window check writes now()
 * to its marker when it fires, so each window triggers once per day. updateTechDataDownloadDate
 * records a finished download.
 */
package lv.gardalix.manslattelecom.repository.offers

import android.text.format.DateUtils

import androidx.preference.PreferenceManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import lv.gardalix.manslattelecom.MansTetApplication
import lv.gardalix.manslattelecom.domain.models.user.UserModel

/**
 * 60 000 ms, so data counts as outdated once more than one minute has passed since the last
 * download.
 */
private val defaultCachePeriod = 60 * 1000L

private const val kBreakfastTimeUpdate = "9:30"
private const val kLunchTimeUpdate = "14:30"

fun isSpecialOffersDataOutdated(user: UserModel?): Boolean {
	initMandatoryUpdateDatesIfNeeded(user)
	if (lastUpdateDateTime(user) == 0L) return true
	if (defaultCachePeriod < now() - lastUpdateDateTime(user)) return true
	// The checks run in order and stop at the first true one, so a window marker is only consumed
	// when the data was not already stale for an earlier reason.
	if (isTimeForMorningUpdate(kLunchTimeUpdate, kBreakfastTimeUpdate, user)) return true
	if (isTimeForMiddayUpdate(kLunchTimeUpdate, user)) return true
	return false
}

fun updateTechDataDownloadDate(user: UserModel?) {
	// Both branches write the key that fullLastDownloadKey reads: the customer number plus the
	// suffix, or "guest" plus the suffix when there is no active customer.
	user?.activeCustomerOrNull?.run {
		pref().edit().putLong("${customerNr}${separator}${kLastTechOffersDownload}", now()).apply()
	} ?: run {
		pref().edit().putLong(fullLastDownloadKey(user), now()).apply()
	}
}

private fun pref() = PreferenceManager.getDefaultSharedPreferences(MansTetApplication.instance.applicationContext)

private fun lastUpdateDateTime(user: UserModel?): Long {
	return pref().getLong(fullLastDownloadKey(user), 0)
}

private fun fullLastDownloadKey(user: UserModel?): String {
	return "${fullCacheKey(user)}${separator}${kLastTechOffersDownload}"
}

private fun fullMorningUpdateKey(user: UserModel?): String {
	return "${fullCacheKey(user)}${separator}${kLastMorningTechnicalOffersMandatoryUpdate}"
}

private fun fullMiddayUpdateKey(user: UserModel?): String {
	return "${fullCacheKey(user)}${separator}${kLastMiddayTechnicalOffersMandatoryUpdate}"
}

private fun fullCacheKey(user: UserModel?): String = (user?.activeCustomerOrNull?.customerNr?.toString() ?: "guest")

/**
 * Goes one calendar day back, so a freshly seeded marker is never today and the first window
 * reached today can still fire.
 */
private fun yesterdayTime(): Long {
	return Calendar.getInstance().apply {
		add(Calendar.DATE, -1)
	}.timeInMillis
}

private fun now(): Long = System.currentTimeMillis()
private const val separator = "_"
private const val kLastTechOffersDownload = "LAST_TECH_OFFERS_DOWNLOAD"
private const val kLastMiddayTechnicalOffersMandatoryUpdate = "LAST_MIDDAY_TECHNICAL_OFFERS_MANDATORY_UPDATE"
private const val kLastMorningTechnicalOffersMandatoryUpdate = "LAST_MORNING_TECHNICAL_OFFERS_MANDATORY_UPDATE"

private fun initMandatoryUpdateDatesIfNeeded(user: UserModel?) {
	//one time initialization if there is no data saved, so we can compare time intervals later
	if (pref().getLong(fullMorningUpdateKey(user), 0) == 0L) {
		pref().edit().putLong(fullMorningUpdateKey(user), yesterdayTime()).apply()
	}

	if (pref().getLong(fullMiddayUpdateKey(user), 0) == 0L) {
		pref().edit().putLong(fullMiddayUpdateKey(user), yesterdayTime()).apply()
	}
}

/**
 * True only between the two times. At 11:00, 9:30 is in the past (negative) and 14:30 is still
 * ahead (positive). After 14:30 this returns false and the midday check takes over.
 */
private fun isMorningUpdateTime(middayUpdateTime: String?, morningUpdateTime: String?): Boolean {
	val secondsUntilMidday = secondsUntil(middayUpdateTime) ?: return false
	return secondsUntil(morningUpdateTime)?.let { it < 0 && secondsUntilMidday > 0 } ?: false
}

private fun isLunchUpdateTime(middayUpdateTime: String?): Boolean {
	return secondsUntil(middayUpdateTime)?.let { it < 0 } ?: false
}

private fun todayStringFormat(): String {
	return SimpleDateFormat("yyyy/MM/dd").format(Date(now()))
}

/**
 * @param time should be in format XX:XX
 * @return Milliseconds until selected time. Can be negative, if time is in past
 */
private fun secondsUntil(time: String?): Long? {
	// Despite the name, the result is in milliseconds: the given time on today's local date minus
	// now.
	val timeStr = "${todayStringFormat()} $time}"
	val date = SimpleDateFormat("yyyy/MM/dd HH:mm").parse(timeStr)

	return date?.time?.let { it - now() }
}

private fun isTimeForMorningUpdate(middayUpdateTime: String?, morningUpdateTime: String?, user: UserModel?): Boolean {
	val morningUpdateSet = pref().getLong(fullMorningUpdateKey(user), 0)
	// A zero marker is skipped. A marker from an earlier day means this morning's window has not
	// fired yet, and firing stamps it with now() so later calls today return false.
	if ((morningUpdateSet > 0) && isMorningUpdateTime(middayUpdateTime, morningUpdateTime) && !DateUtils.isToday(morningUpdateSet)) {
		pref().edit().putLong(fullMorningUpdateKey(user), now()).apply()
		return true
	}
	return false
}

private fun isTimeForMiddayUpdate(middayUpdateTime: String?, user: UserModel?): Boolean {
	val morningUpdateSet = pref().getLong(fullMiddayUpdateKey(user), 0)
	// Reads the midday marker. Once past 14:30, the first check of the day fires and stamps the
	// marker with now().
	if ((morningUpdateSet > 0) && isLunchUpdateTime(middayUpdateTime) && !DateUtils.isToday(morningUpdateSet)) {
		pref().edit().putLong(fullMiddayUpdateKey(user), now()).apply()
		return true
	}
	return false
}
