// The start command (README "Start the app"): stands in for the phone's screen, finger and browser.
// It starts the stand-in servers (stubs/server), points the app at them (system property stubs.server),
// then boots the app in Robolectric from the manifest's Application and launcher activity and plays a
// short script of user steps (StartAppSession). Not part of the app.
package startapp

import java.io.File
import kotlin.system.exitProcess
import org.junit.runner.JUnitCore
import stubserver.StubServer

/** args: a script file, or "-" for standard input; none = no steps. */
fun main(args: Array<String>) {
    val script = when {
        args.isEmpty() -> ""
        args[0] == "-" -> generateSequence(::readLine).joinToString("\n")
        else -> File(args[0]).readText()
    }
    System.setProperty("startapp.script", script)
    val server = StubServer.start(0)
    System.setProperty("stubs.server", server.baseUrl())
    println("Stand-in servers: ${server.baseUrl()}")
    val result = JUnitCore().run(StartAppSession::class.java)
    result.failures.forEach { println("FAILED: ${it.trace}") }
    server.stop()
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
