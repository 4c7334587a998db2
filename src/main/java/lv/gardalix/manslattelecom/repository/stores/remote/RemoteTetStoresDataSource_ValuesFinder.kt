/*
 * Pulls store details out of an HTML page whose quotes appear as backslash-escaped pairs, so every
 * marker string carries those backslashes. splitToDivArray cuts the page into chunks at each
 * "<div"; each find function picks one chunk by its class marker and keeps the text between that
 * marker and the next closing tag. Working hours are cut again at each "<li", and every item
 * becomes a day number, a day-name resource and opening times. A missing chunk gives null.
 */
package lv.gardalix.manslattelecom.repository.stores.remote

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.ui.tetstores.models.TetStoreWorkingHour

/**
 * Keeps the text after the last link-target marker and before the first "</a>", then strips
 * backslashes. If the marker is missing, the split leaves the whole chunk, so only the "</a>" cut
 * applies.
 */
fun RemoteTetStoresDataSource.findStoreTitle(divs: List<String>): String? {
    return divs
        .find { it.contains("<a class=\\\"title\\\"") }
        ?.split("target=\\\"_blank\\\">")
        ?.lastOrNull()
        ?.split("</a>")
        ?.firstOrNull()
        ?.replace("\\", "")
}

fun RemoteTetStoresDataSource.findStoreAddress(divs: List<String>): String? {
    return divs
        .find { it.contains("class=\\\"address\\\">") }
        ?.split("class=\\\"address\\\">")
        ?.lastOrNull()
        ?.split("</div>")
        ?.firstOrNull()
        ?.replace("\\", "")
}

/**
 * Takes the second comma-separated part of the address: for "A, B, C" it returns "B". With one
 * part, the result is null.
 */
fun RemoteTetStoresDataSource.findShopAddressMiddleName(divs: List<String>): String? {
    return findStoreAddress(divs)?.split(", ")?.getOrNull(1)?.replace("\\", "")
}

fun RemoteTetStoresDataSource.findShopAddressThirdName(divs: List<String>): String? {
    // Expects at least three parts separated by ", ". With fewer, the result is null.
    val result = findStoreAddress(divs)?.split(", ")?.getOrNull(2)?.replace("\\", "") ?: return null
    // A postal code in the third part means the city name sits in the middle part
    val name = if (result.contains("LV-")) findShopAddressMiddleName(divs) ?: result else result
    return if (name == "1") "Rīga" else name
}

/**
 * Returns the longest number, because sorting is by ascending length and the last element is
 * taken. A null number has a null length and sorts first.
 */
fun RemoteTetStoresDataSource.findShortPhone(divs: List<String>): String? {
    return findPhoneNumbers(divs)
        ?.sortedBy { it?.length }
        ?.lastOrNull()
}

/**
 * Returns the shortest number, which can be null because nulls sort first.
 */
fun RemoteTetStoresDataSource.findLongPhone(divs: List<String>): String? {
    return findPhoneNumbers(divs)
        ?.sortedBy { it?.length }
        ?.firstOrNull()
}

/**
 * Adds the first and the last tel chunk. With one tel chunk, the same number is added twice. With
 * none, the list is empty.
 */
fun RemoteTetStoresDataSource.findPhoneNumbers(divs: List<String>): List<String?> {
    val phones = arrayListOf<String?>()
    divs.find { it.contains("class=\\\"tel\\\"") }
        ?.let { phones.add(getNumFromNumbersDiv(it)) }
    divs.findLast { it.contains("class=\\\"tel\\\"") }
        ?.let { phones.add(getNumFromNumbersDiv(it)) }
    return phones
}

/**
 * Without the marker, split returns the whole html, so the result is everything up to the first
 * "</div>".
 */
fun RemoteTetStoresDataSource.getNumFromNumbersDiv(html: String): String? {
    return html
        .split("class=\\\"tel\\\" data-field=\\\"tel\\\">")
        .lastOrNull()
        ?.split("</div>")
        ?.firstOrNull()
}

fun RemoteTetStoresDataSource.findWorkingHours(divs: List<String>): List<TetStoreWorkingHour>? {
    val timetableDiv = divs
        .find { it.contains("class=\\\"timetable\\\">") }
        ?: return null
    // The marker ends in a literal backslash followed by "n", as it appears in the escaped source.
    // Without it, the whole timetable chunk is used.
    val shopHours = timetableDiv
        .split("<ul class=\\\"timetable\\\">\\n")
        .lastOrNull()
        ?.split("</div>")
        ?.firstOrNull()
        ?: ""
    val hours = splitToLiArray(shopHours)
    val workingHours = hours.map { hour ->
        when {
            // A closed day uses the "none" title marker and gets no times; any other item is read
            // with the "full" marker.
            detectIsClosed(hour) ->
                TetStoreWorkingHour(
                    isClosedToday = true,
                    weekdayAsInt = processForDayInt(hour, "class=\\\"day-title none\\\">"),
                    weekdayNameResource = processForDayName(hour, "class=\\\"day-title none\\\">"),
                    opensAt = null,
                    closesAt = null
                )
            else -> TetStoreWorkingHour(
                isClosedToday = false,
                weekdayAsInt = processForDayInt(hour, "class=\\\"day-title full\\\">"),
                weekdayNameResource = processForDayName(hour, "class=\\\"day-title full\\\">"),
                opensAt = processForStartTime(hour),
                closesAt = processForEndTime(hour)
            )
        }
    }
    // Drops items with no recognised day label, such as the text before the first "<li".
    return workingHours.filter { it.weekdayAsInt != null }
}

fun RemoteTetStoresDataSource.detectIsClosed(html: String): Boolean {
    return html.contains("class=\\\"day-title none\\\">")
}

// Maps Latvian weekday abbreviations to 1 (Monday) .. 7 (Sunday)
fun RemoteTetStoresDataSource.processForDayInt(
    html: String,
    separator: String
): Int? {
    // Without the separator, the whole html up to the first "</span>" is compared, which normally
    // matches no day and gives null.
    val day = html
        .split(separator)
        .lastOrNull()
        ?.split("</span>")
        ?.firstOrNull() ?: "-"
    return when (day) {
        "pirmd." -> 1
        "otrd." -> 2
        "trešd." -> 3
        "ceturtd." -> 4
        "piektd." -> 5
        "sestd." -> 6
        "svētd." -> 7
        else -> null
    }
}

fun RemoteTetStoresDataSource.processForDayName(
    html: String,
    separator: String
): Int? {
    // For example, "otrd." gives 2, which maps to the Tuesday string; an unknown label gives null.
    return when (processForDayInt(html, separator)) {
        1 -> R.string.tetStore_monday
        2 -> R.string.tetStore_tuesday
        3 -> R.string.tetStore_wednesday
        4 -> R.string.tetStore_thursday
        5 -> R.string.tetStore_friday
        6 -> R.string.tetStore_saturtday
        7 -> R.string.tetStore_sunday
        else -> null
    }
}

fun RemoteTetStoresDataSource.processForStartTime(html: String): String? {
    return html
        .split("class=\\\"from\\\">")
        .lastOrNull()
        ?.split("</span>")
        ?.firstOrNull()
}

fun RemoteTetStoresDataSource.processForEndTime(html: String): String? {
    return html
        .split("class=\\\"to\\\">")
        .lastOrNull()
        ?.split("</span>")
        ?.firstOrNull()
}

fun RemoteTetStoresDataSource.findDescription(divs: List<String>): String? {
    return divs
        .find { it.contains("class=\\\"desc\\\">") }
        ?.split("class=\\\"desc\\\">")
        ?.lastOrNull()
        ?.split("</div>")
        ?.firstOrNull()
}

/**
 * The coordinate sits in a link query between "?to_lat=" and "&to_lng". With the marker absent,
 * the text runs to the first "&to_lng".
 */
fun RemoteTetStoresDataSource.findLatitude(divs: List<String>): String? {
    return divs
        .find { it.contains("class=\\\"direction\\\">") }
        ?.split("?to_lat=")
        ?.lastOrNull()
        ?.split("&to_lng")
        ?.firstOrNull()
}

fun RemoteTetStoresDataSource.findLongitude(divs: List<String>): String? {
    return divs
        .find { it.contains("class=\\\"direction\\\">") }
        ?.split("&to_lng=")
        ?.lastOrNull()
        ?.split("&from")
        ?.firstOrNull()
}

/**
 * Each chunk loses its "<div" prefix. The first element is the text before the first div.
 */
fun RemoteTetStoresDataSource.splitToDivArray(html: String): List<String> {
    return html.split("<div")
}

fun RemoteTetStoresDataSource.splitToLiArray(html: String): List<String> {
    return html.split("<li")
}
