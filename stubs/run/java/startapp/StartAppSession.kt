// Part of the start command (StartApp.kt): the app's run under Robolectric, driven by the script in the
// system property startapp.script. Steps, one a line ('#' starts a comment):
//   tap <text or view id>     type <field id, hint or text> = <text>     scroll [up]     back     wait [ms]
// After each step it prints the visible texts of the windows (activity, dialogs, bottom sheets) and writes
// a PNG to target/start-app/. The screen, finger and browser are the Driver's.
package startapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppSession {
    private val d = Driver()
    private val shots = File("target/start-app").apply { mkdirs() }

    @Test
    fun run() {
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis()) // the phone's clock shows today (Robolectric's starts in 1970)
        d.start()
        show(0, "start")
        val steps = System.getProperty("startapp.script", "").lines().map { it.substringBefore('#').trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { i, step ->
            try {
                step(step)
            } catch (e: Exception) {
                println("step failed: $e")
            }
            show(i + 1, step)
        }
    }

    private fun step(step: String) {
        val verb = step.substringBefore(' ')
        val arg = step.substringAfter(' ', "").trim()
        when (verb) {
            "tap" -> d.tap(arg)
            "type" -> d.type(arg.substringBefore('=').trim(), arg.substringAfter('=', "").trim())
            "scroll" -> d.scroll(up = arg == "up")
            "back" -> d.back()
            "wait" -> d.settle(arg.toLongOrNull() ?: 2000)
            else -> println("unknown step: $step")
        }
    }

    // ---- what the screen shows

    private fun show(n: Int, step: String) {
        println("== ${"%02d".format(n)} $step")
        if (d.browserLinks != null) {
            println("[browser]")
            d.browserText.forEach { println("  $it") }
            println("  links: ${d.browserLinks!!.keys.joinToString(" | ")}")
            println("screenshot: none (browser page)")
            return
        }
        d.windows().forEach { root ->
            println("[${if (root === d.activity.window.decorView) d.activity.javaClass.simpleName else "dialog"}]")
            d.texts(root).distinct().forEach { println("  $it") }
        }
        val shot = File(shots, "%02d.png".format(n))
        screenshot(shot)
        println("screenshot: ${shot.path}")
    }

    private fun screenshot(file: File) {
        val decor = d.activity.window.decorView
        if (decor.width == 0 || decor.height == 0) return
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        d.windows().forEach {
            canvas.save()
            if (it !== decor) {
                canvas.drawColor(0x66000000)
                canvas.translate((decor.width - it.width) / 2f, (decor.height - it.height) / 2f)
            }
            it.draw(canvas)
            canvas.restore()
        }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

}
