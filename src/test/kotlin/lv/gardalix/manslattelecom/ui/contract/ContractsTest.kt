package lv.gardalix.manslattelecom.ui.contract

import lv.gardalix.manslattelecom.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The contract list as a logged-in user opens it (the approval and installation flow: ServiceInstallationTest). */
class ContractsTest : AppTest() {
    @Test
    fun homesContractsWidgetOpensTheBundleAwaitingApproval() {
        startLoggedIn()
        d.tap("Hide")
        d.tap("2 contracts")
        d.settle(3000)
        assertShows("Unapproved contracts", "Contract - Mobilais tarifs 20 GB", "Attachment - Dalītais maksājums",
            "I accept the terms and conditions", "Accept")
    }

    @Test
    fun moreListsApprovedAndInactiveContractsAndOpensAContractsPdf() {
        startLoggedIn()
        d.tap("Hide")
        d.tap("More")
        d.tap("Contracts")
        d.settle(3000)
        d.scroll(1500f)
        assertShows("Listed contracts", "Approved", "Inactive", "Contract - Internets + TV", "Electricity")
        d.tap("Contract - Internets + TV")
        d.settle(2000)
        assertEquals("application/pdf", d.started.last().type)
        d.tap("Inactive")
        assertShows("Contract - Fiksētais tālrunis")
    }
}
