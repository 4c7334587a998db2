/*
 * Wraps one electricity object with its EIC and a dynamic flag derived from its counters, or
 * stands empty with no object at all.
 */
package lv.gardalix.manslattelecom.domain.models.electricity

data class ElectricityObjectData(val objectEIC: String, val isDynamic: Boolean, val data: ElectricityObject?) {
    companion object {
        fun from(data: ElectricityObject): ElectricityObjectData {
            // An object is dynamic when any of its counters submits readings automatically
            val isDynamic = data.counters.any {
                // A list with no counters gives false, since any() on an empty list is false.
                ElectricityCounterSubmission.from(it.readingSubmission) == ElectricityCounterSubmission.Auto
            }
            return ElectricityObjectData(data.objectEIC, isDynamic, data)
        }

        /**
         * Empty carries a null object, so readers of data must handle null; its EIC is the fixed
         * text EMPTY.
         */
        val Empty: ElectricityObjectData = ElectricityObjectData("EMPTY", false, null)
    }
}
