package lv.gardalix.manslattelecom

import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startapp.Driver
import stubserver.StubServer

/** Base of the tests that drive the running app as a user does (startapp.Driver), against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
abstract class AppTest {
    protected val d = Driver()

    /** Starts the app, hides the widget prompt that covers Home and logs in through the connect stand-in's login page (customer 100101). */
    protected fun startLoggedIn(): Driver {
        d.start()
        d.tap("Hide")
        d.tap("ivSwitchLock")
        d.settle(3000)
        return d
    }

    /** Asserts that the windows show all of the texts, letting the app run up to 10 s for them (the stand-ins answer at their own pace). */
    protected fun assertShows(vararg texts: String) {
        repeat(20) { if (!d.texts().containsAll(texts.toList())) d.settle(500) }
        val shown = d.texts()
        assertTrue(shown.toString(), shown.containsAll(texts.toList()))
    }

    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("stubs.server", server.baseUrl())
            System.setProperty("audio.keys", File("stubs/server/data/keys.json").absolutePath)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("stubs.server")
        }
    }
}
