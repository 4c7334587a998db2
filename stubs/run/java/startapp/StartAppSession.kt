// Part of the start command (StartApp.kt): the app's run under Robolectric, driven by the script in the
// system property startapp.script. Steps, one a line ('#' starts a comment):
//   tap <text or view id>     type <field id, hint or text> = <text>     back     wait [ms]
// After each step it prints the visible texts of the windows (activity, dialogs, bottom sheets) and writes
// a PNG to target/start-app/. Started ACTION_VIEW intents for http(s) URLs are opened in a small browser:
// the stand-in server is fetched, redirects followed, and an mtetapp:// return goes back to the app.
package startapp

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppSession {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var controller: ActivityController<out Activity>
    private val server = System.getProperty("stubs.server", "")
    private val shots = File("target/start-app").apply { mkdirs() }
    private var browserLinks: Map<String, String>? = null
    private var browserText = listOf<String>()

    @Test
    fun run() {
        Phone.installProviders(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val cls = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        controller = Robolectric.buildActivity(cls, launch).setup()
        settle()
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
            "tap" -> browserLinks?.get(arg)?.let { browse(it) } ?: tap(arg)
            "type" -> type(arg.substringBefore('=').trim(), arg.substringAfter('=', "").trim())
            "back" -> if (browserLinks != null) closeBrowser(null) else back()
            "wait" -> settle(arg.toLongOrNull() ?: 2000)
            else -> println("unknown step: $step")
        }
        if (verb != "wait") settle()
    }

    /** Lets the main looper and the app's background threads run for a while (real and looper time). */
    private fun settle(ms: Long = System.getProperty("startapp.settle", "1500").toLong()) {
        var left = ms
        while (left > 0) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            left -= 50
            openStartedUrls()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        val global = wmg.getMethod("getInstance").invoke(null)
        val views = wmg.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return views.filter { it.isShown }
    }

    // ---- what the screen shows

    private fun show(n: Int, step: String) {
        println("== ${"%02d".format(n)} $step")
        if (browserLinks != null) {
            println("[browser]")
            browserText.forEach { println("  $it") }
            println("  links: ${browserLinks!!.keys.joinToString(" | ")}")
            println("screenshot: none (browser page)")
            return
        }
        windows().forEach { root ->
            println("[${if (root === controller.get().window.decorView) controller.get().javaClass.simpleName else "dialog"}]")
            texts(root).distinct().forEach { println("  $it") }
        }
        val shot = File(shots, "%02d.png".format(n))
        screenshot(shot)
        println("screenshot: ${shot.path}")
    }

    private fun texts(v: View): List<String> {
        if (v.visibility != View.VISIBLE) return emptyList()
        val out = mutableListOf<String>()
        when {
            v is EditText -> out += "[${v.text.ifEmpty { v.hint ?: "" }}]"
            v is TextView && !v.text.isNullOrBlank() -> out += v.text.toString()
            v is ViewRootForTest -> semantics(v.semanticsOwner.unmergedRootSemanticsNode, out)
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) out += texts(v.getChildAt(i))
        return out
    }

    private fun semantics(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += "[$it]" }
            ?: node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { semantics(it, out) }
    }

    private fun screenshot(file: File) {
        val decor = controller.get().window.decorView
        if (decor.width == 0 || decor.height == 0) return
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        windows().forEach {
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

    // ---- the finger

    private fun tap(target: String) {
        for (root in windows().reversed()) {
            findView(root, target)?.let { v ->
                var c: View? = v
                while (c != null && !c.isClickable) c = c.parent as? View
                (c ?: v).performClick()
                return
            }
            findNode(root, target) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == target } == true }?.let { n ->
                var c: SemanticsNode? = n
                while (c != null && c.config.getOrNull(SemanticsActions.OnClick) == null) c = c.parent
                c?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
                return
            }
        }
        println("no view shows \"$target\"")
    }

    private fun type(target: String, text: String) {
        for (root in windows().reversed()) {
            (findView(root, target) as? EditText)?.let { it.setText(text); return }
            findNode(root, target) { it.config.getOrNull(SemanticsActions.SetText) != null }?.let {
                it.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text))
                return
            }
        }
        println("no field \"$target\"")
    }

    private fun back() {
        val root = windows().last()
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    private fun idName(v: View) = if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun findView(v: View, target: String): View? {
        if (!v.isShown) return null
        if (idName(v) == target) return v
        if (v is TextView && (v.text?.toString() == target || (v is EditText && v.hint?.toString() == target))) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findView(v.getChildAt(i), target)?.let { return it }
        return null
    }

    private fun findNode(v: View, target: String, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        if (!v.isShown) return null
        if (v is ViewRootForTest) {
            fun labels(n: SemanticsNode): List<String> = (n.config.getOrNull(SemanticsProperties.Text).orEmpty() +
                listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText))).map { it.text } + n.children.flatMap { labels(it) }
            fun walk(n: SemanticsNode): SemanticsNode? {
                if (match(n) && (target in labels(n) || n.config.getOrNull(SemanticsProperties.TestTag) == target)) return n
                return n.children.firstNotNullOfOrNull { walk(it) }
            }
            walk(v.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) findNode(v.getChildAt(i), target, match)?.let { return it }
        return null
    }

    // ---- the browser

    private fun openStartedUrls() {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: return
            val url = intent.data?.toString()
            if (intent.action == Intent.ACTION_VIEW && url != null && url.startsWith("http")) {
                println("[browser] opens $url")
                controller.pause().stop()
                browse(url)
            } else {
                println("started: $intent")
            }
        }
    }

    /** Fetches the URL from the stand-in server (https://HOST/x is served at <server>/HOST/x) and follows redirects. */
    private fun browse(start: String) {
        var url = start
        repeat(10) {
            if (url.startsWith("mtetapp://")) return closeBrowser(url)
            val uri = Uri.parse(url)
            val fetch = if (url.startsWith(server)) url else "$server/${uri.host}${uri.encodedPath ?: ""}${uri.encodedQuery?.let { "?$it" } ?: ""}"
            val conn = URL(fetch).openConnection() as HttpURLConnection
            conn.instanceFollowRedirects = false
            val code = conn.responseCode
            val location = conn.getHeaderField("Location")
            if (code in 300..399 && location != null) {
                url = if (location.startsWith("mtetapp:")) location else URL(URL(fetch), location).toString()
                return@repeat
            }
            val body = (if (code < 400) conn.inputStream else conn.errorStream)?.bufferedReader()?.readText().orEmpty()
            println("[browser] $code $url")
            browserText = body.replace(Regex("(?s)<(script|style)[^>]*>.*?</\\1>"), "").split(Regex("<[^>]+>"))
                .map { it.replace("&amp;", "&").trim() }.filter { it.isNotEmpty() }
            browserLinks = Regex("""<a[^>]*href="([^"]+)"[^>]*>(.*?)</a>""", RegexOption.DOT_MATCHES_ALL).findAll(body)
                .associate { m ->
                    val href = m.groupValues[1].replace("&amp;", "&")
                    m.groupValues[2].replace(Regex("<[^>]+>"), "").trim() to (if (href.startsWith("mtetapp:")) href else URL(URL(fetch), href).toString())
                }
            return
        }
    }

    /** Leaves the browser; with a mtetapp:// URL, hands it to the app the way the phone does (onNewIntent). */
    private fun closeBrowser(returnUrl: String?) {
        browserLinks = null
        if (returnUrl != null) {
            println("[browser] returns $returnUrl")
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(returnUrl)))
        }
        controller.restart().resume()
    }
}
