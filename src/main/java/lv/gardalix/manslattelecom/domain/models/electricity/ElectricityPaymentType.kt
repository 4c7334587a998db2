/*
 * Turns payment-type text into an enum: only an exact, case-sensitive "pec_paterina" gives
 * Consumption, and any other text gives Other.
 */
package lv.gardalix.manslattelecom.domain.models.electricity

enum class ElectricityPaymentType {
    Consumption,
    Other;

    companion object {
        fun from(text: String) =
            if (text == "pec_paterina") Consumption else Other
    }
}
