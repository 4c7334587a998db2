package lv.gardalix.manslattelecom.ui.contract

import androidx.fragment.app.FragmentActivity
import lv.gardalix.manslattelecom.AppTest
import lv.gardalix.manslattelecom.ui.photos.PhotosDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The contract list as a logged-in user opens it (approving and booking the installation: ServiceInstallationTest). */
class ContractsTest : AppTest() {
    @Test
    fun homesWidgetAndMoreListContractsAwaitingApprovalAndApprovedOnesWhosePdfOpens() {
        startLoggedIn()
        d.tap("2 contracts")
        d.settle(3000)
        assertShows("Unapproved contracts", "Contract - Mobilais tarifs 20 GB", "Attachment - Dalītais maksājums",
            "I accept the terms and conditions", "Accept", "Listed contracts")
        // The same list from More → Contracts, scrolled to the approved contracts.
        d.back()
        d.tap("More")
        d.tap("Contracts")
        d.settle(3000)
        d.scroll()
        assertShows("Electronic communications", "Contract - Internets + TV")
        d.tap("Contract - Internets + TV")
        d.settle(2000)
        assertEquals("application/pdf", d.started.last().type)
        d.scroll()
        assertShows("Electricity")
    }

    @Test
    fun aScannedContractOpensInThePhotosDialog() {
        startLoggedIn()
        d.tap("More")
        d.tap("Contracts")
        d.settle(3000)
        d.scroll()
        d.tap("Inactive")
        d.tap("Contract - Fiksētais tālrunis")
        d.settle(2000)
        // The stand-in serves this contract as a TIFF (fileType "tif"): its pages open in the photos dialog.
        assertTrue((d.activity as FragmentActivity).supportFragmentManager.fragments.any { it is PhotosDialog })
    }
}
