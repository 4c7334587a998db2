package lv.gardalix.manslattelecom.ui.communication

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.Button
import androidx.core.content.FileProvider
import com.google.android.material.tabs.TabLayout
import java.io.File
import lv.gardalix.manslattelecom.AppTest
import lv.gardalix.manslattelecom.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CommunicationTest : AppTest() {

    private fun openTab(i: Int) {
        d.activity.findViewById<TabLayout>(R.id.main_tab_layout).getTabAt(i)!!.select()
        d.settle(4000)
    }

    private fun openCommunication(page: String) {
        startLoggedIn()
        openTab(3)
        d.tap(page)
        d.settle(3000)
    }

    private fun sendButton() = d.activity.findViewById<Button>(R.id.bSend)

    @Test
    fun theFaqShowsTrendingQuestionsAndACategorysQuestions() {
        openCommunication("FAQ")
        assertShows("Šobrīd aktuāli")
        assertShows("Šobrīd aktuāli", "Kā apmaksāt rēķinu?", "Tēmas", "Rēķini", "Līgumi")
        d.tap("Rēķini")
        assertShows("Kad jāmaksā rēķins?", "Kur atrast rēķina PDF?", "Neatradi atbildi? Skaties palīdzības lapā.")
    }

    @Test
    fun anAnnouncementOpensAndItsButtonLeadsToTheBills() {
        openCommunication("Announcements")
        assertShows("Jauns rēķins")
        d.tap("Jauns rēķins")
        d.settle(2000)
        assertShows("Jauns rēķins", "Decembra rēķins ir pieejams.", "Jānis Bērziņš", "Go to bills")
        d.tap("Go to bills")
        d.settle(2000)
        assertShows("Bill no. 300003-1")
    }

    @Test
    fun aThreadShowsQuestionsAnswersAndOpensItsAttachment() {
        openCommunication("Messaging")
        assertShows("Rēķina summa")
        d.tap("Rēķina summa")
        assertShows("Jā, pakete atslēgta no 1. decembra.")
        // The whole thread comes after the cached latest message (on a busy machine, seconds later), which the list keeps in view: the older question may lie above it.
        repeat(20) { if ("Kāpēc novembra rēķins ir lielāks nekā oktobrī?" !in d.texts()) runCatching { d.scroll(up = true) }.onFailure { d.settle(1500) } }
        assertShows("Kāpēc novembra rēķins ir lielāks nekā oktobrī?")
        // The older message opens on a tap, with its attachment.
        d.tap("Kāpēc novembra rēķins ir lielāks nekā oktobrī?")
        assertShows("rekins-oktobris.pdf")
        // Tapping the attachment downloads it through the repository and hands it to a viewer.
        d.tap("rekins-oktobris.pdf")
        d.settle(2000)
        val view = d.started.last { it.action == Intent.ACTION_VIEW }
        val pdf = d.app.contentResolver.openInputStream(view.data!!)!!.use { String(it.readBytes(), Charsets.ISO_8859_1) }
        assertTrue(pdf.startsWith("%PDF"))
    }

    @Test
    fun aReplyIsPostedToTheThread() {
        openCommunication("Messaging")
        assertShows("Rēķina summa")
        d.tap("Rēķina summa")
        d.settle(2000)
        d.tap("Reply")
        d.type("etMessage", "Vai pakete ir atslēgta arī janvārī?")
        d.tap("bSend")
        d.settle(3000)
        assertShows("Jautājums nosūtīts")
        // The reply is the thread's last message, below the screen's edge once the popup closes.
        d.tap("OK")
        d.scroll()
        assertShows("Vai pakete ir atslēgta arī janvārī?")
    }

    @Test
    fun aQuickSecondTapOnWriteAMessageOpensOneThemeSheet() {
        openCommunication("Messaging")
        assertShows("Write a message")
        repeat(2) { d.activity.findViewById<Button>(R.id.bNewMessage).performClick() }
        d.settle()
        assertShows("Televīzija")
    }

    @Test
    fun aNewMessageWithAnAttachmentShowsInTheListFromTheServer() {
        openCommunication("Messaging")
        assertShows("Write a message")
        d.tap("Write a message")
        d.tap("Televīzija")
        d.settle(2000)
        d.type("etMessage", "Nerāda kanālu LTV1, lūdzu palīdziet.")
        // The file browser's pick comes back to the app as a content URI.
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        d.tap("rlAddAttachmentButton")
        d.tap("attachmentPickerFileBrowserContainer")
        val picked = File(d.app.cacheDir, "picked/kvits.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4 kvits") }
        val uri = FileProvider.getUriForFile(d.app, "lv.gardalix.manslattelecom.provider", picked)
        shadowOf(d.activity).receiveResult(d.started.last { it.action == Intent.ACTION_OPEN_DOCUMENT }, Activity.RESULT_OK, Intent().setData(uri))
        d.settle()
        assertShows("kvits.pdf")
        d.tap("bSend")
        d.settle(3000)
        assertShows("Jautājums nosūtīts")
        // Back on the list later: the new thread, and its message with the attachment as the server keeps it.
        d.tap("Hide")
        openTab(0)
        openTab(3)
        assertShows("You Nerāda kanālu LTV1, lūdzu palīdziet.")
        d.tap("Televīzija")
        d.settle(2000)
        assertShows("Nerāda kanālu LTV1, lūdzu palīdziet.", "kvits.pdf")
    }

    @Test
    fun aMessageShorterThanTenCharactersCannotBeSent() {
        openCommunication("Messaging")
        assertShows("Write a message")
        d.tap("Write a message")
        d.tap("Internets")
        d.settle(2000)
        d.type("etMessage", "Labdien!!")
        assertFalse(sendButton().isEnabled)
        d.type("etMessage", "Labdien!!!")
        assertTrue(sendButton().isEnabled)
    }

    @Test
    fun theSentAlertClosesWhenTheScreenIsRecreated() {
        openCommunication("Messaging")
        d.tap("Write a message")
        d.tap("Internets")
        d.settle(2000)
        d.type("etMessage", "Internets pazūd vakaros, lūdzu palīdziet.")
        d.tap("bSend")
        assertShows("Jautājums nosūtīts")
        d.controller.recreate()
        d.settle()
        // The alert's content is not kept, so the recreated alert closes; the list is there.
        assertShows("You Internets pazūd vakaros, lūdzu palīdziet.")
        assertFalse(d.texts().contains("Jautājums nosūtīts"))
    }
}
