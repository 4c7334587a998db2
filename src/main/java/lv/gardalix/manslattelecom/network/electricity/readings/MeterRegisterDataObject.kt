package lv.gardalix.manslattelecom.network.electricity.readings

/**
 * Meter register data object.
 */
class MeterRegisterDataObject {
    /**
     * Reading value.
     */
    var readingValue: Float = 0F

    /**
     * Counter id.
     */
    var counterId: Long = 0L

    /**
     * Held as a plain String, empty until set; no date format is enforced.
     */
    var takeOffDate: String = ""

    var avgBill: Float = 0F

    var newReading: Float = 0F

    var newConsumption: Float = 0F
}
