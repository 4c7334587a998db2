package lv.gardalix.manslattelecom.ui.serviceinstallation

import android.widget.Button
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import lv.gardalix.manslattelecom.AppTest
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.data.LiveDataStack
import lv.gardalix.manslattelecom.domain.models.contracts.MakeReservationStatus
import lv.gardalix.manslattelecom.domain.models.contracts.ServiceInstallationRequestModel
import lv.gardalix.manslattelecom.domain.models.contracts.TimeTableModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Approving a bundle from the contract list and booking its installation (its own class: it changes the
 * stand-in's contracts, which ContractsTest reads).
 */
class ServiceInstallationTest : AppTest() {
    /** Taps the first free time slot, moving the day cards on as a swipe does; answers its start. */
    private fun tapFirstFreeSlot() {
        val days = d.activity.findViewById<RecyclerView>(R.id.timeSlotPickerDayList)
        for (p in 0 until days.adapter!!.itemCount) {
            days.scrollToPosition(p)
            d.settle(300)
            val card = days.findViewHolderForAdapterPosition(p)!!.itemView
            listOf(R.id.timeSlot9to12, R.id.timeSlot12to15, R.id.timeSlot15to17, R.id.timeSlot17to20)
                .map { card.findViewById<RadioButton>(it) }.firstOrNull { it.isEnabled }?.let { it.performClick(); d.settle(); return }
        }
    }

    /** The same user on another phone books the first free slot for the other customer's order (ORD-5120), through the app's repository. */
    private fun otherPhoneReservesFirstFreeSlot(stack: LiveDataStack): MakeReservationStatus = runBlocking {
        val r = stack.repositories
        val contracts = r.provideContractsRepository(r.provideContractsRemoteDataSource(stack.api), r.provideContractsLocalDataSource(stack.db.contractsDao()), stack.locale)
        val address = (contracts.getInstallationTimeTable("ORD-5120", "2000-01-01") as TimeTableModel.Data).addresses.first()
        val slot = address.appointmentDates.flatMap { it.slots }.first { it.isAvailable }
        contracts.makeReservation(ServiceInstallationRequestModel(100202, "ORD-5120", address.lowestLvlId, slot.start, slot.finish, "+37120000001", null))
    }

    /** Approves the bundle awaiting approval (ORD-4410), which opens the booking of its installation. */
    private fun approveTheBundle() {
        startLoggedIn()
        d.tap("2 contracts")
        d.settle(3000)
        d.tap("I accept the terms and conditions", 0)
        d.tap("I accept the terms and conditions", 1)
        d.tap("Accept")
        d.settle(3000)
    }

    /** Each case starts from the stand-in's data set: approving and booking change it. */
    @After
    fun restoreTheStandIn() {
        server.stop()
        startServer()
    }

    @Test
    fun anApprovedBundleBooksItsInstallationRefusingWrongPhonesAndTakenSlots() {
        approveTheBundle()
        assertShows("Book an installation", "Brīvības iela 10-5, Rīga, LV-1010")
        assertFalse(d.activity.findViewById<android.view.View>(R.id.main_toolbar).isShown) // the screen hides the shared toolbar
        d.tap("serviceInstallationStartContinueButton")
        d.settle(2000)
        tapFirstFreeSlot()
        d.tap("serviceInstallationTimeSlotContinueButton")
        // A number that is not a Latvian mobile one (+371 2x/6x) is refused.
        d.type("serviceInstallationOverviewPhoneNumberInputField", "+37131234567")
        assertShows("Phone number input error")
        assertFalse(d.activity.findViewById<Button>(R.id.serviceInstallationOverviewContinueButton).isEnabled)
        d.type("serviceInstallationOverviewPhoneNumberInputField", "+37121234567")
        // Someone takes the chosen slot first: the stand-in answers 412 and the app says so.
        val other = LiveDataStack(server.baseUrl())
        assertEquals(MakeReservationStatus.ReservationMade, otherPhoneReservesFirstFreeSlot(other))
        d.tap("serviceInstallationOverviewContinueButton")
        d.settle(2000)
        assertShows("Time not available")
        d.tap("Go to calendar")
        d.settle(2000)
        tapFirstFreeSlot()
        d.tap("serviceInstallationTimeSlotContinueButton")
        d.tap("serviceInstallationOverviewContinueButton")
        d.settle(3000)
        // The confirmation page, from the stand-in's order that now holds the booked slot.
        assertShows("Paldies par pasūtījumu ORD-4410!", "Pasūtījums saņemts")
        assertTrue(d.texts().any { it.startsWith("Uzstādīšana ieplānota 20") })
    }

    @Test
    fun theConfirmationPageClosesWhenTheScreenIsRecreated() {
        approveTheBundle()
        d.tap("serviceInstallationStartContinueButton")
        d.settle(2000)
        tapFirstFreeSlot()
        d.tap("serviceInstallationTimeSlotContinueButton")
        d.type("serviceInstallationOverviewPhoneNumberInputField", "+37121234567")
        d.tap("serviceInstallationOverviewContinueButton")
        assertShows("Paldies par pasūtījumu ORD-4410!")
        d.controller.recreate()
        d.settle()
        // The sheet's view model and callback are not kept, so the recreated sheet closes; the booking screen is there.
        assertShows("Installation")
        assertFalse(d.texts().contains("Paldies par pasūtījumu ORD-4410!"))
    }
}
