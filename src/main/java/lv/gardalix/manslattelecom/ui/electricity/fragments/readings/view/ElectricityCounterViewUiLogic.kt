package lv.gardalix.manslattelecom.ui.electricity.fragments.readings.view

import lv.gardalix.manslattelecom.ui.electricity.fragments.readings.model.ElectricityCounterModel

/**
 * Getting correct reading number to be displayed within whole number,
 * if there is no new reading - using the last reading value.
 **/
fun getReadingTextValue(model: ElectricityCounterModel): String {

    // Uses a whole-number display value, preferring the new reading and falling back to the last
    // one.
    return if (model.newReading != null) {
        // The !! is needed because a smart cast does not apply to this property after the null
        // check.
        model.newReading!!.toInt().toString()
    } else {
        model.lastReading.toInt().toString()
    }
}
