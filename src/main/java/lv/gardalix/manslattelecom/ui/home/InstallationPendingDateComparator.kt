/*
 * Orders triples by their nullable date alone and ignores the other values.
 */
package lv.gardalix.manslattelecom.ui.home

import org.joda.time.DateTime

class InstallationPendingDateComparator<T> : Comparator<Triple<T, DateTime?, String?>> {
    /**
     * compareValues ranks a null date before any non-null date.
     */
    override fun compare(left: Triple<T, DateTime?, String?>, right: Triple<T, DateTime?, String?>) =
        compareValues(left.second, right.second)
}
